/*
 * Binds CancelApproveActivity's eleven widget fields to layout views with Butter Knife, searching
 * the window's decor view when no source is given. unbind nulls every field and releases the
 * activity.
 */
package com.elrivio.no9.view.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class CancelApproveActivity_ViewBinding implements Unbinder {
  private CancelApproveActivity target;

  public CancelApproveActivity_ViewBinding(CancelApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelApproveActivity_ViewBinding(CancelApproveActivity target, View source) {
    this.target = target;

    // Field and id names differ in places, for example yxrqTv comes from yx_date, phoneNum from
    // phone and customTopBar from cancel_approve_top_bar. Each lookup fails if its id is missing
    // or the view has a different type.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneNum'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailTv'", TextView.class);
    target.jobTv = Utils.findRequiredViewAsType(source, R.id.job, "field 'jobTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTv'", TextView.class);
    target.sfzNumTv = Utils.findRequiredViewAsType(source, R.id.sfz_num, "field 'sfzNumTv'", TextView.class);
    target.yxrqTv = Utils.findRequiredViewAsType(source, R.id.yx_date, "field 'yxrqTv'", TextView.class);
    target.szfImageFront = Utils.findRequiredViewAsType(source, R.id.sfz_image_front, "field 'szfImageFront'", ImageView.class);
    target.szfImageAfter = Utils.findRequiredViewAsType(source, R.id.sfz_image_after, "field 'szfImageAfter'", ImageView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.customTopBar = Utils.findRequiredViewAsType(source, R.id.cancel_approve_top_bar, "field 'customTopBar'", CustomTopBar.class);
  }

  @Override
  public void unbind() {
    CancelApproveActivity target = this.target;
    // A second unbind throws because target was already cleared, so each binding may be unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer keeps the activity after unbind.
    this.target = null;

    target.userName = null;
    target.phoneNum = null;
    target.emailTv = null;
    target.jobTv = null;
    target.addressTv = null;
    target.sfzNumTv = null;
    target.yxrqTv = null;
    target.szfImageFront = null;
    target.szfImageAfter = null;
    target.cancelBtn = null;
    target.customTopBar = null;
  }
}
