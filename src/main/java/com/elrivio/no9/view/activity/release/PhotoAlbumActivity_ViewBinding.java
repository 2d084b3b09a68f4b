/*
 * Binds PhotoAlbumActivity's tab strip, pager, finish text and back button to their layout ids
 * with ButterKnife. The activity's initView uses all four, so binding has to run before it.
 */
package com.elrivio.no9.view.activity.release;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elrivio.no9.R;

public class PhotoAlbumActivity_ViewBinding implements Unbinder {
  private PhotoAlbumActivity target;

  public PhotoAlbumActivity_ViewBinding(PhotoAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoAlbumActivity_ViewBinding(PhotoAlbumActivity target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_album, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.album_view_page, "field 'viewPager'", ViewPager.class);
    // finishBtn is bound to the view with id finish_num, which is the same TextView the activity
    // hands out through getFinishBtn.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_num, "field 'finishBtn'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.album_back_btn, "field 'backBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoAlbumActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
    target.finishBtn = null;
    target.backBtn = null;
  }
}
