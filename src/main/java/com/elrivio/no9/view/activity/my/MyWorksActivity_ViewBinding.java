/*
 * Connects MyWorksActivity's six view fields to views in a layout and clears them again. The
 * constructor looks each id up under a source view and casts it to the field's widget type. unbind
 * nulls the same fields and drops the target, so it can succeed only once.
 */
package com.elrivio.no9.view.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.elrivio.no9.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyWorksActivity_ViewBinding implements Unbinder {
  private MyWorksActivity target;

  /**
   * Searches the activity window's decor view, so the content view must already be set.
   */
  public MyWorksActivity_ViewBinding(MyWorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails if the id is absent under source or the view has another class. The quoted
   * field name goes into that failure message.
   */
  public MyWorksActivity_ViewBinding(MyWorksActivity target, View source) {
    this.target = target;

    target.swipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_view, "field 'swipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.my_works_sliding, "field 'tabLayout'", CommonTabLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head_image, "field 'userHead'", ImageView.class);
    target.userJob = Utils.findRequiredViewAsType(source, R.id.user_job, "field 'userJob'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyWorksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw; after unbinding, the activity's view
    // fields read null.
    this.target = null;

    target.swipeMenuRecyclerView = null;
    target.tabLayout = null;
    target.userName = null;
    target.userHead = null;
    target.userJob = null;
    target.backBtn = null;
  }
}
