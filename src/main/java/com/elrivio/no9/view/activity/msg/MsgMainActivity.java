/*
 * Shows a paged, pull-to-refresh list of messages of one kind, chosen by the int type passed to
 * openMsgList, with a swipe-to-delete menu for every type except 6. initView reads the extras,
 * connects the presenter to this view and requests page 1. The presenter answers through
 * getMsgList or requestFail, which add rows to messagelist (shared with MagList1Adapter) and close
 * the refresh and load-more states. page and isMore carry the paging position between loads, and
 * onRefresh resets page to 1 and clears the list before asking again.
 */
package com.elrivio.no9.view.activity.msg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.MsgList;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.msg.MsgMainInterface;
import com.elrivio.no9.presenter.msg.MsgMainPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;
import com.elrivio.no9.view.adapter.MagList1Adapter;
import com.elrivio.no9.view.adapter.RecycleOnItemClickListener;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

//消息主界面
public class MsgMainActivity extends BaseRefreshActivity implements MsgMainInterface {

    @BindView(R.id.swipe_msg_list)
    SwipeMenuRecyclerView swipe_msg_list;

    @BindView(R.id.msg_top_bar)
    CustomTopBar customTopBar;

    @Inject
    MsgMainPresenter msgMainPresenter;

    MagList1Adapter adapter;

    /**
     * Backing list handed to MagList1Adapter; every add, remove or clear here is followed by
     * notifyDataSetChanged so the adapter sees the change.
     */
    List<MsgList.Msg> messagelist = new ArrayList<>();

    //参数
    public int type;
    String title;

    /**
     * 进入该界面时置为 true
     */
    public static boolean returnMain;


    /**
     * Starts the screen; type selects which messages are fetched, which delete type a swipe uses
     * and what an item tap opens, and title is shown in the top bar.
     */
    public static void openMsgList(Context context, int type, String title) {
        Intent intent = new Intent(context, MsgMainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * page is the next page to request, starting at 1 and advanced by each non-empty response;
     * isMore is copied from the response's ismore flag, and load-more only sends a request while
     * it equals 1.
     */
    int page = 1, pageSize = 10, isMore = 1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_msg_main;
    }


    @Override
    protected void initView() {
        returnMain = true;
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        setTobBar(customTopBar);
        customTopBar.setCenterView(title);
        msgMainPresenter.setMsgMainInterface(this);
        // The first page is requested here; its rows arrive later through getMsgList.
        msgMainPresenter.getMsgList(type, SPUtils.getAccount(this), page, pageSize);
        swipe_msg_list.setLayoutManager(new LinearLayoutManager(this));
        // Type 6 gets no swipe menu, so its rows cannot be swiped to delete.
        if (type != 6) {
            swipe_msg_list.setSwipeMenuCreator(swipeMenuCreator);
        }
        swipe_msg_list.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                final int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

                if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                    //判断删除接口类型
                    int delType = 1;
                    if (adapter.type == 2) {
                        delType = 12;
                    } else if (adapter.type == 1) {
                        delType = 11;
                    } else if (adapter.type == 3) {
                        delType = 7;
                    } else if (adapter.type == 4) {
                        delType = 6;
                    } else if (adapter.type == 5) {
                        delType = 5;
                    }
                    // The message is read at tap time, and onSuccess removes that message wherever
                    // it stands by then.
                    final MsgList.Msg msg = messagelist.get(adapterPosition);
                    msgMainPresenter.delMyWork(msg.id, delType, new HttpResponseCallBack<BaseModel<String>>() {
                        @Override
                        public void onSuccess(BaseModel<String> result) {
                            messagelist.remove(msg);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(int status, String message) {
                            ViewUtil.showToast(MsgMainActivity.this, message);
                        }
                    });

                } else if (direction == SwipeMenuRecyclerView.LEFT_DIRECTION) {
                    Toast.makeText(MsgMainActivity.this, "list第" + adapterPosition + "; 左侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
                }
            }
        });

        adapter = new MagList1Adapter(this, messagelist, type);
        swipe_msg_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecycleOnItemClickListener() {
            @Override
            public void onItemClick(int which, int position) {
                // A row tap opens a screen chosen by list type: type 1 opens the private-letter
                // chat for that message, types 3 to 5 open the work detail for the message's
                // workid, and types 2 and 6 do nothing.
                if (type == 1) {
                    PrivateLetterActivity.openPrivateActivity(MsgMainActivity.this, messagelist.get(position));
                } else if (type == 2) {

                } else if (type == 6) {

                } else if (type == 3 || type == 4 || type == 5) {
                    Intent intent = new Intent(MsgMainActivity.this, MyWorkDetailActivity.class);
                    intent.putExtra(MyWorkDetailActivity.workId, messagelist.get(position).workid);
                    startActivity(intent);
                }
            }
        });

    }


    /**
     * 创建菜单：
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            swipeRightMenu.setOrientation(LinearLayout.HORIZONTAL);

            // Each row's right menu holds one red delete button, 150 wide and as tall as the row;
            // the listener above treats any right-side tap as a delete without checking
            // menuPosition.
            SwipeMenuItem deltem = new SwipeMenuItem(MsgMainActivity.this)
                    .setBackground(R.color.color_e30920)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(16)
                    .setWidth(150)
                    .setWeight(1)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            swipeRightMenu.addMenuItem(deltem);// 添加菜单
        }
    };


    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return R.id.msg_refresh_layout;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more requests the page held in page only while the last non-empty response reported
        // more; otherwise it just ends the load-more state without a request.
        if (isMore == 1) {
            msgMainPresenter.getMsgList(type, SPUtils.getAccount(this), page, pageSize);
        } else {
            smartRefreshLayout.finishLoadmore(10);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting page and emptying the list first makes the response rebuild the list from page
        // 1 instead of appending to the old rows.
        page = 1;
        messagelist.clear();
        adapter.notifyDataSetChanged();
        msgMainPresenter.getMsgList(type, SPUtils.getAccount(this), page, pageSize);
    }

    @Override
    public void requestFail(String message) {
        ViewUtil.showToast(this, message);
        // Both states are closed because the failed request may have come from either a refresh or
        // a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }

    @Override
    public void getMsgList(int types, MsgList msgList) {
        // An empty or missing page shows the blank page and leaves page and isMore as they were; a
        // non-empty one appends its rows, advances page and stores ismore. For example, after page
        // 1 returns 10 rows with ismore 1, page becomes 2 and the next load-more asks for page 2.
        if (msgList.messagelist == null || msgList.messagelist.size() == 0) {
            showBlankPage();
        } else {
            hideBlankPage();
            messagelist.addAll(msgList.messagelist);
            adapter.notifyDataSetChanged();
            page++;
            isMore = msgList.ismore;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }
}
