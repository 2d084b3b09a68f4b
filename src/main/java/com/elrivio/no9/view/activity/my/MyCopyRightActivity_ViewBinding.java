/*
 * Binds the list and top bar of MyCopyRightActivity by id and clears both on unbind(), following
 * ButterKnife's Unbinder contract.
 */
package com.elrivio.no9.view.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class MyCopyRightActivity_ViewBinding implements Unbinder {
  private MyCopyRightActivity target;

  public MyCopyRightActivity_ViewBinding(MyCopyRightActivity target) {
    // Searches from the window decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MyCopyRightActivity_ViewBinding(MyCopyRightActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.right_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.customTopBar = Utils.findRequiredViewAsType(source, R.id.my_copyright_top_bar, "field 'customTopBar'", CustomTopBar.class);
  }

  @Override
  public void unbind() {
    MyCopyRightActivity target = this.target;
    // A second unbind() throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.customTopBar = null;
  }
}
