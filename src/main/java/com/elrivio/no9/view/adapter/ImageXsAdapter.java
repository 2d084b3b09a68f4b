/*
 * Binds each Recommend.Work to an item_image_xs cell with its cover and title. The CommonAdapter
 * base calls convert once for each cell.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.util.ImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Horizontal strip of similar works: cover and title.
 */
public class ImageXsAdapter extends CommonAdapter<Recommend.Work> {
    /**
     * Kept because ImageUtil.load needs a Context for each cover.
     */
    Context context;

    public ImageXsAdapter(Context context, List<Recommend.Work> datas) {
        super(context, R.layout.item_image_xs, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, Recommend.Work work, int position) {
        ImageUtil.load(context, work.cover_img, holder.getView(R.id.cover_img));
        holder.setText(R.id.title, work.title);
    }
}
