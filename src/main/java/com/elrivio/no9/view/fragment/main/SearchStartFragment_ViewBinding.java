/*
 * Binds SearchStartFragment's three view fields to views found by id in the inflated layout,
 * checking that each has the expected type, and clears them again on unbind. unbind may be called
 * only once, because a second call finds the target already nulled and throws
 * IllegalStateException.
 */
package com.elrivio.no9.view.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class SearchStartFragment_ViewBinding implements Unbinder {
  private SearchStartFragment target;

  public SearchStartFragment_ViewBinding(SearchStartFragment target, View source) {
    this.target = target;

    target.historyList = Utils.findRequiredViewAsType(source, R.id.history_recode_list, "field 'historyList'", RecyclerView.class);
    target.hotList = Utils.findRequiredViewAsType(source, R.id.hot_list, "field 'hotList'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchStartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyList = null;
    target.hotList = null;
    target.linearLayout = null;
  }
}
