/*
 * Binds LoginActivity's view fields with ButterKnife. The constructor looks up each view id in the
 * given root and assigns it, cast to the field's type, and unbind sets them all back to null. The
 * one-argument constructor uses the window's decor view as the root, so the activity's layout must
 * already be set when it runs.
 */
package com.elrivio.no9.view.activity.login;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as cleared.
   */
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws an exception naming the field when an id is missing or the view
   * has another type. A layout that drops one of these ids fails here.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", TextView.class);
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'userNameEdit'", TextInputEditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", TextInputEditText.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", TextView.class);
    target.forgetBtn = Utils.findRequiredViewAsType(source, R.id.forget_btn, "field 'forgetBtn'", TextView.class);
    target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.user_name_input_layout, "field 'userNameLayout'", TextInputLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_input_layout, "field 'passwordLayout'", TextInputLayout.class);
    target.wechatLoginBtn = Utils.findRequiredViewAsType(source, R.id.wechat_login_btn, "field 'wechatLoginBtn'", ImageView.class);
    target.qqLoginBtn = Utils.findRequiredViewAsType(source, R.id.qq_login_btn, "field 'qqLoginBtn'", ImageView.class);
    target.sinaLoginBtn = Utils.findRequiredViewAsType(source, R.id.sina_login_btn, "field 'sinaLoginBtn'", ImageView.class);
    target.cleanUserBtn = Utils.findRequiredViewAsType(source, R.id.user_name_close, "field 'cleanUserBtn'", ImageView.class);
    target.cleanPassword = Utils.findRequiredViewAsType(source, R.id.password_close, "field 'cleanPassword'", ImageView.class);
    target.userLine = Utils.findRequiredViewAsType(source, R.id.login_user_line, "field 'userLine'", TextView.class);
    target.passwordLine = Utils.findRequiredViewAsType(source, R.id.login_password_line, "field 'passwordLine'", TextView.class);
    target.eyeBtn = Utils.findRequiredViewAsType(source, R.id.eye_btn, "field 'eyeBtn'", ImageView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so code in LoginActivity that runs after
    // unbind sees null views.
    target.registerBtn = null;
    target.userNameEdit = null;
    target.passwordEdit = null;
    target.loginBtn = null;
    target.forgetBtn = null;
    target.userNameLayout = null;
    target.passwordLayout = null;
    target.wechatLoginBtn = null;
    target.qqLoginBtn = null;
    target.sinaLoginBtn = null;
    target.cleanUserBtn = null;
    target.cleanPassword = null;
    target.userLine = null;
    target.passwordLine = null;
    target.eyeBtn = null;
    target.closeBtn = null;
  }
}
