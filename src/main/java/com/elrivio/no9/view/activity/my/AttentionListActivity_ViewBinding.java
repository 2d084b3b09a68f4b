/*
 * Binds AttentionListActivity's ViewPager, SlidingTabLayout and back ImageView by id from a root
 * view, and drops them on unbind.
 */
package com.elrivio.no9.view.activity.my;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elrivio.no9.R;

public class AttentionListActivity_ViewBinding implements Unbinder {
  private AttentionListActivity target;

  public AttentionListActivity_ViewBinding(AttentionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The caller chooses the root view here; lookups search only that view and its descendants.
   */
  public AttentionListActivity_ViewBinding(AttentionListActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.attention_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.attention_sliding, "field 'tabLayout'", SlidingTabLayout.class);
    target.backbtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    AttentionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity outlive its views without holding them.
    target.viewPager = null;
    target.tabLayout = null;
    target.backbtn = null;
  }
}
