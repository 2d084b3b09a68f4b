/*
 * Pages through the works of one category, sorted as recommended or newest, and puts a horizontal
 * strip of that category's banners above the list. initView sends the first list request; each
 * list response appends works, advances page and, on the first response after a reset, asks the
 * presenter for banners. The banner response wraps the list adapter with the strip as header.
 * Pull-to-refresh and the type popup reset the shared state the same way: workList and bannerList
 * emptied, page back to 1, isFrist true, then page 1 requested again.
 */
package com.elrivio.no9.view.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Banner;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.presenter.main.CategoryWorkPresenter;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.BaseRefreshFragment;
import com.elrivio.no9.view.adapter.CategoryBannerAdapter;
import com.elrivio.no9.view.adapter.RecommendListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoryWorkFragment extends BaseRefreshFragment implements CategoryWorkPresenter.CategoryWorkInterface {
    /**
     * Argument key under which newCategoryWorkFragment stores the id that initView reads back.
     */
    public static final String CATEGORY_ID = "CategoryId";

    @Inject
    CategoryWorkPresenter presenter;

    int categoryId;
    RecyclerView recyclerView;
    TextView chooseTypeBtn;

    RecommendListAdapter adapter;

    PopupWindow chooseWindow;//选择类型弹窗

    CategoryBannerAdapter bannerAdapter;

    boolean isFrist = true;//首次加载列表后请求分类Banner

    int type = 0;//0代表推荐，1代表最新
    /**
     * page is the next page to request; each list response increments it, so after page 1 arrives
     * a load-more asks for page 2.
     */
    int pageSize = 10;
    int page = 1;

    RecyclerView recyclerViewBanner;

    HeaderAndFooterWrapper headerAndFooterWrapper;

    List<Banner> bannerList = new ArrayList<>();
    List<Recommend.Work> workList = new ArrayList<>();

    /**
     * Keeps the id in the arguments Bundle rather than a field, as the framework keeps arguments
     * when it recreates the fragment.
     */
    public static CategoryWorkFragment newCategoryWorkFragment(int categoryId) {
        CategoryWorkFragment fragment = new CategoryWorkFragment();
        Bundle args = new Bundle();
        args.putInt(CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_category_work;
    }

    @Override
    protected int getSmartRefreshLayoutId() {
        return R.id.category_smartLayout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void initView() {
        categoryId = getArguments().getInt(CATEGORY_ID);

        presenter.setCategoryWorkInterface(this);
        // A new view, also when the pager lets this page go and brings it back, needs its banner
        // header again, so the next list response asks for it.
        isFrist = true;

        presenter.getCategoryWorkList(categoryId, type, pageSize, page);


        //选择类型
        chooseTypeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecommendListAdapter(getActivity(), workList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds a new horizontal strip over bannerList each time a banner response comes, with 20dp
     * bottom padding to separate it from the list.
     */
    private void initBanner() {
        recyclerViewBanner = new RecyclerView(getActivity());
        recyclerViewBanner.setPadding(0, 0, 0, ViewUtil.dip2px(getActivity(), 20));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewBanner.setLayoutManager(layoutManager);
        bannerAdapter = new CategoryBannerAdapter(getActivity(), bannerList);
        recyclerViewBanner.setAdapter(bannerAdapter);
    }

    /**
     * Requests the current page unchanged; a failed request leaves page as it was, so the next
     * load-more retries the same page.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        //上拉加载
        presenter.getCategoryWorkList(categoryId, type, pageSize, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新
        workList.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
        // page 1 with isFrist true makes the coming response fetch banners again, as on first
        // load.
        page = 1;
        isFrist = true;
        bannerList.clear();
        presenter.getCategoryWorkList(categoryId, type, pageSize, page);
    }

    @Override
    public void requestFail(String msg) {
        // Both finish calls run because the failed request may have come from either a refresh or
        // a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        ViewUtil.showToast(getActivity(), msg);
    }

    @Override
    public void getBannerList(List<Banner> banners) {
        //获取分类头部Banner
        bannerList.clear();
        bannerList.addAll(banners);
        initBanner();

        // A new wrapper around the same list adapter each time keeps exactly one banner header,
        // instead of adding another header to an old wrapper.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        headerAndFooterWrapper.addHeaderView(recyclerViewBanner);
        recyclerView.setAdapter(headerAndFooterWrapper);
    }

    @Override
    public void getCategoryWorkList(List<Recommend.Work> list) {
        //获取分类下列表
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
        workList.addAll(list);
        // The list shows the banner wrapper once a banner has come, so that is the adapter told.
        recyclerView.getAdapter().notifyDataSetChanged();
        // isFrist limits banner requests to one per reset; without it every load-more would
        // rebuild the header.
        if (isFrist) {
            presenter.getCategoryBanner(categoryId);
            isFrist = false;
        }
        page++;
    }

    private void showPopWindow() {
        // Dismisses any open popup first so a second tap does not stack windows.
        closePopwinow();

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_category_popwindow, null);
        //推荐
        view.findViewById(R.id.recommend_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseTypeBtn.setText("推荐");
                closePopwinow();
                // Choosing recommended resets state exactly as onRefresh does, but with type 0.
                type = 0;
                workList.clear();
                recyclerView.getAdapter().notifyDataSetChanged();
                page = 1;
                isFrist = true;
                bannerList.clear();
                presenter.getCategoryWorkList(categoryId, type, pageSize, page);
            }
        });
        //最新
        view.findViewById(R.id.news_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseTypeBtn.setText("最新");
                closePopwinow();
                // Same reset with type 1, for newest.
                type = 1;
                workList.clear();
                recyclerView.getAdapter().notifyDataSetChanged();
                page = 1;
                isFrist = true;
                bannerList.clear();
                presenter.getCategoryWorkList(categoryId, type, pageSize, page);
            }
        });
        chooseWindow = ViewUtil.createRewardPopupWindow(getActivity(), view);
        chooseWindow.showAsDropDown(chooseTypeBtn);
    }

    private void closePopwinow() {
        // chooseWindow is nulled after dismiss so a later call finds nothing to close.
        if (chooseWindow != null) {
            chooseWindow.dismiss();
            chooseWindow = null;
        }
    }
}
