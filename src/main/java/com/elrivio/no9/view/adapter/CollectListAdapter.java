/*
 * Shows collected works as cards with a cover, author, title, counts, an auth badge and a category
 * tag image. Tapping the cover opens the work's detail screen by id, and tapping the avatar opens
 * the author's profile. resetString maps the Chinese category title to an English key, and
 * FileUtil turns that key into the drawable for the tag. setMoreData appends a page and redraws
 * the whole list.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.util.FileUtil;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;
import com.elrivio.no9.view.activity.my.OtherCenterActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CollectListAdapter extends CommonAdapter<Recommend.Work> {
    List<Recommend.Work> datas;
    Context context;

    public CollectListAdapter(Context context, List<Recommend.Work> datas) {
        super(context, R.layout.item_recommend_layout2, datas);
        this.context =context;
    }

    /**
     * Sets every view on each bind, in both branches, because rows are reused and would otherwise
     * keep an earlier work's state.
     */
    @Override
    protected void convert(ViewHolder viewHolder, final Recommend.Work work, int position) {
        ImageView user_avatar = viewHolder.getView(R.id.user_avatar);
        ImageUtil.loadAvatar(context, work.u_avatar, user_avatar);
        ImageView image_url = viewHolder.getView(R.id.image_url);
        ImageView category_tag = viewHolder.getView(R.id.category_tag);
        ImageUtil.load(context, work.cover_img, image_url);
        viewHolder.setText(R.id.user_name, work.nick_name);
        viewHolder.setText(R.id.title, work.title);
        // With goodcount 12 the like line reads 点赞   ·  12. The comment and view lines use two
        // spaces before the dot instead of three.
        viewHolder.setText(R.id.like_count, "点赞" + "   ·  " + work.goodcount);
        viewHolder.setText(R.id.comment_count, "评论" + "  ·  " + work.commentcount);
        viewHolder.setText(R.id.view_count, "浏览" + "  ·  " + work.viewcount);
        ImageView is_auth = viewHolder.getView(R.id.is_auth);
        // An unknown or null category maps to "", and then the tag image is cleared, so a reused row
        // keeps no earlier work's tag.
        if (!TextUtils.isEmpty(resetString(work.category_title))) {
            category_tag.setImageResource(FileUtil.getResFile(resetString(work.category_title)));
        } else {
            category_tag.setImageDrawable(null);
        }
        // Only attr3 equal to 1 shows the auth badge; any other value hides it and frees its
        // space.
        if (work.attr3==1){
            is_auth.setVisibility(View.VISIBLE);
        }else{
            is_auth.setVisibility(View.GONE);
        }
        // The listeners capture this bind's work, so a reused row opens whichever work it was last
        // bound to.
        image_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyWorkDetailActivity.class);
                intent.putExtra(MyWorkDetailActivity.workId, work.id);
                context.startActivity(intent);
            }
        });
        user_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherCenterActivity.openOtherCenterActivity(context,work.authorid);
            }
        });
    }

  /**
   * Appends to the adapter's list, keeping existing items and any duplicates, then refreshes every
   * row rather than only the new range.
   */
  public void setMoreData(List<Recommend.Work> datas) {
        getDatas().addAll(datas);
        notifyDataSetChanged();

    }

    /**
     * Maps a Chinese category title to its English key by exact match: for example, 海报 gives
     * poster and VIS gives vis. Matching is case-sensitive, so vis gives an empty string. null and
     * any unlisted title also give an empty string, which convert treats as no tag.
     */
    private String resetString(String str) {
        String category_title = "";
        if (str == null) {
            return "";
        }
        if (str.equals("广告")) {
            category_title = "ad";
        } else if (str.equals("字体")) {
            category_title = "font";
        } else if (str.equals("导视")) {
            category_title = "guidance";
        } else if (str.equals("插画")) {
            category_title = "illustrations";
        } else if (str.equals("交互")) {
            category_title = "interactive";
        } else if (str.equals("吉祥物")) {
            category_title = "auspicious";
        } else if (str.equals("物料")) {
            category_title = "materiel";
        } else if (str.equals("原创")) {
            category_title = "original";
        } else if (str.equals("包装")) {
            category_title = "pack";
        } else if (str.equals("摄影")) {
            category_title = "photo";
        } else if (str.equals("海报")) {
            category_title = "poster";
        } else if (str.equals("产品")) {
            category_title = "product";
        } else if (str.equals("资源库")) {
            category_title = "resources";
        } else if (str.equals("空间")) {
            category_title = "room";
        } else if (str.equals("样本")) {
            category_title = "sample";
        } else if (str.equals("标志")) {
            category_title = "sign";
        } else if (str.equals("跨界")) {
            category_title = "transboundary";
        } else if (str.equals("影视")) {
            category_title = "movies";
        }
        else if (str.equals("VIS")) {
            category_title = "vis";
        }
        return category_title;
    }
}
