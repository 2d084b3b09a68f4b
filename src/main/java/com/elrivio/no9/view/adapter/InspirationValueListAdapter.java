/*
 * Binds each point record to an item_inspiration_value row with its remark, time and change,
 * through the CommonAdapter base.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.PointList;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Inspiration point history: reason, date and the signed change.
 */
public class InspirationValueListAdapter extends CommonAdapter<PointList.Point> {
    public InspirationValueListAdapter(Context context, List<PointList.Point> datas) {
        super(context, R.layout.item_inspiration_value, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PointList.Point point, int position) {
        holder.setText(R.id.remark, point.remark);
        holder.setText(R.id.add_time, point.add_time);
        // Zero and positive values get a plus sign and negatives keep their own minus: 5 shows
        // "+5", 0 shows "+0" and -3 shows "-3".
        holder.setText(R.id.value, point.value >= 0 ? "+" + point.value : String.valueOf(point.value));
    }
}
