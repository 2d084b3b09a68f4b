/*
 * Finds the seven views of ForgetActivity by id, including its CustomTopBar, and assigns them to
 * the activity's package-visible fields. unbind nulls all of them so that the activity's views are
 * no longer referenced from this object. A binding can be unbound only once.
 */
package com.elrivio.no9.view.activity.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the requested
    // class; the quoted field name goes into that error message.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_input_edit, "field 'phoneEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_input_edit, "field 'codeEdit'", EditText.class);
    target.resetPasswordEdit = Utils.findRequiredViewAsType(source, R.id.set_password_edit, "field 'resetPasswordEdit'", EditText.class);
    target.sendCodeBtn = Utils.findRequiredViewAsType(source, R.id.send_code_btn, "field 'sendCodeBtn'", TextView.class);
    target.forgetBtn = Utils.findRequiredViewAsType(source, R.id.commit_forget_btn, "field 'forgetBtn'", TextView.class);
    target.eyeBtn = Utils.findRequiredViewAsType(source, R.id.eye_btn, "field 'eyeBtn'", ImageView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.reset_password, "field 'topBar'", CustomTopBar.class);
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields of an activity
    // that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all seven fields, so the activity must not touch these views after unbind.
    target.phoneEdit = null;
    target.codeEdit = null;
    target.resetPasswordEdit = null;
    target.sendCodeBtn = null;
    target.forgetBtn = null;
    target.eyeBtn = null;
    target.topBar = null;
  }
}
