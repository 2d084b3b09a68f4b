package com.elrivio.no9.view.adapter;

import android.content.Context;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.CopyrightModel;
import com.elrivio.no9.util.ImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * One row per copyright batch: cover, work name, date and the counts of items per review state.
 */
public class CopyrightListAdapter extends CommonAdapter<CopyrightModel> {
    /**
     * Kept for ImageUtil.load, which needs a Context to load each cover.
     */
    Context context;

    public CopyrightListAdapter(Context context, List<CopyrightModel> datas) {
        super(context, R.layout.item_copyright_list, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, CopyrightModel model, int position) {
        ImageUtil.load(context, model.cover_img, holder.getView(R.id.cover_img));
        holder.setText(R.id.work_name, model.work_name);
        holder.setText(R.id.add_time, model.add_time);
        // The three counts are joined into one line with three spaces before each later label, so
        // counts 2, 1 and 0 give "已通过 2   审核中 1   不通过 0".
        holder.setText(R.id.state_count, "已通过 " + model.successnum + "   审核中 " + model.checknum
                + "   不通过 " + model.failnum);
    }
}
