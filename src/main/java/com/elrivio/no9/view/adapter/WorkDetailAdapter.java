package com.elrivio.no9.view.adapter;

import android.content.Context;

import com.elrivio.no9.model.entity.WorkDetailAllModel;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Adds no behaviour of its own. convert only delegates to MultiItemTypeAdapter.
 */
public class WorkDetailAdapter extends MultiItemTypeAdapter<WorkDetailAllModel> {



    public WorkDetailAdapter(Context context, List<WorkDetailAllModel> datas) {
        super(context, datas);
    }

    @Override
    public void convert(ViewHolder holder, WorkDetailAllModel item) {
        super.convert(holder, item);
    }
}
