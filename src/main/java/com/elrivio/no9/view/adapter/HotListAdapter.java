/*
 * Lists hot search titles in item_search_word rows, the same layout the history list uses, and
 * reports taps to an optional RecycleOnItemClickListener.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;
import android.view.View;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.HotSearchList;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * One row per hot search title. A row tap reports the row view id and its position.
 */
public class HotListAdapter extends CommonAdapter<HotSearchList.HotTitle> {
    /**
     * Null until setOnItemClickListener is called, and taps are ignored while it stays null.
     */
    RecycleOnItemClickListener onItemClickListener;

    public HotListAdapter(Context context, List<HotSearchList.HotTitle> datas) {
        super(context, R.layout.item_search_word, datas);
    }

    public void setOnItemClickListener(RecycleOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(ViewHolder holder, HotSearchList.HotTitle hotTitle, final int position) {
        holder.setText(R.id.title, hotTitle.title);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Every row sends the same root view id, so only the position, captured at
                    // bind time, tells the listener which title was tapped.
                    onItemClickListener.onItemClick(v.getId(), position);
                }
            }
        });
    }
}
