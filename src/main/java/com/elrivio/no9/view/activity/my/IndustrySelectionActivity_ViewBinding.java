/*
 * Binds the industry selection screen's list and top bar into the activity's fields, and throws at
 * once if either view is missing or has the wrong type. unbind clears those fields. The
 * one-argument constructor looks the views up in the window's decor view, so the content view must
 * already be set.
 */
package com.elrivio.no9.view.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class IndustrySelectionActivity_ViewBinding implements Unbinder {
  private IndustrySelectionActivity target;

  public IndustrySelectionActivity_ViewBinding(IndustrySelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndustrySelectionActivity_ViewBinding(IndustrySelectionActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.industry_selection_list, "field 'recyclerView'", RecyclerView.class);
    target.customTopBar = Utils.findRequiredViewAsType(source, R.id.industry_selection_top_bar, "field 'customTopBar'", CustomTopBar.class);
  }

  @Override
  public void unbind() {
    IndustrySelectionActivity target = this.target;
    // A null target means unbind already ran once, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.customTopBar = null;
  }
}
