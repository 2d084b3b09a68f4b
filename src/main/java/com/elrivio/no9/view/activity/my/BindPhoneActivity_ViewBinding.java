/*
 * Binds BindPhoneActivity's widget fields to views in its layout with Butter Knife and clears them
 * again on unbind. The single-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails if an id is absent or the view has a different type. The target is
 * held only until unbind nulls every field.
 */
package com.elrivio.no9.view.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field gets the view with the matching layout id, for example bindText from bind_btn and
   * topBar from modify_phone_top_bar, so renaming an id in the layout means changing it here too.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.modify_phone_top_bar, "field 'topBar'", CustomTopBar.class);
    target.oldPhoneEdit = Utils.findRequiredViewAsType(source, R.id.old_phone_edit, "field 'oldPhoneEdit'", EditText.class);
    target.newPhoneEdit = Utils.findRequiredViewAsType(source, R.id.new_phone_edit, "field 'newPhoneEdit'", EditText.class);
    target.oldPasswordEdit = Utils.findRequiredViewAsType(source, R.id.old_password_edit, "field 'oldPasswordEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    target.sendCodeBtn = Utils.findRequiredViewAsType(source, R.id.send_code_btn, "field 'sendCodeBtn'", TextView.class);
    target.bindText = Utils.findRequiredViewAsType(source, R.id.bind_btn, "field 'bindText'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding stops holding the
    // activity even if clearing is interrupted.
    this.target = null;

    target.topBar = null;
    target.oldPhoneEdit = null;
    target.newPhoneEdit = null;
    target.oldPasswordEdit = null;
    target.codeEdit = null;
    target.sendCodeBtn = null;
    target.bindText = null;
  }
}
