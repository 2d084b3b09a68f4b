/*
 * Binds each @BindView field of UserCenterFragment to its view in the inflated layout, and clears
 * them again. The constructor looks up every id under source with Utils.findRequiredViewAsType,
 * which fails when a view is missing or has another class, and names the field in its message.
 * unbind sets all the same fields to null. It can run once per binding object: a second call
 * throws IllegalStateException. After unbind the fragment's view fields are null, so nothing may
 * use them until a new binding is made.
 */
package com.elrivio.no9.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private UserCenterFragment target;

  /**
   * source must be the root view that holds every id from fragment_user_center. Lookups run in
   * field order, so the first missing view stops binding: earlier fields stay assigned and later
   * ones stay unset.
   */
  public UserCenterFragment_ViewBinding(UserCenterFragment target, View source) {
    this.target = target;

    // The string argument only labels the error, e.g. "field 'userName'" when R.id.user_name is
    // absent or is not a TextView.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head_image, "field 'userHead'", ImageView.class);
    target.vBtn = Utils.findRequiredViewAsType(source, R.id.v_btn, "field 'vBtn'", ImageView.class);
    target.inspirationValue = Utils.findRequiredViewAsType(source, R.id.inspiration_value, "field 'inspirationValue'", TextView.class);
    target.getInspirationBtn = Utils.findRequiredViewAsType(source, R.id.inspiration_center_btn, "field 'getInspirationBtn'", TextView.class);
    target.userLevelBtn = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'userLevelBtn'", TextView.class);
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fansNum'", TextView.class);
    target.levelNameText = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'levelNameText'", ImageView.class);
    target.hotNum = Utils.findRequiredViewAsType(source, R.id.hot_num, "field 'hotNum'", TextView.class);
    target.releaseNum = Utils.findRequiredViewAsType(source, R.id.release_num, "field 'releaseNum'", TextView.class);
    target.settingBtn = Utils.findRequiredViewAsType(source, R.id.setting_btn, "field 'settingBtn'", ImageView.class);
    target.myWorkBtn = Utils.findRequiredViewAsType(source, R.id.my_work_btn, "field 'myWorkBtn'", TextView.class);
    target.attenionBtn = Utils.findRequiredViewAsType(source, R.id.attention_btn, "field 'attenionBtn'", TextView.class);
    target.myCollectBtn = Utils.findRequiredViewAsType(source, R.id.my_collect, "field 'myCollectBtn'", TextView.class);
    target.myCopyrightBtn = Utils.findRequiredViewAsType(source, R.id.my_copyright_btn, "field 'myCopyrightBtn'", TextView.class);
    target.toMyWorkBtn = Utils.findRequiredViewAsType(source, R.id.my_work, "field 'toMyWorkBtn'", TextView.class);
    target.tofeedback = Utils.findRequiredViewAsType(source, R.id.my_feedback, "field 'tofeedback'", TextView.class);
    target.aboutBtn = Utils.findRequiredViewAsType(source, R.id.about_btn, "field 'aboutBtn'", TextView.class);
    target.topBg = Utils.findRequiredViewAsType(source, R.id.user_center_top_bg, "field 'topBg'", LinearLayout.class);
    target.callBtn = Utils.findRequiredViewAsType(source, R.id.call_btn, "field 'callBtn'", TextView.class);
    // All ten level bars are required, because getUserInfo sets progress and visibility on each of
    // them.
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.level_percent_progress1, "field 'progressBar1'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.level_percent_progress2, "field 'progressBar2'", ProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.level_percent_progress3, "field 'progressBar3'", ProgressBar.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.level_percent_progress4, "field 'progressBar4'", ProgressBar.class);
    target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.level_percent_progress5, "field 'progressBar5'", ProgressBar.class);
    target.progressBar6 = Utils.findRequiredViewAsType(source, R.id.level_percent_progress6, "field 'progressBar6'", ProgressBar.class);
    target.progressBar7 = Utils.findRequiredViewAsType(source, R.id.level_percent_progress7, "field 'progressBar7'", ProgressBar.class);
    target.progressBar8 = Utils.findRequiredViewAsType(source, R.id.level_percent_progress8, "field 'progressBar8'", ProgressBar.class);
    target.progressBar9 = Utils.findRequiredViewAsType(source, R.id.level_percent_progress9, "field 'progressBar9'", ProgressBar.class);
    target.progressBar10 = Utils.findRequiredViewAsType(source, R.id.level_percent_progress10, "field 'progressBar10'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the member before the fields are nulled, so any later
    // unbind finds null and throws.
    UserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same thirty fields the constructor assigned, so the fragment keeps no reference to
    // these views.
    target.userName = null;
    target.userHead = null;
    target.vBtn = null;
    target.inspirationValue = null;
    target.getInspirationBtn = null;
    target.userLevelBtn = null;
    target.fansNum = null;
    target.levelNameText = null;
    target.hotNum = null;
    target.releaseNum = null;
    target.settingBtn = null;
    target.myWorkBtn = null;
    target.attenionBtn = null;
    target.myCollectBtn = null;
    target.myCopyrightBtn = null;
    target.toMyWorkBtn = null;
    target.tofeedback = null;
    target.aboutBtn = null;
    target.topBg = null;
    target.callBtn = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.progressBar3 = null;
    target.progressBar4 = null;
    target.progressBar5 = null;
    target.progressBar6 = null;
    target.progressBar7 = null;
    target.progressBar8 = null;
    target.progressBar9 = null;
    target.progressBar10 = null;
  }
}
