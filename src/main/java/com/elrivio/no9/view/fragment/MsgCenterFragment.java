package com.elrivio.no9.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.MsgResponse;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.msg.MsgMainActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Message centre. Each entry opens MsgMainActivity with its own type code (1 to 6) and title, and
 * clears that entry's unread badge.
 */
public class MsgCenterFragment extends BaseFragment {

    @BindView(R.id.to_my_msg)
    TextView toMyMsgBtn;
    @BindView(R.id.to_gf_msg)
    TextView toGfMsg;
    @BindView(R.id.to_comment)
    TextView toComment;
    @BindView(R.id.to_collection)
    TextView toCollection;
    @BindView(R.id.to_attention)
    TextView toAttention;
    @BindView(R.id.to_like_remind)
    TextView toLike;
    //消息
    @BindView(R.id.sx_notion_point)
    TextView sxPoint;
    @BindView(R.id.gg_notion_point)
    TextView ggPoint;
    @BindView(R.id.gz_notion_point)
    TextView gzPoint;
    @BindView(R.id.pl_notion_point)
    TextView plPoint;
    @BindView(R.id.dz_notion_point)
    TextView dzPoint;
    @BindView(R.id.sc_notion_point)
    TextView scPoint;

    /**
     * Nothing in this fragment is injected.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_msg_center;
    }

    @Override
    protected void initView() {

        toMyMsgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //登录判断
                if (!isLogin())return;

                sxPoint.setVisibility(View.GONE);
                MsgMainActivity.openMsgList(getActivity(), 1, "我的私信");
            }
        });

        // Official messages are the only entry opened without a login check. Here the badge is
        // cleared after opening.
        toGfMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MsgMainActivity.openMsgList(getActivity(), 2, "官方消息");
                ggPoint.setVisibility(View.GONE);
            }
        });

        toComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //登录判断
                if (!isLogin())return;

                plPoint.setVisibility(View.GONE);
                MsgMainActivity.openMsgList(getActivity(), 3, "我的评论");

            }
        });

        toCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //登录判断
                if (!isLogin())return;

                scPoint.setVisibility(View.GONE);
                MsgMainActivity.openMsgList(getActivity(), 4, "收藏提醒");
            }
        });

        toLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //登录判断
                if (!isLogin())return;
                dzPoint.setVisibility(View.GONE);
                MsgMainActivity.openMsgList(getActivity(), 5, "点赞提醒");
            }
        });

        toAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //登录判断
                if (!isLogin())return;
                gzPoint.setVisibility(View.GONE);
                MsgMainActivity.openMsgList(getActivity(), 6, "关注提醒");
            }
        });

        ((MainActivity)getActivity()).setMsgCallBack(new MainActivity.MsgCallBack() {
            @Override
            public void getMsgResponse(MsgResponse model) {
                //私信
                if(model.letter > 0){
                    sxPoint.setText(String.valueOf(model.letter));
                    sxPoint.setVisibility(View.VISIBLE);
                }else {
                    sxPoint.setVisibility(View.GONE);
                }
                //点赞
                if(model.good > 0){
                    dzPoint.setText(String.valueOf(model.good));
                    dzPoint.setVisibility(View.VISIBLE);
                }else {
                    dzPoint.setVisibility(View.GONE);
                }
                //公告
                if(model.notice > 0){
                    ggPoint.setText(String.valueOf(model.notice));
                    ggPoint.setVisibility(View.VISIBLE);
                }else {
                    ggPoint.setVisibility(View.GONE);
                }
                //关注我
                if(model.follow > 0){
                    gzPoint.setText(String.valueOf(model.follow));
                    gzPoint.setVisibility(View.VISIBLE);
                }else {
                    gzPoint.setVisibility(View.GONE);
                }
                //评论
                if(model.comment > 0){
                    plPoint.setText(String.valueOf(model.comment));
                    plPoint.setVisibility(View.VISIBLE);
                }else {
                    plPoint.setVisibility(View.GONE);
                }
                //收藏
                if(model.colloct > 0){
                    scPoint.setText(String.valueOf(model.colloct));
                    scPoint.setVisibility(View.VISIBLE);
                }else {
                    scPoint.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void initData() {

    }


    /**
     * Refresh and load-more do nothing here. Counts arrive only through the MainActivity callback.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }
}
