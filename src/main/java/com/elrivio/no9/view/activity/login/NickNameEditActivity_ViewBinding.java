/*
 * Binds NickNameEditActivity's three views with ButterKnife. It looks them up by id in the given
 * root, which is the window decor view by default, and clears them in unbind.
 */
package com.elrivio.no9.view.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class NickNameEditActivity_ViewBinding implements Unbinder {
  private NickNameEditActivity target;

  public NickNameEditActivity_ViewBinding(NickNameEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or belongs to a different view type.
   */
  public NickNameEditActivity_ViewBinding(NickNameEditActivity target, View source) {
    this.target = target;

    target.nickNameEdit = Utils.findRequiredViewAsType(source, R.id.nick_name_edit, "field 'nickNameEdit'", EditText.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.currentName = Utils.findRequiredViewAsType(source, R.id.current_nick_name, "field 'currentName'", TextView.class);
  }

  @Override
  public void unbind() {
    NickNameEditActivity target = this.target;
    // Calling unbind a second time throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameEdit = null;
    target.nextBtn = null;
    target.currentName = null;
  }
}
