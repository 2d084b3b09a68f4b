/*
 * Shows one Image per item_copyright_release_info2 row and marks a single selected row through the
 * public current index: that row hides its isShow_bg overlay while all others show it.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Image;
import com.elrivio.no9.util.ImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MyCopyRightDetailAdapter extends CommonAdapter<Image> {
    Context context;
    public MyCopyRightDetailAdapter(Context context, List<Image> datas) {
        super(context, R.layout.item_copyright_release_info2, datas);
        this.context = context;
    }
    /**
     * Read only during binding, so after changing it the caller must trigger a rebind before rows
     * update; the default 0 selects the first row.
     */
    public int current = 0;
    @Override
    protected void convert(ViewHolder holder, final Image object, final int position) {
        final ImageView imageView = holder.getView(R.id.image_bg);
        ImageUtil.load(context, object.getPath(), imageView);
        TextView textView = holder.getView(R.id.isShow_bg);
        if(current == position){
            textView.setVisibility(View.GONE);
        }else{
            textView.setVisibility(View.VISIBLE);
        }
    }
}
