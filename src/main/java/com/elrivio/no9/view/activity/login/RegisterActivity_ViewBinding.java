/*
 * Connects each view field of RegisterActivity to the view with the matching id in the inflated
 * layout and checks its type. unbind() later sets every one of those fields back to null. The
 * single-argument constructor searches the activity window's decor view.
 */
package com.elrivio.no9.view.activity.login;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must exist in the activity's
   * current content view.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the expected class.
    // The quoted field description is used in that error message.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_input_layout, "field 'phoneLayout'", TextInputLayout.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_input_edit, "field 'phoneEdit'", TextInputEditText.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_input_layout, "field 'passwordLayout'", TextInputLayout.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", TextInputEditText.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_input_layout, "field 'codeLayout'", TextInputLayout.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.commit_register, "field 'registerBtn'", TextView.class);
    target.sendCodeBtn = Utils.findRequiredViewAsType(source, R.id.send_code_btn, "field 'sendCodeBtn'", TextView.class);
    target.userXy = Utils.findRequiredViewAsType(source, R.id.user_xy, "field 'userXy'", TextView.class);
    target.passwordLine = Utils.findRequiredViewAsType(source, R.id.password_line, "field 'passwordLine'", TextView.class);
    target.phoneLine = Utils.findRequiredViewAsType(source, R.id.phone_line, "field 'phoneLine'", TextView.class);
    target.codeLine = Utils.findRequiredViewAsType(source, R.id.code_line, "field 'codeLine'", TextView.class);
    target.cleanPassword = Utils.findRequiredViewAsType(source, R.id.password_close, "field 'cleanPassword'", ImageView.class);
    target.eyeBtn = Utils.findRequiredViewAsType(source, R.id.eye_btn, "field 'eyeBtn'", ImageView.class);
    target.cleanUserBtn = Utils.findRequiredViewAsType(source, R.id.user_name_close, "field 'cleanUserBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call to unbind fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated unbind is caught by the check above.
    this.target = null;

    target.backBtn = null;
    target.phoneLayout = null;
    target.phoneEdit = null;
    target.passwordLayout = null;
    target.passwordEdit = null;
    target.codeLayout = null;
    target.codeEdit = null;
    target.registerBtn = null;
    target.sendCodeBtn = null;
    target.userXy = null;
    target.passwordLine = null;
    target.phoneLine = null;
    target.codeLine = null;
    target.cleanPassword = null;
    target.eyeBtn = null;
    target.cleanUserBtn = null;
  }
}
