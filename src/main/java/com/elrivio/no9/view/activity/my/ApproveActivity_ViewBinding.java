/*
 * Links the three view fields of ApproveActivity to views in its layout, and clears them again.
 * The one-argument constructor searches the window's decor view. Each lookup requires the id to
 * exist with the given type, and the quoted field name describes the failure. unbind nulls the
 * fields and the target, so a second call throws IllegalStateException.
 */
package com.elrivio.no9.view.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class ApproveActivity_ViewBinding implements Unbinder {
  private ApproveActivity target;

  @UiThread
  public ApproveActivity_ViewBinding(ApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveActivity_ViewBinding(ApproveActivity target, View source) {
    this.target = target;

    target.personalBtn = Utils.findRequiredViewAsType(source, R.id.personal_attestation_btn, "field 'personalBtn'", TextView.class);
    target.enterpriseBtn = Utils.findRequiredViewAsType(source, R.id.enterprise_certification_btn, "field 'enterpriseBtn'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.approve_top_bar, "field 'topBar'", CustomTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalBtn = null;
    target.enterpriseBtn = null;
    target.topBar = null;
  }
}
