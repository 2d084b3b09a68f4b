/*
 * Shows each series title with its cover in item_copyright_series rows and passes taps to a
 * listener that is set after construction. The CommonAdapter base calls convert for each row, and
 * convert attaches a new click handler every time. A recycled row therefore always reports the
 * series it is showing now.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;
import android.view.View;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.CopyrightTitleList;
import com.elrivio.no9.util.ImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Horizontal strip of series (type 0: copyright series, else work series): cover and title. A
 * tap hands the series to the ItemClickListener.
 */
public class CopyrightSeriesAdapter extends CommonAdapter<CopyrightTitleList.CopyrightTitle> {
    Context context;
    int type;
    /**
     * Null until setItemClickListener is called, and taps made before that are dropped.
     */
    ItemClickListener itemClickListener;

    public CopyrightSeriesAdapter(Context context, List<CopyrightTitleList.CopyrightTitle> datas, int type) {
        super(context, R.layout.item_copyright_series, datas);
        this.context = context;
        this.type = type;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(ViewHolder holder, final CopyrightTitleList.CopyrightTitle title, final int position) {
        ImageUtil.load(context, title.cover_img, holder.getView(R.id.cover_img));
        holder.setText(R.id.title, title.title);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, not when the row is bound, so a
                // listener set after the rows are drawn still gets their taps.
                if (itemClickListener != null) {
                    itemClickListener.setOnItemClickListener(title, position);
                }
            }
        });
    }

    /**
     * Receives the tapped series and the adapter position it was bound at.
     */
    public interface ItemClickListener {
        void setOnItemClickListener(CopyrightTitleList.CopyrightTitle copyrightTitle, int position);
    }
}
