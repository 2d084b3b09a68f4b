/*
 * Lets the user tick any number of rows. The ticked rows are kept in likeHashMap, keyed by each
 * row's id, and callers read them through getLikeHashMap.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;
import android.view.View;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.UserLike;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Multi-choice list of names. A row tap toggles it; the chosen rows are kept by id.
 */
public class IndustrySelectionAdapter extends CommonAdapter<UserLike.Like> {
    /**
     * Keyed by id rather than position, so rows that share an id share one tick, and a reordered
     * list keeps its choices.
     */
    private final Map<Integer, UserLike.Like> likeHashMap = new HashMap<>();

    public IndustrySelectionAdapter(Context context, List<UserLike.Like> datas) {
        super(context, R.layout.item_industry_selection, datas);
    }

    public Map<Integer, UserLike.Like> getLikeHashMap() {
        return likeHashMap;
    }

    @Override
    protected void convert(ViewHolder holder, final UserLike.Like like, final int position) {
        holder.setText(R.id.name, like.name);
        holder.setImageResource(R.id.check_image,
                likeHashMap.containsKey(like.id) ? R.mipmap.no_select_l : R.mipmap.no_select);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns null only when the id was not chosen, so one call both unticks a
                // chosen row and shows that an unchosen row must be added.
                if (likeHashMap.remove(like.id) == null) {
                    likeHashMap.put(like.id, like);
                }
                // Only this row is redrawn, at the position captured when it was bound.
                notifyItemChanged(position);
            }
        });
    }
}
