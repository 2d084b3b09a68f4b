/*
 * Binds SettingActivity's logout TextView, CustomTopBar, cache TextView and two LinearLayouts by
 * id, then releases all five on unbind.
 */
package com.elrivio.no9.view.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Fields are assigned in this order; if one lookup throws, the fields before it stay set and
    // the ones after it stay null.
    target.loginOut = Utils.findRequiredViewAsType(source, R.id.login_out, "field 'loginOut'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.setting_top_bar, "field 'topBar'", CustomTopBar.class);
    target.cacheText = Utils.findRequiredViewAsType(source, R.id.cache_text, "field 'cacheText'", TextView.class);
    target.fuck_self = Utils.findRequiredViewAsType(source, R.id.fuck_self, "field 'fuck_self'", LinearLayout.class);
    target.ll_version = Utils.findRequiredViewAsType(source, R.id.ll_version, "field 'll_version'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must name the same fields as the constructor, so no bound view stays referenced
    // after unbind.
    target.loginOut = null;
    target.topBar = null;
    target.cacheText = null;
    target.fuck_self = null;
    target.ll_version = null;
  }
}
