/*
 * Fills PhotoReviewActivity's two annotated fields with views found by id, under the activity's
 * decor view or under a given root, and sets them back to null on unbind. unbind works once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.elrivio.no9.view.activity.my;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class PhotoReviewActivity_ViewBinding implements Unbinder {
  private PhotoReviewActivity target;

  @UiThread
  public PhotoReviewActivity_ViewBinding(PhotoReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoReviewActivity_ViewBinding(PhotoReviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.customTopBar = Utils.findRequiredViewAsType(source, R.id.review_top_bar, "field 'customTopBar'", CustomTopBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page_pic, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTopBar = null;
    target.viewPager = null;
  }
}
