/*
 * Fills a grid of item_emoji cells, each one showing the drawable resource id held at its place in
 * the list.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;

import com.elrivio.no9.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Emoji picker grid; each item is a mipmap id.
 */
public class EmojiListAdapter extends CommonAdapter<Integer> {
    public EmojiListAdapter(Context context, List<Integer> datas) {
        super(context, R.layout.item_emoji, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Integer resId, int position) {
        // The Integer is unboxed here, so a null entry throws NullPointerException.
        holder.setImageResource(R.id.emoji_image, resId);
    }
}
