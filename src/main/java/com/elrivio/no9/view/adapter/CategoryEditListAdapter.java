/*
 * Lists category names. Each row shows the name and an icon whose kind is fixed for the whole
 * adapter by the type given at construction.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;

import com.elrivio.no9.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CategoryEditListAdapter extends CommonAdapter<String> {
    Context context;
    int type;
    public CategoryEditListAdapter(Context context, List<String> datas, int type) {
        super(context, R.layout.item_category_edit_list, datas);
        this.context=context;
        this.type=type;
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        // Type 0 shows the delete icon; every other value shows the add icon.
        if (type==0) {
            holder.setImageResource(R.id.add_image, R.mipmap.delete);
        }else{
            holder.setImageResource(R.id.add_image, R.mipmap.add);
        }
        holder.setText(R.id.category_name,s);
    }
}
