/*
 * Shows stylists found by a search, or a fan list when hosted by AttentionListActivity, in a paged
 * RecyclerView with pull-to-refresh and load-more. Refresh and load-more ask the host activity for
 * a page, and the host later calls setData, which fills searchList, redraws the adapter and
 * advances page. Tapping a row opens that stylist's center page, and tapping follow sends a follow
 * request through AttentionPresenter, whose success callback flips the follow flag of the tapped
 * row. initData builds the adapter, so setData must not run before it.
 */
package com.elrivio.no9.view.fragment.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.SearchList;
import com.elrivio.no9.presenter.usercenter.AttentionPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.BaseRefreshFragment;
import com.elrivio.no9.view.activity.main.SearchActivity;
import com.elrivio.no9.view.activity.my.AttentionListActivity;
import com.elrivio.no9.view.activity.my.OtherCenterActivity;
import com.elrivio.no9.view.adapter.SearchResultStylistAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchStylistFragment extends BaseRefreshFragment implements AttentionPresenter.CtrlInterface {

    /**
     * Backs the adapter directly: setData changes this list and then notifies the adapter, and
     * attectionSuccess edits its items in place.
     */
    List<SearchList.Search> searchList = new ArrayList<>();
    /**
     * Next page to request; it starts at 1, goes back to 1 in onRefresh or the parent's clearData,
     * and rises by one after each setData.
     */
    int page = 1;

    @Inject
    AttentionPresenter presenter;

    SearchResultStylistAdapter searchResultStylistAdapter;

    RecyclerView recyclerView;

    /**
     * Logs recyclerView, which is null here since the field has no initializer and no view exists
     * yet.
     */
    public SearchStylistFragment() {
        Log.d("SearchResult=","SearchStylistFragment="+recyclerView);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_search_stylist;
    }

    /**
     * Stops both refresh spinners first so they end on any result. On page 1 the list is replaced,
     * and a null or empty result shows the blank page. Later pages are appended, and an empty one
     * shows a toast.
     */
    public void setData(List<SearchList.Search> list) {
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
        if (page == 1) {
            searchList.clear();
        }
        if (page == 1) {
            if ((list == null) || (list.size() == 0)) {
                showBlankPage();
            } else {
                hideBlankPage();
                this.searchList.addAll(list);
            }
        } else if (page > 1) {
            if (list.size() == 0) {
                ViewUtil.showToast(getActivity(), "没有更多了");
            }
            this.searchList.addAll(list);
        }
        searchResultStylistAdapter.notifyDataSetChanged();
        // Example: after a refresh, page is 1, the reply replaces the list and page becomes 2, so
        // the next load-more asks for page 2 and its reply is appended, making page 3. page
        // advances even when the reply is empty.
        page++;
    }

    /**
     * Works like setData(list), but also sets the adapter's message-button flag before redrawing.
     */
    public void setData(List<SearchList.Search> list, boolean showmsg) {
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
        if (page == 1) {
            searchList.clear();
        }
        if (page == 1) {
            if ((list == null) || (list.size() == 0)) {
                showBlankPage();
            } else {
                hideBlankPage();
                this.searchList.addAll(list);
            }
        } else if (page > 1) {
            if (list.size() == 0) {
                ViewUtil.showToast(getActivity(), "没有更多了");
            }
            this.searchList.addAll(list);
        }
        searchResultStylistAdapter.setShowMsgBtn(showmsg);
        searchResultStylistAdapter.notifyDataSetChanged();
        page++;
    }

    @Override
    protected void initInjector() {
        // Fills presenter through the activity's Dagger component; initData uses presenter, so
        // this injection must come first.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Registers this fragment for the presenter's callbacks, such as attectionSuccess.
        presenter.setmInterface(this);
        Log.d("SearchResult=","SearchStylistFragment _initData="+recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchResultStylistAdapter = new SearchResultStylistAdapter(getActivity(),searchList);
        recyclerView.setAdapter(searchResultStylistAdapter);
        searchResultStylistAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Reads the stylist id from the adapter's data, which is searchList, at the tapped
                // position.
                OtherCenterActivity.openOtherCenterActivity(getActivity(),searchResultStylistAdapter.getDatas().get(position).id);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        searchResultStylistAdapter.setFollowListener(new SearchResultStylistAdapter.FollowListener() {
            @Override
            public void onClick(View view, int position) {
                // Stored before the request so that attectionSuccess knows which row to flip; it
                // is set even when not logged in, and then no request is sent.
                clickPosition=position;
                if (isLogin()){
                    presenter.Attection(SPUtils.getAccount(getActivity()),searchResultStylistAdapter.getDatas().get(position).id);
                }
            }
        });

    }

    @Override
    protected void initView() {
        Log.d("SearchResult=","SearchStylistFragment_initView="+recyclerView);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 with the host's page size, so load-more goes on after it.
        // The host must be SearchActivity or AttentionListActivity, because any other host fails
        // the cast.
        page = 1;
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).getSearchResultUser(page, 10);
        } else {
            ((AttentionListActivity) getActivity()).getFan(page);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // page is not changed here; setData advances it when the reply arrives, so a second
        // load-more before any reply asks for the same page.
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).getSearchResultUser(page,10);
        } else {
            ((AttentionListActivity) getActivity()).getFan(page);
        }
    }

    int clickPosition;
    @Override
    public void requestFail(String msg) {

    }

    @Override
    public void likeSuccess() {

    }

    @Override
    public void collectionSuccess() {

    }

    @Override
    public void commentSuccess() {

    }

    @Override
    public void attectionSuccess() {
        // Toggles the flag rather than setting it, so one success turns follow into unfollow or
        // back, on the row of the latest follow tap.
        searchList.get(clickPosition).isfollow=!searchList.get(clickPosition).isfollow;
        searchResultStylistAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getSmartRefreshLayoutId() {
        // Resource id of this fragment's refresh layout.
        return R.id.smartLayout_search_user;
    }
}
