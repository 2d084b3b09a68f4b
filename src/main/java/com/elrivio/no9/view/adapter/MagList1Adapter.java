/*
 * Binds MsgList.Msg items into item_msg_list1 rows, with one message kind per adapter instance,
 * chosen by the type given to the constructor and compared against the constants sxMsg to dzMsg
 * and the literal 6. The type decides which name is shown, whether other_name gets a sentence with
 * the work title coloured, and what the content line holds. Every row also gets a time text
 * derived from add_time, an unread dot from isread and an avatar. Row taps go to the listener the
 * caller sets, and avatar taps open OtherCenterActivity for the sender.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.MsgList;
import com.elrivio.no9.util.EmojiUtils;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.StringUtils;
import com.elrivio.no9.util.TTStringUtils;
import com.elrivio.no9.view.activity.my.OtherCenterActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class MagList1Adapter extends CommonAdapter<MsgList.Msg>{
    Context context;
    RecycleOnItemClickListener onItemClickListener;
    public static int sxMsg = 1;
    public static int gfMsg = 2;
    public static int plMsg = 3;
    public static int scMsg = 4;
    public static int dzMsg = 5;
    /**
     * Overwritten on every bind with the id of the row view being bound, so it holds the value
     * from the most recent convert call; getId and the row click listener both read it.
     */
    int viewId;

    public RecycleOnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(RecycleOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Set once in the constructor in the shown code, so every row of one adapter takes the same
     * branches in convert.
     */
    public int type = 0;
    public MagList1Adapter(Context context, List<MsgList.Msg> data,int type) {
        super(context, R.layout.item_msg_list1, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, final MsgList.Msg object, final int position) {
        final ImageView imageViewAvatar = holder.getView(R.id.user_head_image);
        final TextView textViewTip = holder.getView(R.id.red_point);
        final TextView textViewContent = holder.getView(R.id.content);
        final TextView textViewOthers = holder.getView(R.id.other_name);
        String content = object.content;
        if(content!=null){
            int lengthOfContent = content.length();
        }

        if(type == gfMsg){
            holder.setText(R.id.user_name,object.title);
        }else {
            holder.setText(R.id.user_name, object.sendname);
        }

        if(this.type == plMsg){
            //对我的作品《（作品名称）》进行评论
            textViewOthers.setVisibility(View.VISIBLE);
            SpannableString ss = new SpannableString("对我的作品《"+object.title+"》进行了评论:");
            int grayColor = context.getResources().getColor(R.color.color_0099ff);
            ForegroundColorSpan span = new ForegroundColorSpan(grayColor);
            // The prefix "对我的作品《" is 6 characters, so the span starts right after 《 and covers
            // exactly the title: a 4-character title is coloured from index 6 to 10. The title
            // must be non-null here because its length is read.
            ss.setSpan(span, 6, 6 + object.title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewOthers.setText(ss);
        }
        if(this.type  == scMsg){
            //收藏了我的作品《Makerspace作品集》
            textViewOthers.setVisibility(View.VISIBLE);
            SpannableString ss = new SpannableString("收藏了我的作品《"+object.title+"》");
            int grayColor = context.getResources().getColor(R.color.color_0099ff);
            ForegroundColorSpan span = new ForegroundColorSpan(grayColor);
            // Here the prefix "收藏了我的作品《" is 8 characters, hence start 8, so a 5-character title
            // spans 8 to 13; the like branch below uses the same 8-character offset.
            ss.setSpan(span, 8, 8 + object.title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewOthers.setText(ss);
            textViewContent.setVisibility(View.GONE);
        }else{
            holder.setText(R.id.content,object.content);
        }

        if(this.type == sxMsg){
            EmojiUtils.setEmojiText(context,object.content,textViewContent);
        }

        if(this.type  == dzMsg){
            //点赞了我的作品《Makerspace作品集》
            textViewOthers.setVisibility(View.VISIBLE);
            SpannableString ss = new SpannableString("点赞了我的作品《"+object.title+"》");
            int grayColor = context.getResources().getColor(R.color.color_0099ff);
            ForegroundColorSpan span = new ForegroundColorSpan(grayColor);
            ss.setSpan(span, 8, 8 + object.title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewOthers.setText(ss);
        }
        // Kind 6 has no named constant and replaces whatever content was set above with fixed
        // text.
        if(this.type == 6){
            holder.setText(R.id.content,"关注了你");
        }


        // add_time must contain a "T" between its date and time halves, and both halves must
        // exist; they are rejoined with a space before conversion.
        String[] timesStamp = object.add_time.split("T");
        String oriStamp = null;
        if(timesStamp[0] != null){
            oriStamp = timesStamp[0]+" "+timesStamp[1];
        }

        // Stays 0 if dateToStamp throws ParseException, and that 0 is still passed on to
        // getDeltTime.
        long stamp = 0;
        try {
            stamp = Long.parseLong(TTStringUtils.dateToStamp(oriStamp));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.setText(R.id.add_time, StringUtils.getDeltTime(stamp,System.currentTimeMillis()));

        if(object.isread==0){
            textViewTip.setVisibility(View.VISIBLE);
        }else {
            textViewTip.setVisibility(View.GONE);
        }

        ImageUtil.loadAvatar(context, object.avatar,imageViewAvatar);

        this.viewId = holder.getConvertView().getId();
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    // Reads the viewId field at tap time rather than keeping a copy from bind
                    // time, and pairs it with the position captured when this row was bound.
                    onItemClickListener.onItemClick(viewId,position);
                }
            }
        });

        imageViewAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar taps are ignored in gfMsg adapters; for every other kind they open the
                // sender's page by sender_id.
                if(MagList1Adapter.this.type != gfMsg) {
                    OtherCenterActivity.openOtherCenterActivity(MagList1Adapter.this.mContext, object.sender_id);
                }
            }
        });
    }

    public int getId(){
        return this.viewId;
    }
}
