package com.elrivio.no9.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.SearchList;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.view.activity.msg.PrivateLetterActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Binds one user row. showMsgBtn picks which fields are read: name, workcount and fancount for the
 * message list, or nick_name, work_cou and fans_cou for search results.
 */
public class SearchResultStylistAdapter extends CommonAdapter<SearchList.Search> {
    Context context;
    FollowListener followListener;

    //编写监听接口
    public interface FollowListener {
        void onClick(View view, int postion);
    }

    //消息界面列表用
    boolean showMsgBtn = false;

    public SearchResultStylistAdapter(Context context, List<SearchList.Search> datas) {
        super(context, R.layout.item_search_result_use, datas);
        this.context = context;
    }

    /**
     * Pass true when the list comes from the message screen. The two-argument constructor leaves
     * showMsgBtn false.
     */
    public SearchResultStylistAdapter(Context context, List<SearchList.Search> datas, boolean showMsgBtn) {
        super(context, R.layout.item_search_result_use, datas);
        this.context = context;
        this.showMsgBtn = showMsgBtn;
    }

    //准备好外界设置Listener的方法
    public void setFollowListener(FollowListener followListener) {
        this.followListener = followListener;
    }


    public boolean isShowMsgBtn() {
        return showMsgBtn;
    }

    public void setShowMsgBtn(boolean showMsgBtn) {
        this.showMsgBtn = showMsgBtn;
    }

    @Override
    protected void convert(ViewHolder holder, final SearchList.Search data, final int position) {
        final ImageView userAvatar = holder.getView(R.id.user_avatar);
        ImageUtil.loadAvatar(context, data.avatar, userAvatar);

        //用户认证图标
        ImageView userV = holder.getView(R.id.user_v);

        //消息按钮
        ImageView msgBtn = holder.getView(R.id.msg_btn);
        //占位消息按钮
        TextView msgBtnZw = holder.getView(R.id.msg_zw_f);


        // Message-list data and search data fill different fields of SearchList.Search, so this
        // flag must match where the list came from.
        if (showMsgBtn) {
            holder.setText(R.id.user_name, data.name);
            holder.setText(R.id.user_like, "发布  · " + data.workcount + "     粉丝  · " + data.fancount);
        } else {
            holder.setText(R.id.user_name, data.nick_name);
            holder.setText(R.id.user_like, "发布  · " + data.work_cou + "     粉丝  · " + data.fans_cou);
        }

        holder.setText(R.id.user_city, data.address + "  · " + data.job);

        TextView tv = holder.getView(R.id.attention);

        //attr1代表橙V
        Log.i("search", "data.attr1=" + data.attr1);
        Log.i("search", "data.attr3=" + data.attr3);
        // The orange badge wins. When attr1 and attr3 are both 1, only the orange icon shows. The
        // final GONE clears a badge left by the row's previous user.
        if (data.attr1 == 1) {
            userV.setVisibility(View.VISIBLE);
            userV.setImageResource(R.mipmap.msg_orange_v);
        } else if (data.attr3 == 1) {
            //attr3代表蓝V
            userV.setVisibility(View.VISIBLE);
            userV.setImageResource(R.mipmap.msg_blue_v);
        } else {
            userV.setVisibility(View.GONE);
        }

        // Each branch sets background, text and colour, so a recycled row never keeps the previous
        // user's follow state.
        if (data.isfollow){
            tv.setBackgroundResource(R.drawable.eee_bg);
            tv.setText("已关注");
            tv.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }else {
            tv.setBackgroundResource(R.drawable.login_btn_click_bg);
            tv.setText("关注");
            tv.setTextColor(context.getResources().getColor(R.color.main_while));
        }

        //设置按钮显示
        if (showMsgBtn) {
            msgBtn.setVisibility(View.VISIBLE);
            msgBtnZw.setVisibility(View.GONE);
        } else {
            msgBtn.setVisibility(View.GONE);
            msgBtnZw.setVisibility(View.VISIBLE);
        }

        // This always opens a chat with data.id and data.name, including in search mode. It can
        // only be tapped while the button is visible.
        msgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivateLetterActivity.openPrivateActivity(context, data.id, data.name);
            }
        });

        //在convert里面给控件设置监听事件
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击后回调外界设置的followListener
                if (followListener != null) {
                    followListener.onClick(v, position);
                }

            }
        });
    }


}
