// Stand-in for zhy base-rvadapter 3.x (not served by any registry), written from the app's calls.
package com.zhy.adapter.recyclerview.base;

/** One kind of row of a MultiItemTypeAdapter: its layout, which items it takes, and its binding. */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
