/*
 * Lists search results that are works, with paging driven by the hosting SearchActivity: refresh
 * and load-more ask it for a page of 10, and results come back through setData. setData decides by
 * page whether to replace, append or show the empty state, then advances page. Tapping a row opens
 * that work's detail screen.
 */
package com.elrivio.no9.view.fragment.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.BaseRefreshFragment;
import com.elrivio.no9.view.activity.main.SearchActivity;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;
import com.elrivio.no9.view.adapter.SearchResultProductionAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 搜索，最新，只有作品，可上拉加载更多
 */
public class SearchProductionFragment extends BaseRefreshFragment {

    @BindView(R.id.recyclerView_search_production)
    RecyclerView recyclerView;

    SearchResultProductionAdapter adapter;

    List<Recommend.Work> workList = new ArrayList<>();
    /**
     * Public, so code outside can read or reset the next page to ask for.
     */
    public int page = 1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_search_production;
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SearchResultProductionAdapter(getActivity(), workList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), MyWorkDetailActivity.class);
                // position indexes workList directly, as this adapter has no header.
                intent.putExtra(MyWorkDetailActivity.workId, workList.get(position).id);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected int getSmartRefreshLayoutId() {
        return R.id.smartLayout_search_production;
    }

    public void setData(List<Recommend.Work> list) {
        //刷新
        smartRefreshLayout.finishRefresh();
        //加载
        smartRefreshLayout.finishLoadmore();
        // Page 1 means a fresh result set, so old works are dropped; onRefresh relies on this, as
        // it does not clear the list itself.
        if (page == 1) {
            workList.clear();
        }
        // An empty first page shows the blank state, while an empty later page leaves the list as
        // is with a toast.
        if (page == 1 && list.size() == 0) {
            showBlankPage();//暂无数据
            workList.clear();
        } else if (page > 1 && list.size() == 0) {
            ViewUtil.showToast(getActivity(), "没有更多了");
        } else {
            hideBlankPage();
            workList.addAll(list);
        }

        adapter.notifyDataSetChanged();
        // Rises even for an empty result, e.g. an empty page 3 makes the next load-more ask for
        // page 4.
        page ++;
    }

    /**
     * The cast fails with ClassCastException unless the host activity is a SearchActivity.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        //加载
        ((SearchActivity)getActivity()).getSearchResultProduction(page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        //刷新
        ((SearchActivity)getActivity()).getSearchResultProduction(page, 10);
    }
}
