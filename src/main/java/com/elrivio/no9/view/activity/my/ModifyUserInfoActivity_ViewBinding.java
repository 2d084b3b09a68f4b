/*
 * Connects the views of the modify-user-info screen to fields of ModifyUserInfoActivity and later
 * clears them. The constructor looks up each id under a source view, casts the view to the
 * expected widget class and stores it in the matching activity field. unbind() sets those same
 * fields to null and drops the target. Binding must happen before the activity reads any bound
 * field, and unbind() may run only once.
 */
package com.elrivio.no9.view.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(). A null value marks the bindings as cleared,
   * which is why a second unbind() throws.
   */
  private ModifyUserInfoActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set or every
   * required lookup fails.
   */
  public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description naming the field. ButterKnife puts it in the
   * IllegalStateException it throws when the id is absent under source or the view has another
   * class.
   */
  public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.userHeadImage = Utils.findRequiredViewAsType(source, R.id.user_head_image, "field 'userHeadImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.vBtn = Utils.findRequiredViewAsType(source, R.id.v_btn, "field 'vBtn'", ImageView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nickName'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumber'", TextView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.manager_account_tv, "field 'accountTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.jobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'jobTv'", TextView.class);
    target.introTv = Utils.findRequiredViewAsType(source, R.id.intro_tv, "field 'introTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    target.qqTv = Utils.findRequiredViewAsType(source, R.id.qq_tv, "field 'qqTv'", TextView.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.choose_category_tv, "field 'categoryTv'", TextView.class);
    target.industryTv = Utils.findRequiredViewAsType(source, R.id.choose_industry_tv, "field 'industryTv'", TextView.class);
    target.styleTv = Utils.findRequiredViewAsType(source, R.id.choose_style_tv, "field 'styleTv'", TextView.class);
    target.colorTv = Utils.findRequiredViewAsType(source, R.id.choose_color_tv, "field 'colorTv'", TextView.class);
    // topBg is the only RelativeLayout here. The other fields are ImageView, TextView or
    // LinearLayout, and changing a widget's class in the layout breaks its typed lookup at bind
    // time.
    target.topBg = Utils.findRequiredViewAsType(source, R.id.user_center_top_bg, "field 'topBg'", RelativeLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    target.nickLayout = Utils.findRequiredViewAsType(source, R.id.nice_name_layout, "field 'nickLayout'", LinearLayout.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", LinearLayout.class);
    target.qqLayout = Utils.findRequiredViewAsType(source, R.id.qq_layout, "field 'qqLayout'", LinearLayout.class);
    target.introLayout = Utils.findRequiredViewAsType(source, R.id.intro_layout, "field 'introLayout'", LinearLayout.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    target.industryLayout = Utils.findRequiredViewAsType(source, R.id.industry_selection_layout, "field 'industryLayout'", LinearLayout.class);
    target.styleLayout = Utils.findRequiredViewAsType(source, R.id.style_layout, "field 'styleLayout'", LinearLayout.class);
    target.colorLayout = Utils.findRequiredViewAsType(source, R.id.color_layout, "field 'colorLayout'", LinearLayout.class);
    target.categroyLayout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'categroyLayout'", LinearLayout.class);
    target.jobLayout = Utils.findRequiredViewAsType(source, R.id.job_layout, "field 'jobLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the assignments below can still reach
    // the activity.
    ModifyUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every reference set in the constructor, in the same order. A field added there
    // needs a matching null here, or the activity keeps that view after unbinding.
    target.backBtn = null;
    target.userHeadImage = null;
    target.userName = null;
    target.vBtn = null;
    target.accountName = null;
    target.nickName = null;
    target.emailTv = null;
    target.phoneNumber = null;
    target.accountTv = null;
    target.cityTv = null;
    target.jobTv = null;
    target.introTv = null;
    target.tagTv = null;
    target.qqTv = null;
    target.categoryTv = null;
    target.industryTv = null;
    target.styleTv = null;
    target.colorTv = null;
    target.topBg = null;
    target.phoneLayout = null;
    target.nickLayout = null;
    target.emailLayout = null;
    target.qqLayout = null;
    target.introLayout = null;
    target.tagLayout = null;
    target.addressLayout = null;
    target.industryLayout = null;
    target.styleLayout = null;
    target.colorLayout = null;
    target.categroyLayout = null;
    target.jobLayout = null;
  }
}
