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

public class CopyRightAddInfoAdapter extends CommonAdapter<Image> {
    List<Image> dates;
    OnDelListener listener;
    Context context;
   /**
    * Public and starts at 0; every other position gets the overlay instead of the delete icon.
    */
   public int current = 0;

    public CopyRightAddInfoAdapter(Context context, List<Image> datas) {
        super(context, R.layout.item_copyright_release_info, datas);
        this.dates = datas;
        this.context = context;
    }

    @Override
    protected void convert(final ViewHolder viewHolder, Image item, final int position) {
        TextView isShow_bg = viewHolder.getView(R.id.isShow_bg);
        ImageView image_bg = viewHolder.getView(R.id.image_bg);
        ImageView copyright_delete_icon = viewHolder.getView(R.id.copyright_delete_icon);
        if (position == current) {
            copyright_delete_icon.setVisibility(View.VISIBLE);
            isShow_bg.setVisibility(View.GONE);
        } else {
            copyright_delete_icon.setVisibility(View.GONE);
            isShow_bg.setVisibility(View.VISIBLE);
        }

        // Checked after the current test, so the add tile hides both overlays even when it sits at
        // current. getPath must be non-null.
        if (item.getPath().equals("+")) {
            image_bg.setImageResource(R.mipmap.copyright_add_image);
            isShow_bg.setVisibility(View.GONE);
            copyright_delete_icon.setVisibility(View.GONE);
        } else {
            ImageUtil.load(context,item.getPath(),image_bg);
        }
        copyright_delete_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the item at the position captured at bind time, then redraws every row
                // so that the remaining positions rebind.
                dates.remove(position);
                notifyDataSetChanged();
            }
        });

    }

    public void setListener(OnDelListener listener) {
        this.listener = listener;
    }

    public interface OnDelListener {
        void onDelClick(int position);
    }
}
