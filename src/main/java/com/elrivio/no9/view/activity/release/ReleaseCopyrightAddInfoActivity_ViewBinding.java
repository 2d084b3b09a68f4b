/*
 * Binds the views of ReleaseCopyrightAddInfoActivity's layout into that activity's fields, and
 * later clears them. The constructor looks up each view by its resource id under a source view,
 * casts it to the field's type and stores it on the target. unbind nulls the same fields and drops
 * the target reference. Construction must come after the activity's content view is set, and
 * unbind may run only once.
 */
package com.elrivio.no9.view.activity.release;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class ReleaseCopyrightAddInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private ReleaseCopyrightAddInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public ReleaseCopyrightAddInfoActivity_ViewBinding(ReleaseCopyrightAddInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the requested class,
   * and the quoted field text names the field in that error. One failing lookup stops the
   * assignments after it.
   */
  public ReleaseCopyrightAddInfoActivity_ViewBinding(ReleaseCopyrightAddInfoActivity target,
      View source) {
    this.target = target;

    // Ids and field names do not always match: image_list feeds recyclerView and choose_model_tv
    // feeds chooseType. A layout id rename must be mirrored in the id here, not in the field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'recyclerView'", RecyclerView.class);
    target.workTitle = Utils.findRequiredViewAsType(source, R.id.work_title, "field 'workTitle'", EditText.class);
    target.releaseBtn = Utils.findRequiredViewAsType(source, R.id.release_btn, "field 'releaseBtn'", TextView.class);
    target.chooseType = Utils.findRequiredViewAsType(source, R.id.choose_model_tv, "field 'chooseType'", TextView.class);
    target.photoTool = Utils.findRequiredViewAsType(source, R.id.choose_photo_handle_tool, "field 'photoTool'", TextView.class);
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.choose_photo_handle_layout, "field 'toolLayout'", LinearLayout.class);
    target.styleEdit = Utils.findRequiredViewAsType(source, R.id.style_edit, "field 'styleEdit'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.work_copyright_address, "field 'address'", TextView.class);
    target.chooseStartTime = Utils.findRequiredViewAsType(source, R.id.choose_start_time, "field 'chooseStartTime'", TextView.class);
    target.chooseEndTime = Utils.findRequiredViewAsType(source, R.id.choose_end_time, "field 'chooseEndTime'", TextView.class);
    target.chooseFirstTime = Utils.findRequiredViewAsType(source, R.id.fb_first_time, "field 'chooseFirstTime'", TextView.class);
    target.chooseFirstAddress = Utils.findRequiredViewAsType(source, R.id.fb_first_address, "field 'chooseFirstAddress'", TextView.class);
    target.customTopBar = Utils.findRequiredViewAsType(source, R.id.copyright_info_top_bar, "field 'customTopBar'", CustomTopBar.class);
    target.fbStatus = Utils.findRequiredViewAsType(source, R.id.fb_status, "field 'fbStatus'", TextView.class);
    target.faTimeLayout = Utils.findRequiredViewAsType(source, R.id.fb_first_time_layout, "field 'faTimeLayout'", LinearLayout.class);
    target.faAddressLayout = Utils.findRequiredViewAsType(source, R.id.fb_first_address_layout, "field 'faAddressLayout'", LinearLayout.class);
    target.fbTimeline = Utils.findRequiredViewAsType(source, R.id.fb_first_time_line, "field 'fbTimeline'", TextView.class);
    target.workTag = Utils.findRequiredViewAsType(source, R.id.choose_occupation_edit, "field 'workTag'", EditText.class);
    target.otherJyTv = Utils.findRequiredViewAsType(source, R.id.choose_other_jy_tv, "field 'otherJyTv'", TextView.class);
    target.otherPrice = Utils.findRequiredViewAsType(source, R.id.other_jy_price, "field 'otherPrice'", EditText.class);
    target.otherLayout = Utils.findRequiredViewAsType(source, R.id.other_jy_price_layout, "field 'otherLayout'", LinearLayout.class);
    target.wlPrice = Utils.findRequiredViewAsType(source, R.id.wl_price_ed, "field 'wlPrice'", EditText.class);
    target.workMainfeatures = Utils.findRequiredViewAsType(source, R.id.intro_work_ed, "field 'workMainfeatures'", EditText.class);
  }

  @Override
  public void unbind() {
    ReleaseCopyrightAddInfoActivity target = this.target;
    // A second call to unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, with the local copy used below, so the next call hits the check above.
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the activity keeps no view
    // references after unbinding. A field added to the constructor needs a matching line here.
    target.recyclerView = null;
    target.workTitle = null;
    target.releaseBtn = null;
    target.chooseType = null;
    target.photoTool = null;
    target.toolLayout = null;
    target.styleEdit = null;
    target.address = null;
    target.chooseStartTime = null;
    target.chooseEndTime = null;
    target.chooseFirstTime = null;
    target.chooseFirstAddress = null;
    target.customTopBar = null;
    target.fbStatus = null;
    target.faTimeLayout = null;
    target.faAddressLayout = null;
    target.fbTimeline = null;
    target.workTag = null;
    target.otherJyTv = null;
    target.otherPrice = null;
    target.otherLayout = null;
    target.wlPrice = null;
    target.workMainfeatures = null;
  }
}
