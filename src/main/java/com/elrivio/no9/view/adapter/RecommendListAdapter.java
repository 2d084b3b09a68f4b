/*
 * Binds Recommend.Work items into item_recommend_layout rows with the author's avatar and nick
 * name, cover, title, counts, an authorisation icon and a category tag image. The tag comes from
 * resetString, which maps a category title to a resource name that FileUtil.getResFile turns into
 * the id passed to setImageResource. Tapping a cover opens MyWorkDetailActivity for that work's
 * id, and setMoreData appends further pages.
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
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RecommendListAdapter extends CommonAdapter<Recommend.Work>{
    List<Recommend.Work> datas;
    Context context;
    public RecommendListAdapter(Context context, List<Recommend.Work> datas) {
        super(context, R.layout.item_recommend_layout, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final Recommend.Work object, final int position) {
        final ImageView user_avatar = holder.getView(R.id.user_avatar);
        ImageUtil.loadAvatar(context,object.u_avatar,user_avatar);
        final ImageView imageViewCover = holder.getView(R.id.image_url);
        final ImageView category_tag = holder.getView(R.id.category_tag);
        ImageUtil.load(context,object.cover_img,imageViewCover);
        holder.setText(R.id.user_name,object.nick_name);
        holder.setText(R.id.title,object.title);
        holder.setText(R.id.like_count,"点赞"+"   ·  "+object.goodcount);
        holder.setText(R.id.comment_count,"评论"+"  ·  "+object.commentcount);
        holder.setText(R.id.view_count,"浏览"+"  ·  "+object.viewcount);
        ImageView imageViewAuth = holder.getView(R.id.is_auth);
        // Only a recognised category sets the tag image. A null or unmatched title maps to "" and
        // clears the image, so a reused row keeps no earlier work's tag.
        if(!TextUtils.isEmpty(resetString(object.category_title))) {
            // resetString runs twice per row, once for the check and once for the lookup; it only
            // reads its argument, so both calls give the same name.
            category_tag.setImageResource(FileUtil.getResFile(resetString(object.category_title)));
        }else{
            category_tag.setImageDrawable(null);
        }
        //authorize
        if(object.attr3 == 1){
            imageViewAuth.setVisibility(View.VISIBLE);
        }else{
            imageViewAuth.setVisibility(View.GONE);
        }

        // There is no type check here, so every cover tap starts the detail screen with the work
        // id under MyWorkDetailActivity.workId.
        imageViewCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyWorkDetailActivity.class);
                intent.putExtra(MyWorkDetailActivity.workId,object.id);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Appends without clearing, so each call adds rows after the existing ones;
     * notifyDataSetChanged then rebinds all rows, including those already on screen.
     */
    public void setMoreData(List<Recommend.Work> data) {
        getDatas().addAll(data);
        notifyDataSetChanged();
    }

    // Maps a category title to the resource name of its tag image
    private String resetString(String string){
        // Starting value and the result for a null or unlisted title; the caller treats it as no
        // tag and clears the image.
        String resName = "";
        if(string == null){
            return resName;
        }
        // Matching is exact and case-sensitive through equals, so "VIS" maps to "vis" while "vis"
        // or a title with extra spaces maps to "". Each branch checks one title, and the first
        // equal one sets the name.
        if(string.equals("广告")){
            resName = "ad";
        }else if(string.equals("字体")){
            resName = "font";
        }else if(string.equals("导视")){
            resName = "guidance";
        }else if(string.equals("插画")){
            resName = "illustrations";
        }else if (string.equals("交互")){
            resName = "interactive";
        }else if(string.equals("吉祥物")){
            resName = "auspicious";
        }else if(string.equals("物料")){
            resName = "materiel";
        }else if(string.equals("原创")){
            resName = "original";
        }else if(string.equals("包装")){
            resName = "pack";
        }else if(string.equals("摄影")){
            resName = "photo";
        }else if(string.equals("海报")){
            resName = "poster";
        }else if(string.equals("产品")){
            resName = "product";
        }else if(string.equals("资源库")){
            resName = "resources";
        }else if(string.equals("空间")){
            resName = "room";
        }else if(string.equals("样本")){
            resName = "sample";
        }else if(string.equals("标志")){
            resName = "sign";
        }else if(string.equals("跨界")){
            resName = "transboundary";
        }else if(string.equals("影视")){
            resName = "movies";
        }else if(string.equals("VIS")){
            resName = "vis";
        }else if(string.equals("资讯")){
            resName = "zixun";
        }else if(string.equals("超极菜单")){
            resName = "caidan";
        }
        return resName;
    }
}
