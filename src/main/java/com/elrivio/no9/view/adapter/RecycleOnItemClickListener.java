/*
 * Callback that a list adapter calls with a view id and a position when a row is tapped.
 */
package com.elrivio.no9.view.adapter;

public interface RecycleOnItemClickListener {
    public void onItemClick(int viewId, int position);
}
