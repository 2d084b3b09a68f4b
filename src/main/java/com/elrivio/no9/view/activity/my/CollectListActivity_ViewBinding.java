/*
 * Binds the swipe-menu recycler view and the top bar of the collection-list screen to the
 * activity's fields, and nulls them again on unbind.
 */
package com.elrivio.no9.view.activity.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CollectListActivity_ViewBinding implements Unbinder {
  private CollectListActivity target;

  public CollectListActivity_ViewBinding(CollectListActivity target) {
    // Searches the window's decor view, so both ids must be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CollectListActivity_ViewBinding(CollectListActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, naming the field in the message.
    target.swipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_view, "field 'swipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.collect_top_bar, "field 'topBar'", CustomTopBar.class);
  }

  @Override
  public void unbind() {
    CollectListActivity target = this.target;
    // A repeated unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeMenuRecyclerView = null;
    target.topBar = null;
  }
}
