/*
 * Fills a list with banner rows, loading each banner's file_path as a rounded image into the row's
 * background view.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Banner;
import com.elrivio.no9.util.ImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CategoryBannerAdapter extends CommonAdapter<Banner> {
    Context context;

    public CategoryBannerAdapter(Context context, List<Banner> datas) {
        super(context, R.layout.item_category_banner, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, Banner banner, int position) {
        ImageView categoryBannerBg = holder.getView(R.id.category_banner_bg);
        // Uses the context stored at construction, the same one handed to the base adapter, for
        // the image load.
        ImageUtil.loadRoundImage(context, banner.file_path, categoryBannerBg);
    }
}
