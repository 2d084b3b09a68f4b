/*
 * Lists the signed-in user's works under four tabs (原创, 分享, 审核中, 不通过), with pull-to-refresh, paged
 * load-more and swipe-to-delete. initView builds the tabs, fills the header from stored user info,
 * registers with the presenter, picks the starting filter from the intent and requests page 1. The
 * presenter answers through getMyWorkList, delSuccess or requestFail. Between requests the fields
 * page, aduitFlag, type, isMore and isHave carry the state: tab changes, refresh and delete reset
 * paging, and each list response advances page. The presenter must be injected by initInjector
 * before initView uses it.
 */
package com.elrivio.no9.view.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.model.entity.TabEntity;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.presenter.usercenter.MyWorksListPresenter;
import com.elrivio.no9.presenter.usercenter.callback.MyWorksInterface;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.adapter.MyWorkListAdapter;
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

public class MyWorksActivity extends BaseRefreshActivity implements MyWorksInterface {
    @BindView(R.id.swipe_recycler_view)
    SwipeMenuRecyclerView swipeMenuRecyclerView;

    @BindView(R.id.my_works_sliding)
    CommonTabLayout tabLayout;

    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.user_head_image)
    ImageView userHead;

    @BindView(R.id.user_job)
    TextView userJob;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @Inject
    MyWorksListPresenter presenter;

    MyWorkListAdapter adapter;

    /**
     * Backing list for the adapter. A swipe-delete indexes it by adapter position to find the work
     * id.
     */
    List<Recommend.Work> workList = new ArrayList<>();

    /**
     * Next page to request. Refresh, tab change and delete reset it to 1, and every list response
     * increments it, so it is 2 once page 1 has arrived.
     */
    int page = 1;

    int pageSize = 10;

    /**
     * Audit filter sent with each request and handed to the adapter. The swipe menu also reads it:
     * the first two tabs use 1, the third 0 and the fourth 2.
     */
    int aduitFlag = 1;

    /**
     * Type filter sent with aduitFlag: 1 for the first tab, 2 for the second, 0 for the third and
     * fourth.
     */
    int type  = 1;

    /**
     * Set only when a load-more request goes out, so its response is appended instead of replacing
     * the adapter.
     */
    boolean isMore = false;

    /**
     * More-data flag from the last response. It is 0 until a response arrives, so a load-more
     * before then sends nothing.
     */
    int isHave;

    /**
     * The int travels as the aduitFlag extra. initView turns 0 into the third tab and any other
     * value into the first.
     */
    public static void openWorksActivity(Context context, int type) {
        Intent intent = new Intent(context,MyWorksActivity.class);
        intent.putExtra("aduitFlag",type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Tab data and the select listener are set up first so the setCurrentTab call below has
        // tabs to pick from.
        initSl();
        setInfo();
        // The callback is registered before the first request so its response can reach
        // getMyWorkList.
        presenter.setMyWorksInterface(this);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        aduitFlag = getIntent().getIntExtra("aduitFlag",1);
        // 0 selects the third tab and requests the same (0,0) filter that tab uses; any other value
        // the first tab's (1,1). The fields keep that filter for refresh, load-more and delete.
        if (aduitFlag == 0){
            type = 0;
            tabLayout.setCurrentTab(2);
            presenter.getMyWorkList(SPUtils.getAccount(this),pageSize,page,0,0);
        }else {
            aduitFlag = 1;
            presenter.getMyWorkList(SPUtils.getAccount(this),pageSize,page,1,1);
        }
        swipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeMenuRecyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge swipeMenuBridge) {
                swipeMenuBridge.closeMenu();

                // The bridge reports which side's menu was tapped, the list row it belongs to and
                // the item's index within that menu.
                int direction = swipeMenuBridge.getDirection();
                int adapterPosition = swipeMenuBridge.getAdapterPosition();
                int menuPosition = swipeMenuBridge.getPosition();

                if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                    // swipeMenuCreator adds at most one right-side item, the delete, so item 0
                    // deletes that row's work. delSuccess or requestFail closes the dialog shown
                    // here.
                    if (menuPosition == 0){
                        showLoadingDialog();
                        presenter.delMyWork(workList.get(adapterPosition).id);
                    }
                }else if (direction == SwipeMenuRecyclerView.LEFT_DIRECTION){
                    // swipeMenuCreator adds nothing to the left menu; this branch only reports the
                    // row and item positions in a toast.
                    Toast.makeText(MyWorksActivity.this, "list第" + adapterPosition + "; 左侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // An isHave of 1 from the last response means more pages exist, and the answer is added to
        // the list. Otherwise no request goes out, so the load-more spinner is stopped here.
        if (isHave == 1){
            // page already points past the last response, because getMyWorkList incremented it.
            // For example, after page 1 arrives this requests page 2 with the current tab's filter
            // pair.
            presenter.getMyWorkList(SPUtils.getAccount(this),pageSize,page,aduitFlag,type);
            isMore = true;
        }else {
            ViewUtil.showToast(this,"没有更多数据了");
            refreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting page and isMore makes the response replace the adapter with a fresh first
        // page.
        page = 1;
        isMore = false;
        presenter.getMyWorkList(SPUtils.getAccount(this),pageSize,page,aduitFlag,type);
    }

    @Override
    public void requestFail(String error) {
        // Dismisses the dialog from a delete request and stops a refresh or load-more.
        cancelDialog();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        ViewUtil.showToast(this,error);
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return R.id.my_work_smart_layout;
    }

    /**
     * Swipe menu item height in dp, converted to pixels with ViewUtil.dip2px in swipeMenuCreator.
     */
    private static final int SWIPE_MENU_HEIGHT = 260;

    private void initSl(){
        // The tabs are added in the order the select listener's positions 0 to 3 assume.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

        CustomTabEntity tabEntity1 = new TabEntity("原创", 0, 0);
        CustomTabEntity tabEntity2 = new TabEntity("分享", 0, 0);
        CustomTabEntity tabEntity3 = new TabEntity("审核中", 0, 0);
        CustomTabEntity tabEntity4 = new TabEntity("不通过", 0, 0);


        mTabEntities.add(tabEntity1);
        mTabEntities.add(tabEntity2);
        mTabEntities.add(tabEntity3);
        mTabEntities.add(tabEntity4);
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each branch requests page 1 with its tab's (aduitFlag, type) pair: (1,1), (1,2),
                // (0,0) or (2,0). It stores that pair so refresh, load-more and delete repeat it.
                page = 1;
                if (position == 0){
                    presenter.getMyWorkList(SPUtils.getAccount(MyWorksActivity.this),pageSize,page,1,1);
                    aduitFlag = 1;
                    type = 1;
                }else if (position == 1){
                    presenter.getMyWorkList(SPUtils.getAccount(MyWorksActivity.this),pageSize,page,1,2);
                    aduitFlag = 1;
                    type = 2;

                }else if (position == 2){
                    presenter.getMyWorkList(SPUtils.getAccount(MyWorksActivity.this),pageSize,page,0,0);
                    aduitFlag = 0;
                    type = 0;
                }else if (position == 3){
                    aduitFlag = 2;
                    type = 0;
                    presenter.getMyWorkList(SPUtils.getAccount(MyWorksActivity.this),pageSize,page,2,0);
                }
                // With isMore cleared, the new tab's response replaces the list instead of being
                // appended to the previous tab's works.
                isMore = false;
                Log.d("myworksActivity","position=" + position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Builds each row's swipe menus. A right-side delete item is added only while aduitFlag is not
     * 0, so rows shown under the third tab's filter get no delete.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            Log.i("MyWorksActivity","swipeMenuCreator="+ viewType );
            int height = ViewUtil.dip2px(MyWorksActivity.this, SWIPE_MENU_HEIGHT);
            rightMenu.setOrientation(LinearLayout.VERTICAL);
            if (aduitFlag != 0){
                SwipeMenuItem swipeMenuItem = new SwipeMenuItem(MyWorksActivity.this)
                        .setBackground(R.color.red_main)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize(16)
                        .setWidth(ViewUtil.dip2px(MyWorksActivity.this,50))
                        .setHeight(height);
                rightMenu.addMenuItem(swipeMenuItem);// 在Item右侧添加一个菜单。

            }


        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_works;
    }


    @Override
    public void getMyWorkList(List<Recommend.Work> workList, int isHave) {
        this.isHave = isHave;
        cancelDialog();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (workList.size() == 0){
            showBlankPage();
        }else {
            hideBlankPage();
        }
        if (isMore){
            adapter.setMoreData(workList,aduitFlag);
        }else {
            // The new adapter is built over this.workList, which swipe-delete indexes by adapter
            // position.
            this.workList = workList;
            adapter = new MyWorkListAdapter(this, this.workList, aduitFlag);
            swipeMenuRecyclerView.setAdapter(adapter);
        }
        // Incremented after every response, empty or not. For example, answering page 1 leaves
        // page at 2 for the next load-more.
        page++;
    }

    @Override
    public void delSuccess() {
        cancelDialog();
        ViewUtil.showToast(this,"删除成功");
        page = 1;
        isMore = false;
        presenter.getMyWorkList(SPUtils.getAccount(this),pageSize,page,aduitFlag,type);
    }

    private void setInfo(){
        // The header comes from the user-info JSON stored through SPUtils, parsed with Gson into
        // UseInfo, not from the list response.
        UseInfo useInfo = new Gson().fromJson(SPUtils.getUserInfo(this), UseInfo.class);
        userName.setText(useInfo.nick_name);
        userJob.setText(useInfo.job);
        ImageUtil.loadAvatar(this,useInfo.avatar,userHead);
    }
}
