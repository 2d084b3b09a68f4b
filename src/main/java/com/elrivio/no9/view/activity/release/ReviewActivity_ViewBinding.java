/*
 * Binds ReviewActivity's review ImageView, CustomTopBar, finish TextView and finish LinearLayout
 * by id and releases them on unbind.
 */
package com.elrivio.no9.view.activity.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class ReviewActivity_ViewBinding implements Unbinder {
  private ReviewActivity target;

  public ReviewActivity_ViewBinding(ReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each found view is returned as the requested class and assigned directly, so these fields
   * cannot be private in ReviewActivity.
   */
  public ReviewActivity_ViewBinding(ReviewActivity target, View source) {
    this.target = target;

    target.reviewImage = Utils.findRequiredViewAsType(source, R.id.review_image, "field 'reviewImage'", ImageView.class);
    target.customTopBar = Utils.findRequiredViewAsType(source, R.id.review_top_bar, "field 'customTopBar'", CustomTopBar.class);
    // finishBtn and finish_layout come from two separate ids, so the layout must contain both
    // views.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.finish_layout = Utils.findRequiredViewAsType(source, R.id.finish_layout, "field 'finish_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local first lets the fields be cleared after this.target is
    // nulled.
    ReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewImage = null;
    target.customTopBar = null;
    target.finishBtn = null;
    target.finish_layout = null;
  }
}
