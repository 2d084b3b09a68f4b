/*
 * Shows one user's works in a vertical list. newFragment stores a user id and a type in the
 * arguments, and initData reads them back. initData then registers this fragment as the injected
 * presenter's callback and asks for the first page of ten works. The presenter answers through
 * getMyWorkList, which appends a non-empty page to the adapter and otherwise shows the blank page.
 * The presenter must be injected in initInjector before initData runs.
 */
package com.elrivio.no9.view.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.presenter.usercenter.MyWorksListPresenter;
import com.elrivio.no9.presenter.usercenter.callback.MyWorksInterface;
import com.elrivio.no9.view.adapter.MyWorkListAdapter;
import com.elrivio.no9.view.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

public class OtherCenterFragment extends BaseFragment implements MyWorksInterface {

    public static final String TYPE = "type";

    /**
     * Both values travel in the argument bundle, so they survive the fragment being recreated;
     * initData reads them back under the same keys, TYPE and "userId".
     */
    public static OtherCenterFragment newFragment(int userId,int type) {
        OtherCenterFragment fragment = new OtherCenterFragment();
        Bundle args = new Bundle();


        args.putInt(TYPE, type);
        args.putInt("userId", userId);

        fragment.setArguments(args);
        return fragment;
    }
    @Inject
    MyWorksListPresenter presenter;
    @BindView(R.id.recycler)
    RecyclerView listView;

    MyWorkListAdapter adapter;

    /**
     * Paging values sent to the presenter; the shown code requests page 1 with 10 items.
     */
    int pageSize = 10;
    int page = 1;
    int type = 1;
    /**
     * Backing list handed to the adapter in initData.
     */
    List<Recommend.Work> workList = new ArrayList<>();

    @Override
    protected void initView() {
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void initData() {
       type = getArguments().getInt(TYPE);
       int userId = getArguments().getInt("userId");
        adapter = new MyWorkListAdapter(getActivity(), workList, 1);

        listView.setAdapter(adapter);

        presenter.setMyWorksInterface(this);

        presenter.getMyWorkList(userId,pageSize,page, 1,type);
    }

    @Override
    public void requestFail(String message) {

    }

    @Override
    protected void initInjector() {

        getActivityComponent().inject(this);

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void getMyWorkList(List<Recommend.Work> list, int nextPage) {
        // A null or empty page shows the blank page and leaves whatever the adapter already holds.
        if (list != null && list.size() > 0) {
            adapter.setMoreData(list,1);
            hideBlankPage();
        } else {
            showBlankPage();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void delSuccess() {

    }
}
