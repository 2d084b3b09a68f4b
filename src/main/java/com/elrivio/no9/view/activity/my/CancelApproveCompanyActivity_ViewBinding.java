/*
 * Binds eighteen views of the cancel-company-approval screen to fields on the activity, then
 * clears those fields again on unbind. A constructor looks each view up by resource id in a source
 * view and stores it in the matching field; unbind must follow at most once.
 */
package com.elrivio.no9.view.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class CancelApproveCompanyActivity_ViewBinding implements Unbinder {
  private CancelApproveCompanyActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must be found anywhere in the
   * activity's content.
   */
  public CancelApproveCompanyActivity_ViewBinding(CancelApproveCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field if the id is missing or the view has
   * another type, so a layout change surfaces here rather than as a null later.
   */
  public CancelApproveCompanyActivity_ViewBinding(CancelApproveCompanyActivity target, View source) {
    this.target = target;

    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneNum'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailTv'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.companyType = Utils.findRequiredViewAsType(source, R.id.company_type, "field 'companyType'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTv'", TextView.class);
    target.sfzNumTv = Utils.findRequiredViewAsType(source, R.id.sfz_num, "field 'sfzNumTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.frNameTv = Utils.findRequiredViewAsType(source, R.id.fr_name, "field 'frNameTv'", TextView.class);
    // The field frCardNum is filled from id fa_card_num, and below qxTv from yx_date, so renaming
    // ids needs care beyond matching names.
    target.frCardNum = Utils.findRequiredViewAsType(source, R.id.fa_card_num, "field 'frCardNum'", TextView.class);
    target.sfzyxDate = Utils.findRequiredViewAsType(source, R.id.sfz_yx_date, "field 'sfzyxDate'", TextView.class);
    target.codeNum = Utils.findRequiredViewAsType(source, R.id.code_num, "field 'codeNum'", TextView.class);
    target.qxTv = Utils.findRequiredViewAsType(source, R.id.yx_date, "field 'qxTv'", TextView.class);
    target.szfImageFront = Utils.findRequiredViewAsType(source, R.id.sfz_image_front, "field 'szfImageFront'", ImageView.class);
    target.szfImageAfter = Utils.findRequiredViewAsType(source, R.id.sfz_image_after, "field 'szfImageAfter'", ImageView.class);
    target.yzImage = Utils.findRequiredViewAsType(source, R.id.yz_image, "field 'yzImage'", ImageView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.customTopBar = Utils.findRequiredViewAsType(source, R.id.cancel_approve_top_bar, "field 'customTopBar'", CustomTopBar.class);
  }

  /**
   * Nulls every bound field so the activity no longer holds the views, for example after its
   * layout is gone.
   */
  @Override
  public void unbind() {
    CancelApproveCompanyActivity target = this.target;
    // A second unbind finds target already null and throws, since bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped before the fields are cleared, so the binding never points at a
    // half-cleared activity.
    this.target = null;

    target.userName = null;
    target.phoneNum = null;
    target.emailTv = null;
    target.companyName = null;
    target.companyType = null;
    target.addressTv = null;
    target.sfzNumTv = null;
    target.areaTv = null;
    target.frNameTv = null;
    target.frCardNum = null;
    target.sfzyxDate = null;
    target.codeNum = null;
    target.qxTv = null;
    target.szfImageFront = null;
    target.szfImageAfter = null;
    target.yzImage = null;
    target.cancelBtn = null;
    target.customTopBar = null;
  }
}
