package com.elrivio.no9.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.util.ImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Binds each Recommend.Work to one item_search_result_production row. The context is kept for the
 * image loader calls.
 */
public class SearchResultProductionAdapter extends CommonAdapter<Recommend.Work> {

    Context context;

    public SearchResultProductionAdapter(Context context, List<Recommend.Work> datas) {
        super(context, R.layout.item_search_result_production, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, Recommend.Work data, int position) {

        ImageView userAvatar = holder.getView(R.id.user_avatar);
        ImageUtil.loadAvatar(context,data.u_avatar,userAvatar);

        ImageView imageView = holder.getView(R.id.image_url);
        ImageUtil.load(context,data.cover_img,imageView);

        holder.setText(R.id.user_name, data.nick_name);
        holder.setText(R.id.title,data.title);
        // Appending "" makes setText receive a String, whatever the type of the count field.
        holder.setText(R.id.like_count, data.goodcount + "");

        //评论显示
        holder.setText(R.id.comment_count, data.commentcount + "");

        //浏览数显示
        holder.setText(R.id.view_count, data.viewcount + "");
    }
}
