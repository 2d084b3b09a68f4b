/*
 * Lists comments with the commenter's avatar, name and job, the comment text, a reply count and
 * the post time. Every row except the last gets a divider.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.CommentModel;
import com.elrivio.no9.util.ImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CommnetListAdapter extends CommonAdapter<CommentModel>{
    public CommnetListAdapter(Context context, List<CommentModel> datas) {

        super(context, R.layout.item_comment_list, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, CommentModel commentModel, int position) {
        ImageView user_head_image = viewHolder.getView(R.id.user_head_image);
        ImageUtil.loadAvatar(mContext,commentModel.avatar,user_head_image);
        viewHolder.setText(R.id.user_name,commentModel.nickname);
        viewHolder.setText(R.id.user_job,commentModel.job);
        viewHolder.setText(R.id.content,commentModel.content);
        // A count of 3 reads 3回复. The time gets six spaces and a dot appended as a separator.
        viewHolder.setText(R.id.comment_count,commentModel.count+ "回复");
        viewHolder.setText(R.id.add_time,commentModel.add_time+ "      ·");
        TextView line = viewHolder.getView(R.id.line);
        // With 5 comments only position 4 hides the line. Both branches run, so a reused row gets
        // its divider back.
        if (position==getDatas().size()-1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }
    }
}
