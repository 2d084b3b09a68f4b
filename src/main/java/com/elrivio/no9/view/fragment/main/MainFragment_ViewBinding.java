/*
 * Binds MainFragment's search and category buttons, its top tab layout and its ViewPager from the
 * given root view, and clears them again in unbind. Each lookup throws, naming the field, if its
 * id is missing or the view is of another type.
 */
package com.elrivio.no9.view.fragment.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", ImageView.class);
    target.toCategoryBtn = Utils.findRequiredViewAsType(source, R.id.toCategory_btn, "field 'toCategoryBtn'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_tab_layout, "field 'topLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are nulled, so the fragment no longer holds any of these views.
    target.searchBtn = null;
    target.toCategoryBtn = null;
    target.topLayout = null;
    target.viewPager = null;
  }
}
