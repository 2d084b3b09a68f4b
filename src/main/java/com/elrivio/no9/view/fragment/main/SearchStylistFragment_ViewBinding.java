/*
 * Wires SearchStylistFragment's recyclerView field to the view found in the given layout when
 * constructed, and nulls that field again on unbind so the fragment keeps no reference to the
 * layout.
 */
package com.elrivio.no9.view.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class SearchStylistFragment_ViewBinding implements Unbinder {
  private SearchStylistFragment target;

  public SearchStylistFragment_ViewBinding(SearchStylistFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no recyclerView_search_user view or that view is
    // not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_search_user, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchStylistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
