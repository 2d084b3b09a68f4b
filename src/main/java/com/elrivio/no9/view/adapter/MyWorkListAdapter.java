/*
 * Binds Recommend.Work items into item_my_work_layout rows showing the cover, title, like, comment
 * and view counts, an authorisation icon and a time text derived from add_time. One type value for
 * the whole adapter selects the state badge: 0 shows a red "审核中" tip, 1 shows no tip and makes the
 * cover open MyWorkDetailActivity, and 2 shows a black "不通过" tip with the work's reason and hides
 * the time. setMoreData appends a page and can switch that type for every row.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.StringUtils;
import com.elrivio.no9.util.TTStringUtils;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;
import com.othershe.library.NiceImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class MyWorkListAdapter extends CommonAdapter<Recommend.Work>{
    List<Recommend.Work> datas;
    int type = 0;
    Context context;

    public MyWorkListAdapter(Context context, List<Recommend.Work> datas,int type) {
        super(context, R.layout.item_my_work_layout, datas);
        this.type = type;
        this.context = context;
    }
    @Override
    protected void convert(ViewHolder holder, final Recommend.Work object, final int position) {
        // item_bg is the state tip whose background and text are set per type at the end of
        // convert.
        final TextView textViewTip = holder.getView(R.id.item_bg);
        final NiceImageView imageViewCover = holder.getView(R.id.image_url);
        ImageUtil.load(context,object.cover_img,imageViewCover);
        final TextView textViewFailReason = holder.getView(R.id.fail_reason);

        holder.setText(R.id.title,object.title);
        holder.setText(R.id.like_count,"点赞"+"   ·  "+object.goodcount);
        holder.setText(R.id.comment_count,"评论"+"  ·  "+object.commentcount);
        holder.setText(R.id.view_count,"浏览"+"  ·  "+object.viewcount);

        ImageView imageViewAuth = holder.getView(R.id.is_auth);
        LinearLayout layoutTime = holder.getView(R.id.layout_time);
        Log.i("convert=","position=" + position +"attr3="+object.attr3);
        //authorize
        if(object.attr3 == 1){
            imageViewAuth.setVisibility(View.VISIBLE);
        }else{
            imageViewAuth.setVisibility(View.GONE);
        }

        // add_time must hold a "T" between its date and time halves; the halves are joined with a
        // space, and a parse failure leaves stamp at 0, which still goes to getDeltTime.
        String[] timesStamp = object.add_time.split("T");
        String oriStamp = null;
        if(timesStamp[0] != null){
            oriStamp = timesStamp[0]+" "+timesStamp[1];
        }

        long stamp = 0;
        try {
            stamp = Long.parseLong(TTStringUtils.dateToStamp(oriStamp));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.setText(R.id.add_time, StringUtils.getDeltTime(stamp,System.currentTimeMillis()));



        imageViewCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read when the cover is tapped, not at bind time, so a later
                // setMoreData call that changes it also changes what earlier rows do on tap.
                if (MyWorkListAdapter.this.type == 1) {
                    Intent intent = new Intent(context, MyWorkDetailActivity.class);
                    intent.putExtra(MyWorkDetailActivity.workId, object.id);
                    context.startActivity(intent);
                }
            }
        });

        // Each branch sets the tip, fail reason and time visibility explicitly because row views
        // are reused between positions and types.
        if(this.type == 0){
            textViewTip.setVisibility(View.VISIBLE);
            textViewTip.setBackgroundResource(R.drawable.work_item_bg_red);
            textViewTip.setText("审核中");
            textViewFailReason.setVisibility(View.GONE);
            layoutTime.setVisibility(View.VISIBLE);
        }else if(this.type == 1){
            textViewTip.setVisibility(View.GONE);
            textViewFailReason.setVisibility(View.GONE);
            layoutTime.setVisibility(View.VISIBLE);
        }else if(this.type == 2){
            textViewTip.setVisibility(View.VISIBLE);
            textViewTip.setBackgroundResource(R.drawable.work_item_bg_black);
            textViewTip.setText("不通过");
            textViewFailReason.setVisibility(View.VISIBLE);
            textViewFailReason.setText(object.reason);
            layoutTime.setVisibility(View.GONE);
        }


    }

    /**
     * Overwrites the type for the whole adapter before appending, and notifyDataSetChanged rebinds
     * every row, so rows loaded earlier switch to the new type's badge and tap behaviour too. A
     * type outside 0 to 2 matches no branch and leaves the tip, reason and time views as the
     * layout or a previous bind left them.
     */
    public void setMoreData(List<Recommend.Work> data,int type) {
        this.type = type;
        getDatas().addAll(data);
        notifyDataSetChanged();
    }
}
