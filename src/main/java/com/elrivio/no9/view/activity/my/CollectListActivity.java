/*
 * Shows the signed-in account's saved works in a paged list with pull-to-refresh and load-more,
 * ten items per request. The injected presenter fetches pages and reports back through
 * getCollectList, requestFail and delSuccess. The list, page counter and more-flag are shared by
 * those callbacks and the refresh handlers. Swiping an item open reveals a right-side button that
 * asks the presenter to drop that work from the collection, after which the list reloads from the
 * first page.
 */
package com.elrivio.no9.view.activity.my;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.presenter.usercenter.CollectListPresenter;
import com.elrivio.no9.presenter.usercenter.callback.CollectInterface;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.adapter.CollectListAdapter;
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

public class CollectListActivity extends BaseRefreshActivity implements CollectInterface {


    @BindView(R.id.swipe_recycler_view)
    SwipeMenuRecyclerView swipeMenuRecyclerView;
    @BindView(R.id.collect_top_bar)
    CustomTopBar topBar;

    CollectListAdapter adapter;

    /**
     * The same list object is handed to the adapter, so clearing or appending here changes what
     * the adapter shows.
     */
    List<Recommend.Work> workList = new ArrayList<>();
    /**
     * Holds the next page to request; it starts at 1 and advances only after a non-empty page
     * arrives.
     */
    int page = 1;
    /**
     * Set from the isNextPage value of the last non-empty response; 1 lets load-more fetch again.
     */
    int isMore = 1;

    @Inject
    CollectListPresenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_collect_list;
    }

    @Override
    protected void initView() {
        setTobBar(topBar);
        presenter.setCollectInterface(this);
        presenter.getCollectList(SPUtils.getAccount(this), 10, page);
        initRecyclerView();
    }


    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return R.id.collect_Refresh_layout;
    }

    /**
     * Reuses the page number already advanced by the last success, so after the first load of page
     * 1 this requests page 2.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if (isMore == 1) {
            presenter.getCollectList(SPUtils.getAccount(this), 10, page);
        } else {
            refreshlayout.finishLoadmore();
            ViewUtil.showToast(this, "没有更多了");
        }

    }

    /**
     * Empties the shared list and tells the adapter before refetching, so old rows vanish while
     * page 1 loads.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        workList.clear();
        adapter.notifyDataSetChanged();
        presenter.getCollectList(SPUtils.getAccount(this), 10, page);
    }


    private void initRecyclerView() {
        swipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only the right-side menu triggers work; adapterPosition indexes workList directly, which
        // holds because the adapter is built on that list.
        swipeMenuRecyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
                menuBridge.getPosition();
                if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                    showLoadingDialog();
                    // The loading dialog stays up until delSuccess or requestFail calls
                    // cancelDialog.
                    presenter.workCollent(SPUtils.getAccount(CollectListActivity.this), workList.get(adapterPosition).id, workList.get(adapterPosition).authorid);
                }
            }
        });

        adapter = new CollectListAdapter(this, workList);
        swipeMenuRecyclerView.setAdapter(adapter);
    }

    @Override
    public void requestFail(String msg) {
        // Both the refresh and load-more spinners are stopped, since this one callback serves both
        // kinds of request.
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
        ViewUtil.showToast(this, msg);
        cancelDialog();
    }

    @Override
    public void getCollectList(List<Recommend.Work> data, int isNextPage) {
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
        if (data.size() == 0) {
            showBlankPage();
        } else {
            isMore = isNextPage;
            hideBlankPage();
            adapter.setMoreData(data);
            page++;
        }

    }

    /**
     * Resets to page 1 and reloads, so the removed work disappears and paging starts over.
     */
    @Override
    public void delSuccess() {
        cancelDialog();
        ViewUtil.showToast(this, "删除成功");
        page = 1;
        workList.clear();
        adapter.notifyDataSetChanged();
        presenter.getCollectList(SPUtils.getAccount(this), 10, page);
    }

    /**
     * Builds the single right-side item for every row, its text split over two lines by the
     * carriage return and newline.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Sizes are given in dp and converted to px: a 50 × 260 dp item.
            int height = ViewUtil.dip2px(CollectListActivity.this, 260);
            SwipeMenuItem deleteIten = new SwipeMenuItem(CollectListActivity.this).setBackground(R.color.red_main)
                    .setText(" 取消\r\n收藏").setTextColor(Color.WHITE).setTextSize(12)
                    .setWidth(ViewUtil.dip2px(CollectListActivity.this, 50)).setHeight(height);
            rightMenu.addMenuItem(deleteIten);
        }
    };


}
