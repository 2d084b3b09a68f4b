package com.elrivio.no9.view.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.elrivio.no9.R;

public class MyCopyrightDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbind and is null afterwards, which is how unbind
   * detects a repeated call.
   */
  private MyCopyrightDetailActivity target;

  /**
   * Binds against the window's decor view, so views are found anywhere in the activity's window.
   * The activity's content must be set before this runs.
   */
  public MyCopyrightDetailActivity_ViewBinding(MyCopyrightDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required. A missing id, or a view of a different class, raises an
   * exception that names the field in the quoted description, so the layout and these field types
   * must change together.
   */
  public MyCopyrightDetailActivity_ViewBinding(MyCopyrightDetailActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.copyright_detail_sliding, "field 'tabLayout'", CommonTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'recyclerView'", RecyclerView.class);
    target.workTitle = Utils.findRequiredViewAsType(source, R.id.work_title, "field 'workTitle'", TextView.class);
    target.chooseType = Utils.findRequiredViewAsType(source, R.id.choose_model_tv, "field 'chooseType'", TextView.class);
    target.photoTool = Utils.findRequiredViewAsType(source, R.id.choose_photo_handle_tool, "field 'photoTool'", TextView.class);
    target.styleEdit = Utils.findRequiredViewAsType(source, R.id.style_edit, "field 'styleEdit'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_copyright_address, "field 'workAddress'", TextView.class);
    target.makeTime = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'makeTime'", TextView.class);
    target.keyWord = Utils.findRequiredViewAsType(source, R.id.key_word, "field 'keyWord'", TextView.class);
    target.netPrice = Utils.findRequiredViewAsType(source, R.id.net_price, "field 'netPrice'", TextView.class);
    target.jyTv = Utils.findRequiredViewAsType(source, R.id.jy_tv, "field 'jyTv'", TextView.class);
    target.otherPrice = Utils.findRequiredViewAsType(source, R.id.other_price, "field 'otherPrice'", TextView.class);
    target.otherJyTv = Utils.findRequiredViewAsType(source, R.id.other_jy_tv, "field 'otherJyTv'", TextView.class);
    target.releaseState = Utils.findRequiredViewAsType(source, R.id.release_state, "field 'releaseState'", TextView.class);
    target.releaseFirstTime = Utils.findRequiredViewAsType(source, R.id.release_first_time, "field 'releaseFirstTime'", TextView.class);
    target.firstAddress = Utils.findRequiredViewAsType(source, R.id.first_address, "field 'firstAddress'", TextView.class);
    target.releaseFirstTimeLayout = Utils.findRequiredViewAsType(source, R.id.fb_first_time_layout, "field 'releaseFirstTimeLayout'", LinearLayout.class);
    target.firstAddressLayout = Utils.findRequiredViewAsType(source, R.id.first_address_layout, "field 'firstAddressLayout'", LinearLayout.class);
    target.workIntro = Utils.findRequiredViewAsType(source, R.id.work_intro, "field 'workIntro'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // The view with id allLayout is taken as a ScrollView, so that view must stay a ScrollView or
    // binding fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'scrollView'", ScrollView.class);
    target.fail_reason_layout = Utils.findRequiredViewAsType(source, R.id.fail_reason_layout, "field 'fail_reason_layout'", LinearLayout.class);
    target.zslayout = Utils.findRequiredViewAsType(source, R.id.zs_layout, "field 'zslayout'", LinearLayout.class);
    target.failReason = Utils.findRequiredViewAsType(source, R.id.fail_reason, "field 'failReason'", TextView.class);
    target.zsImage = Utils.findRequiredViewAsType(source, R.id.zs_image, "field 'zsImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCopyrightDetailActivity target = this.target;
    // The field is read into a local and nulled before any view is cleared, so a second unbind
    // fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released with the activity; after this point the
    // activity must not use these fields.
    target.tabLayout = null;
    target.recyclerView = null;
    target.workTitle = null;
    target.chooseType = null;
    target.photoTool = null;
    target.styleEdit = null;
    target.workAddress = null;
    target.makeTime = null;
    target.keyWord = null;
    target.netPrice = null;
    target.jyTv = null;
    target.otherPrice = null;
    target.otherJyTv = null;
    target.releaseState = null;
    target.releaseFirstTime = null;
    target.firstAddress = null;
    target.releaseFirstTimeLayout = null;
    target.firstAddressLayout = null;
    target.workIntro = null;
    target.backBtn = null;
    target.scrollView = null;
    target.fail_reason_layout = null;
    target.zslayout = null;
    target.failReason = null;
    target.zsImage = null;
  }
}
