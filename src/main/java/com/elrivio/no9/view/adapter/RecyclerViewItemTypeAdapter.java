/*
 * Shows one work's detail page as a single RecyclerView list with five row kinds: a header, one
 * row per album image, an action bar, one row per comment, and a final row holding a horizontal
 * list of similar works. The caller fills the adapter in steps through the setHearDate and
 * setMoreDataItem methods, which add to the lists inside the shared WorkDetailAllModel and grow
 * the counter size. getItemViewType maps a position to a row kind from the album and comment list
 * sizes, and onBindViewHolder uses the same offsets to index into those lists. setHearDate must
 * run before any other setter, since every other method reads the model it stores.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.AlbumModel;
import com.elrivio.no9.model.entity.CommentModel;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.model.entity.WorkDetailAllModel;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.StringUtils;
import com.elrivio.no9.util.TTStringUtils;
import com.elrivio.no9.view.activity.CommentActivity;
import com.elrivio.no9.view.activity.main.SelectCCActivity;
import com.elrivio.no9.view.activity.my.FeedBackActivity;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;
import com.elrivio.no9.view.activity.my.PhotoReviewActivity;
import com.elrivio.no9.view.activity.release.ReviewActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter keeps no per-row list: rows come from the offsets of the model's album and comment
 * lists, while size holds the total row count.
 */
