/*
 * Binds SearchProductionFragment's recyclerView to recyclerView_search_production in the given
 * root view. The lookup throws if the id is missing, and unbind clears the field again.
 */
package com.elrivio.no9.view.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class SearchProductionFragment_ViewBinding implements Unbinder {
  private SearchProductionFragment target;

  public SearchProductionFragment_ViewBinding(SearchProductionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_search_production, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchProductionFragment target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
