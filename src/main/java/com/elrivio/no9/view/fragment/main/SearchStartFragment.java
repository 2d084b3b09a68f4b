/*
 * Shows the search start screen, with a search-history list and a hot-search list that the host
 * fills through setHistoryList and setHotList. Tapping a row in either list asks the host
 * SearchActivity to search for that row's title and then puts the title in its edit box. initData
 * shows or hides the history section from the stored account value, and setHistoryVis later sets
 * it from a history count.
 */
package com.elrivio.no9.view.fragment.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.HistoryList;
import com.elrivio.no9.model.entity.HotSearchList;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.view.activity.main.SearchActivity;
import com.elrivio.no9.view.adapter.HistoryListAdapter;
import com.elrivio.no9.view.adapter.HotListAdapter;
import com.elrivio.no9.view.adapter.RecycleOnItemClickListener;
import com.elrivio.no9.view.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class SearchStartFragment extends BaseFragment {

    HotListAdapter hotListAdapter;
    HistoryListAdapter historyListAdapter;
    RecyclerView historyList;
    RecyclerView hotList;
    LinearLayout linearLayout;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_search_start;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
    }

    /**
     * Each call builds a new layout manager and adapter, so calling it again replaces the shown
     * list; the click listener reads the title from the list passed in here, by adapter position.
     */
    public void setHistoryList(List<HistoryList.History>historyList){
        this.historyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyListAdapter = new HistoryListAdapter(getActivity(), historyList);
        this.historyList.setAdapter(historyListAdapter);
        // The handler casts getActivity() to SearchActivity, so the host must be one; it runs the
        // search before it sets the edit text.
        historyListAdapter.setOnItemClickListener(new RecycleOnItemClickListener() {
            @Override
            public void onItemClick(int viewId, int position) {
                ((SearchActivity) getActivity()).search(historyList.get(position).title);
                ((SearchActivity) getActivity()).setEditTextKey(historyList.get(position).title);
            }
        });
    }
    public void setHotList(List<HotSearchList.HotTitle>hotSearchList){
        hotList.setLayoutManager(new LinearLayoutManager(getActivity()));
        hotListAdapter = new HotListAdapter(getActivity(), hotSearchList);
        hotList.setAdapter(hotListAdapter);
        hotListAdapter.setOnItemClickListener(new RecycleOnItemClickListener() {
            @Override
            public void onItemClick(int viewId, int position) {
                ((SearchActivity) getActivity()).search(hotSearchList.get(position).title);
                ((SearchActivity) getActivity()).setEditTextKey(hotSearchList.get(position).title);
            }
        });
    }

    @Override
    protected void initData() {
        // An account value of 0 hides the history section, and any other value shows it.
        if (SPUtils.getAccount(getActivity()) == 0) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Example: size 0 hides the history section and size 3 shows it, overriding what initData
     * chose.
     */
    public  void setHistoryVis(int size){
        if (size==0){
            linearLayout.setVisibility(View.GONE);
        }else {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }


}