public class RecyclerViewItemTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Total row count returned by getItemCount; it changes only through the setters and
     * clearComment, so it counts only the list entries that pass through them.
     */
    int size = 0;
    /**
     * Shared model read by every bind and click; it is null until setHearDate runs.
     */
    WorkDetailAllModel workDetailAllModel;
    Context context;

    public RecyclerViewItemTypeAdapter(Context context) {
        this.context = context;
    }
    /**
     * Adds the header row; it does not notify the RecyclerView, so the header appears on the next
     * notifying call, such as setMoreDataItemOne.
     */
    public void setHearDate(WorkDetailAllModel workDetailAllModel){
        this.workDetailAllModel = workDetailAllModel;
        size++;
    }
    /**
     * Appends album images, adding one row per image, and refreshes the whole list.
     */
    public void setMoreDataItemOne(List<AlbumModel> list) {
        workDetailAllModel.albumslist.addAll(list);
        size+=list.size();
        notifyDataSetChanged();
    }
    /**
     * Adds the single action-bar row that sits right after the last album image.
     */
    public void setMoreDataItemTwo(){
        size++;
        notifyDataSetChanged();
    }
    /**
     * Appends comments, one row each, placed after the action bar.
     */
    public void setMoreDataItemThree(List<CommentModel> list){
        workDetailAllModel.commentlist.addAll(list);
        size+=list.size();
        notifyDataSetChanged();
    }
    /**
     * Takes the current comment count off size before clearing, so size stays equal to the rows
     * still present; it does not notify the RecyclerView, so the list stays stale until a later
     * call that does, such as setMoreDataItemThree.
     */
    public void  clearComment(){
        size -= workDetailAllModel.commentlist.size();
        workDetailAllModel.commentlist.clear();;
    }
    /**
     * Adds the similar works to the model but only one row, because every similar work is shown
     * inside that one horizontal list.
     */
    public void setMoreDataItemFour(List<Recommend.Work> list){
        workDetailAllModel.worksimilarlist.addAll(list);
        size++;
        notifyDataSetChanged();
    }
    /**
     * Picks a layout and holder by comparing viewType with the ITEM_TYPE ordinals from
     * getItemViewType; a value matching no ordinal returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_HEAD.ordinal())
        {
            View view = LayoutInflater.from(context).inflate(R.layout.item_work_detail_header,parent,false);
            RecyclerView.ViewHolder holder = new HeadViewHolder(view);
            return holder;
        }
        else if (viewType == ITEM_TYPE.ITEM_TYPE_ONE.ordinal())
        {
            View view = LayoutInflater.from(context).inflate(R.layout.item_work_detail_image, parent, false);
            RecyclerView.ViewHolder holder = new OneViewHolder(view);
            return holder;
        }
        else if (viewType == ITEM_TYPE.ITEM_TYPE_TWO.ordinal())
        {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_two, parent, false);
            RecyclerView.ViewHolder holder = new TwoViewHolder(view);
            return  holder;
        }else if (viewType == ITEM_TYPE.ITEM_TYPE_THREE.ordinal())
        {
            View view = LayoutInflater.from(context).inflate(R.layout.item_comment_list, parent, false);
            RecyclerView.ViewHolder holder = new ThreeViewHolder(view);
            return  holder;
        }else if (viewType == ITEM_TYPE.ITEM_TYPE_FOUR.ordinal())
        {
            View view = LayoutInflater.from(context).inflate(R.layout.item_xs_layout, parent, false);
            RecyclerView.ViewHolder holder = new FourViewHolder(view);
            return  holder;
        }
        else if (viewType == 0){
            Log.i("hold","viewType=0");
        }
        return null;
    }

    /**
     * Branches on the holder class rather than on the position, then turns the position into a
     * list index using the same offsets as getItemViewType.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HeadViewHolder)
        {
           HeadViewHolder  holder1 = (HeadViewHolder) holder;

            holder1.title .setText(workDetailAllModel.workDetailModel.title);
            holder1.categoryTitle.setText(workDetailAllModel.workDetailModel.category_title + "." + workDetailAllModel.workDetailModel.category_title2);
            // The cast to long drops any fraction, so the count shows as a whole number.
            holder1.viewCount.setText("" + (long) workDetailAllModel.workDetailModel.viewcount);
            holder1.goodCount.setText("" + workDetailAllModel.workDetailModel.goodcount);
            holder1.commentCount.setText("" + workDetailAllModel.workDetailModel.commentcount);


            // Only text holding both "<" and "</" goes through Html.fromHtml; other text is shown
            // as it is, so a lone "<" in plain text is not parsed as markup.
            if (workDetailAllModel.workDetailModel.content.contains("<") && workDetailAllModel.workDetailModel.content.contains("</")) {
                holder1.content .setText(Html.fromHtml(workDetailAllModel.workDetailModel.content));
            }else{
                holder1.content .setText(workDetailAllModel.workDetailModel.content);
            }

            // 置顶图标
            if (workDetailAllModel.workDetailModel.is_red == 1) {
                // is_red is checked first, so a work flagged both red and top shows only the
                // recommend icon; with neither flag the icon is removed from the layout.
                holder1.tuijian_icon.setVisibility(View.VISIBLE);
                holder1.tuijian_icon.setImageResource(R.mipmap.icon_recommend);
            }else if(workDetailAllModel.workDetailModel.is_top == 1){
                holder1.tuijian_icon.setVisibility(View.VISIBLE);
                holder1.tuijian_icon.setImageResource(R.mipmap.gray_qz);
            }else{
                holder1. tuijian_icon.setVisibility(View.GONE);
            }

            // Splits add_time on "T" and rejoins the date and time parts with a space; a value
            // with no "T" leaves a single element, so time[1] throws
            // ArrayIndexOutOfBoundsException.
            String add_time = null;
            String[] time = workDetailAllModel.workDetailModel.add_time.split("T");
            if (time[0] != null) {
                add_time = time[0] +" "+ time[1];
            }
            // If dateToStamp throws ParseException the stamp stays 0, and that 0 is what
            // getDeltTime receives with the current time in milliseconds.
            long s_time = 0;
            try {
                s_time =  Long.parseLong(TTStringUtils.dateToStamp(add_time));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            holder1.time.setText(StringUtils.getDeltTime(s_time, System.currentTimeMillis()));


            // work_type 1 picks the original badge; any other value, including 0, picks the share
            // badge.
            if (workDetailAllModel.workDetailModel.work_type == 1) {
                holder1.workTypeBtn.setImageResource(R.mipmap.original_null);
            } else {
                holder1. workTypeBtn.setImageResource(R.mipmap.share_null);
            }

            // Any attr3 other than 0 shows the cc marker.
            if (workDetailAllModel.workDetailModel.attr3 == 0) {
                holder1.isCC .setVisibility(View.GONE);
            } else {
                holder1.isCC .setVisibility(View.VISIBLE);
            }
            // Loads the cover to fit the view width; a tap opens ReviewActivity with the same
            // cover path.
            ImageUtil.loadIntoUseFitWidth(context,workDetailAllModel.workDetailModel.cover_img,holder1.imageUrl);
            holder1.imageUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReviewActivity.openReviewActivity(context,workDetailAllModel.workDetailModel.cover_img, 2);
                }
            });
        }
        else if(holder instanceof OneViewHolder)
        {
            // Album rows start at position 1, so position - 1 is the album index; with three
            // images, positions 1, 2 and 3 read indexes 0, 1 and 2.
            ImageUtil.loadIntoUseFitWidth(context,workDetailAllModel.albumslist.get(position - 1).pic_path, ((OneViewHolder) holder).imageView);
            if (TextUtils.isEmpty(workDetailAllModel.albumslist.get(position - 1).remark)) {
                ((OneViewHolder) holder).imageIntro.setVisibility(View.GONE);
            }
            else {
                ((OneViewHolder) holder).imageIntro.setVisibility(View.VISIBLE);
                // remark is non-empty here because of the isEmpty check; if the plain-or-HTML
                // branch throws, the catch falls back to showing it as HTML.
                String remark = null;
                try {
                    remark = workDetailAllModel.albumslist.get(position - 1).remark;
                    if (remark.contains("<") && remark.contains("</")) {
                        ((OneViewHolder) holder).imageIntro.setText(Html.fromHtml(remark));
                    } else {
                        ((OneViewHolder) holder).imageIntro.setText(remark);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ((OneViewHolder) holder).imageIntro.setText(Html.fromHtml(remark));
                }
            }
            // A positive attr2 shows the cc icon, and a tap passes that attr2 to SelectCCActivity;
            // the listener reads the album list at tap time, not at bind time.
            if (workDetailAllModel.albumslist.get(position - 1).attr2 > 0)
                ((OneViewHolder) holder).ccImage.setVisibility(View.VISIBLE);
            else
                ((OneViewHolder) holder).ccImage.setVisibility(View.GONE);

            ((OneViewHolder) holder).ccImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectCCActivity.OpenSelectCCActivity(context, workDetailAllModel.albumslist.get(position -1).attr2);
                }
            });
            ((OneViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the path list from every album entry at tap time, so the viewer gets
                    // the whole album in list order, not just the tapped image.
                    ArrayList<String> imageList = new ArrayList<>();
                    for (AlbumModel image :workDetailAllModel.albumslist) {
                        imageList.add(image.pic_path);
                    }
                    PhotoReviewActivity.openReviewActivity(context, imageList);

                }
            });

        }else if(holder instanceof TwoViewHolder)
        {
            Log.e("RecyclerViewItemType","TwoViewHolder="+position);
           final TwoViewHolder twoViewHolder = (TwoViewHolder) holder;
            // The action bar reads only workDetailModel, so it looks the same at any position.
            twoViewHolder.label .setText(workDetailAllModel.workDetailModel.tag);
            // A liked work shows the black round background with the like count; an unliked one
            // shows the praise image with empty text.
            if(workDetailAllModel.workDetailModel.isgood){
                ((TwoViewHolder) holder).praiseBtn.setBackgroundResource(R.drawable.round_black_bg);
                ((TwoViewHolder) holder).praiseBtn.setText(String.valueOf(workDetailAllModel.workDetailModel.goodcount));

            }else
            {
                ((TwoViewHolder) holder).praiseBtn.setBackgroundResource(R.mipmap.praise_after);
                ((TwoViewHolder) holder).praiseBtn.setText("");
            }
            if (workDetailAllModel.workDetailModel.iscollect) {
                ((TwoViewHolder) holder).collectBtn .setImageResource(R.mipmap.collect_over);
            } else {
                ((TwoViewHolder) holder).collectBtn .setImageResource(R.mipmap.collect);
            }
            // The comment count badge appears only when commentcount is above 0.
            if (workDetailAllModel.workDetailModel.commentcount > 0) {
                ((TwoViewHolder) holder).commentNum .setText(String.valueOf(workDetailAllModel.workDetailModel.commentcount));
                ((TwoViewHolder) holder).commentNum .setVisibility(View.VISIBLE);
            } else {
                ((TwoViewHolder) holder).commentNum .setVisibility(View.GONE);
            }

            ((TwoViewHolder) holder).collectBtn .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    ((MyWorkDetailActivity) context).workCollent();
                    // The context must be a MyWorkDetailActivity or the cast throws
                    // ClassCastException; after workCollent returns, the icon is set from the
                    // opposite of iscollect as it is then read.
                    if (!workDetailAllModel.workDetailModel.iscollect) {

                        ((TwoViewHolder) holder).collectBtn .setImageResource(R.mipmap.collect_over);
                    } else {
                        ((TwoViewHolder) holder).collectBtn .setImageResource(R.mipmap.collect);
                    }
                }
            });
            ((TwoViewHolder) holder).praiseBtn .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((MyWorkDetailActivity) context).workLike();

                    // As with collect, the look is chosen from the opposite of isgood after
                    // workLike returns; the count text comes from goodcount as it stands, and the
                    // final step flips isfollow.
                    if(!workDetailAllModel.workDetailModel.isgood){

                        twoViewHolder.praiseBtn .setBackgroundResource(R.drawable.round_black_bg);
                        twoViewHolder.praiseBtn .setText(String.valueOf(workDetailAllModel.workDetailModel.goodcount));

                    }else
                    {
                        twoViewHolder.praiseBtn .setBackgroundResource(R.mipmap.praise_after);
                        twoViewHolder.praiseBtn .setText("");
                    }

                    workDetailAllModel.workDetailModel.isfollow = !workDetailAllModel.workDetailModel.isfollow;
                }
            });
            ((TwoViewHolder) holder).commentBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MyWorkDetailActivity) context).comment();
                }
            });
            ((TwoViewHolder) holder).fuckHe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the image and the text view of this pair open FeedBackActivity, using
                    // the tapped view's own context.
                    Intent intent = new Intent(v.getContext(), FeedBackActivity.class);
                    v.getContext().startActivity(intent);
                }
            });
            ((TwoViewHolder) holder).fuck_he_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), FeedBackActivity.class);
                    v.getContext().startActivity(intent);
                }
            });
            ((TwoViewHolder) holder).copyright.setText(setCopyright(workDetailAllModel.workDetailModel.copyright_type, twoViewHolder));
        }else if(holder instanceof ThreeViewHolder)
        {
            // The branch runs only when comments exist; with an empty comment list the holder
            // keeps whatever it showed before.
            Log.i("ThreeViewHolder", "position-2-" +"workDetailAllModel.albumslist.size()" + (position - 2 - workDetailAllModel.albumslist.size()));
            if (workDetailAllModel.commentlist.size() > 0) {
            // Comments start after the header, the album rows and the action bar; with three
            // images, position 5 gives 5 - 2 - 3 = 0, the first comment.
            final int positionTmp =  position - 2 - workDetailAllModel.albumslist.size();
            ImageUtil.loadAvatar(context, workDetailAllModel.commentlist.get(positionTmp).avatar, ((ThreeViewHolder) holder).headImage);
            ((ThreeViewHolder) holder).userName .setText(workDetailAllModel.commentlist.get(positionTmp).nickname);
            ((ThreeViewHolder) holder).userJob .setText(workDetailAllModel.commentlist.get(positionTmp).job);
            ((ThreeViewHolder) holder).contentText .setText(workDetailAllModel.commentlist.get(positionTmp).content);
            ((ThreeViewHolder) holder).commentCount .setText(workDetailAllModel.commentlist.get(positionTmp).count  + "回复");
            ((ThreeViewHolder) holder).addTime.setText(workDetailAllModel.commentlist.get(positionTmp).add_time + "      ·");
            // The divider is hidden only under the last comment, so the comment block ends without
            // a trailing line.
            if (positionTmp == workDetailAllModel.commentlist.size() - 1) {
                ((ThreeViewHolder) holder).line .setVisibility(View.GONE);
            }else{
                ((ThreeViewHolder) holder).line .setVisibility(View.VISIBLE);
            }

            ((ThreeViewHolder) holder).commentCount .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the comment thread with the work id, the author's user id and the
                    // comment captured at bind time through positionTmp.
                    CommentActivity.openCommentActivity(context,  workDetailAllModel.workDetailModel.id,  workDetailAllModel.workDetailModel.user_id,workDetailAllModel.commentlist.get(positionTmp));
                }
            });
        }}else if(holder instanceof FourViewHolder){
            Log.d("hold","hold="+null);
            // Every bind builds a new horizontal LinearLayoutManager and a new ImageXsAdapter over
            // worksimilarlist, so the inner list always reflects the list as it stands at bind
            // time.
            FourViewHolder holder1 = (FourViewHolder) holder;    LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder1.recyclerView.setLayoutManager(manager);
            ImageXsAdapter adapter = new ImageXsAdapter(context, workDetailAllModel.worksimilarlist);
            holder1.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {

                    Intent intent = new Intent(context,MyWorkDetailActivity.class);
                    // The inner adapter's position indexes worksimilarlist directly, and the
                    // work's id goes under the MyWorkDetailActivity.workId key to open that work's
                    // detail page.
                    intent.putExtra(MyWorkDetailActivity.workId,workDetailAllModel.worksimilarlist.get(position).id);
                    context.startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves the long press unhandled.
                    return false;
                }
            });

        }
    }

    /**
     * Returns the counter kept by the setters instead of summing the lists, so the two must agree
     * for the indexing in onBindViewHolder to stay in range.
     */
    @Override
    public int getItemCount() {
        Log.d("RecyclerViewItemType","RecyclerViewItemTypeAdapter"+size);
        return size;
    }
    /**
     * View types are these constants' ordinals, HEAD being 0 and FOUR 4; both onCreateViewHolder
     * and getItemViewType use ordinal(), so reordering the constants keeps them in step.
     */
    public enum ITEM_TYPE{
        ITEM_TYPE_HEAD,
        ITEM_TYPE_ONE,
        ITEM_TYPE_TWO,
        ITEM_TYPE_THREE,
        ITEM_TYPE_FOUR
    }

    /**
     * With A albums and C comments, the layout is: 0 header, 1 to A images, A+1 action bar, A+2 to
     * A+1+C comments, then size-1 similar works; for A=3, C=2 and all setters called, size is 8,
     * the bar is at 4, the comments are at 5 and 6, and the similar works are at 7.
     */
    @Override
    public int getItemViewType(int position) {
        Log.i("RecyclerViewItemType","Size="+size);

        if(position==0)
        {
            return ITEM_TYPE.ITEM_TYPE_HEAD.ordinal();
        } else if(position<=workDetailAllModel.albumslist.size())
        {
            Log.i("RecyclerViewItemType","getItemViewType="+position+"return= ITEM_TYPE.ITEM_TYPE_ONE");
            return ITEM_TYPE.ITEM_TYPE_ONE.ordinal();
        }else if(position==(workDetailAllModel.albumslist.size()+1))
        {
            Log.i("RecyclerViewItemType","getItemViewType="+position+"return= ITEM_TYPE.ITEM_TYPE_TWO");
            return ITEM_TYPE.ITEM_TYPE_TWO.ordinal();
        }else if (workDetailAllModel.commentlist.size()!=0 && position > workDetailAllModel.albumslist.size()+1 && position <= (workDetailAllModel.albumslist.size()+1 +workDetailAllModel.commentlist.size()))
        {
            Log.e("RecyclerViewItemType","getItemViewType"+position+"return= ITEM_TYPE.ITEM_TYPE_THREE");
            return ITEM_TYPE.ITEM_TYPE_THREE.ordinal();
        }else if(position==size-1)
        {
            Log.e("RecyclerViewItemType","getItemViewType"+position+"return= ITEM_TYPE.ITEM_TYPE_FOUR");
            return ITEM_TYPE.ITEM_TYPE_FOUR.ordinal();
        }
        // A position matching no range falls back to 0, the ordinal of ITEM_TYPE_HEAD, so
        // onCreateViewHolder builds a header holder for it.
        return 0;
    }
    /**
     * Looks up every header view once in the constructor so that binding only sets values.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder{

        ImageView imageUrl;
        ImageView isCC;
        TextView categoryTitle;
        TextView title;
        TextView viewCount;
        TextView goodCount;
        TextView commentCount;
        TextView content;
        ImageView workTypeBtn;
        TextView time;
        ImageView tuijian_icon;
        public HeadViewHolder(View itemView) {
            super(itemView);
            imageUrl = itemView.findViewById(R.id.img_url);
            isCC = itemView.findViewById(R.id.cc_img);
            categoryTitle = itemView.findViewById(R.id.category_title);
            title = itemView.findViewById(R.id.title);
            viewCount = itemView.findViewById(R.id.view_count);
            goodCount = itemView.findViewById(R.id.good_count);
            commentCount = itemView.findViewById(R.id.comment_count);
            content = itemView.findViewById(R.id.content);
            workTypeBtn = itemView.findViewById(R.id.work_type_btn);
            time = itemView.findViewById(R.id.detail_main_time);
            tuijian_icon = itemView.findViewById(R.id.tuijian_icon);
        }
    }
    class OneViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        TextView imageIntro;
        ImageView ccImage;
        public OneViewHolder(View itemView) {
            super(itemView);
            ccImage = itemView.findViewById(R.id.cc_img);
            imageView = itemView.findViewById(R.id.image_view_album_image);
            imageIntro = itemView.findViewById(R.id.image_into);

        }
    }
    /**
     * icon1 to icon5 are the licence icons; only setCopyright changes their visibility.
     */
    class TwoViewHolder extends RecyclerView.ViewHolder{
        TextView label;
        TextView copyright;
        ImageView icon1;
        ImageView icon2;
        ImageView icon3;
        ImageView icon4;
        ImageView icon5;
        ImageView fuckHe;
        TextView fuck_he_tv;
        TextView praiseBtn;
        ImageView collectBtn;
        ImageView commentBtn;
        TextView commentNum;
        public TwoViewHolder(View itemView) {
            super(itemView);
            label  = itemView.findViewById(R.id.label);
            copyright = itemView.findViewById(R.id.basic_info);
            fuckHe = itemView.findViewById(R.id.fuck_he);
            fuck_he_tv = itemView.findViewById(R.id.fuck_he_tv);
            praiseBtn = itemView.findViewById(R.id.praise_btn);
            collectBtn = itemView.findViewById(R.id.detail_adapter_collect);
            commentBtn = itemView.findViewById(R.id.comment_btn);
            commentNum = itemView.findViewById(R.id.comment_num);
            icon1 = itemView.findViewById(R.id.icon_1);
            icon2 = itemView.findViewById(R.id.icon_2);
            icon3 = itemView.findViewById(R.id.icon_3);
            icon4 = itemView.findViewById(R.id.icon_4);
            icon5 = itemView.findViewById(R.id.icon_5);
        }
    }
    /**
     * Holds the views of one comment row; line is the divider that onBindViewHolder hides under
     * the last comment.
     */
    class ThreeViewHolder extends RecyclerView.ViewHolder{
        ImageView headImage;
        TextView userName;
        TextView userJob;
        TextView contentText;
        TextView commentCount;
        TextView addTime;
        TextView line;
        public ThreeViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.user_head_image);
            userName = itemView.findViewById(R.id.user_name);
            userJob = itemView.findViewById(R.id.user_job);
            contentText = itemView.findViewById(R.id.content);
            commentCount = itemView.findViewById(R.id.comment_count);
            addTime = itemView.findViewById(R.id.add_time);
            line = itemView.findViewById(R.id.line);
        }
    }
    /**
     * Holds the inner RecyclerView whose layout manager and adapter are set on each bind.
     */
    class FourViewHolder extends RecyclerView.ViewHolder{
        RecyclerView recyclerView;
        public FourViewHolder(View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.xszp_list);
        }
    }

    private String setCopyright(int copyrightType, TwoViewHolder holder) {
        String copyrightStr = "";
        if (copyrightType == 0) {
            holder.icon1.setVisibility(View.VISIBLE);
            copyrightStr = "署名";
        }
        else if (copyrightType == 1) {
            holder.icon2.setVisibility(View.VISIBLE);
            copyrightStr = " 禁止匿名转载；禁止商业使用；禁止个人使用";
        }
        else if (copyrightType == 2) {
            holder.icon2.setVisibility(View.VISIBLE);
            holder.icon3.setVisibility(View.VISIBLE);
            copyrightStr = "禁止匿名转载；禁止商业使用";
        }
        else if (copyrightType == 3) {
            holder.icon2.setVisibility(View.VISIBLE);
            holder.icon4.setVisibility(View.VISIBLE);
            copyrightStr = " 版权归作者所有；仅供分享交流；禁止商业/个人使用";
        }
        else if (copyrightType == 4) {
            holder.icon2.setVisibility(View.VISIBLE);
            holder.icon5.setVisibility(View.VISIBLE);
            copyrightStr = "署名 - 相同方式共享";
        }
        else if (copyrightType == 5) {
            holder.icon2.setVisibility(View.VISIBLE);
            holder.icon5.setVisibility(View.VISIBLE);
            holder.icon3.setVisibility(View.VISIBLE);
            copyrightStr = " 署名 - 禁止演绎";
        }
        else if (copyrightType == 6) {
            holder.icon2.setVisibility(View.VISIBLE);
            holder.icon5.setVisibility(View.VISIBLE);
            holder.icon3.setVisibility(View.VISIBLE);
            copyrightStr = " 署名 - 非商业性使用 - 相同方式共享";
        }
        return copyrightStr;
    }
}
