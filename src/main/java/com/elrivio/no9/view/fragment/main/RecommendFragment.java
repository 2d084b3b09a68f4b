/*
 * Shows one paged feed of works, recommended, newest or followed by type, under an auto-playing
 * image banner. initData asks for banners; their response adds the banner as header and sends the
 * first list request, and each list response appends works, stops the refresh indicators and
 * advances page. Refresh resets page and the list without fetching banners again, so the header
 * stays. All three list callbacks share handResponse, since the type only changes which request is
 * made.
 */
package com.elrivio.no9.view.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.presenter.main.RecommendInterface;
import com.elrivio.no9.presenter.main.RecommendPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.BaseRefreshFragment;
import com.elrivio.no9.view.activity.my.AboutActivity;
import com.elrivio.no9.view.adapter.BannerImageLoader;
import com.elrivio.no9.view.adapter.RecommendListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * Fragment下的子页面
 */
public class RecommendFragment extends BaseRefreshFragment implements OnBannerListener,RecommendInterface {

    public static final String TYPE = "type";

    @Inject
    RecommendPresenter presenter;

    @BindView(R.id.main_recylerView)
    RecyclerView listView;
    /**
     * Holds the banner response as given; click handling reads the banners list captured in
     * initBanner instead.
     */
    List<com.elrivio.no9.model.entity.Banner> bannerList;

    HeaderAndFooterWrapper headerAndFooterWrapper;

    RecommendListAdapter adapter;
    int pageSize = 10;
    /**
     * Next page to request; starts at 1 and rises after each list response, empty ones included.
     */
    int page = 1;
    Banner banner;
    //0代表推荐，1代表最新，2代表关注
    int type = 0;

    /**
     * Image paths in banner order, fed to the banner view.
     */
    private ArrayList<String> list_path;

    List<Recommend.Work> workArrayList = new ArrayList<>();

    /**
     * Stores type in the arguments so initData can read it back after recreation.
     */
    public static RecommendFragment newRecommendFragment(int type){
        RecommendFragment recommendFragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        recommendFragment.setArguments(bundle);
        return recommendFragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initData() {
        // Type comes from the arguments set in newRecommendFragment; 0 if absent, as Bundle.getInt
        // defaults.
        type = getArguments().getInt(TYPE);

        presenter.setRecommendInterface(this);

        // The list request waits for the banner response: getBanner adds the banner as the
        // wrapper's header, then calls GetDate for the first page.
        presenter.getBanner();//get.banner
    }

    @Override
    protected void initView() {

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list has its adapter and wrapper before any answer, so a refresh, load-more or list
        // response needs no banner first.
        adapter = new RecommendListAdapter(getActivity(), workArrayList);
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        listView.setAdapter(headerAndFooterWrapper);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getSmartRefreshLayoutId() {
        return R.id.main_smart_refresh;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Uses page as it is; requestFail leaves it unchanged, so the next load-more retries the
        // same page.
        GetDate();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        workArrayList.clear();
        // The wrapper, not the inner adapter, is notified so positions count the header.
        headerAndFooterWrapper.notifyDataSetChanged();
        GetDate();
    }

    /**
     * Picks the request by type; the followed feed also sends the stored account id, and a type
     * outside 0 to 2 sends nothing.
     */
    private void GetDate() {
        //请求数据
        if(type == 0){
            presenter.getRecommendList(pageSize, page);
            Log.i("RecommendFragment", "RecommendFragment");
        }else if(type == 1){
            presenter.getNewWork(pageSize, page);
        }else if(type == 2){
            presenter.getFollowWork(pageSize, page, SPUtils.getAccount(getActivity()));
        }
    }

    /**
     * banners is final because the click listener below reads it by position.
     */
    private void initBanner(final List<com.elrivio.no9.model.entity.Banner> banners) {
        //轮播图
        banner = new Banner(getActivity());
        // Height is 144dp (40 + 104) with a 40dp bottom margin below it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewUtil.dip2px(getActivity(), 40 + 104));
        layoutParams.setMargins(0, 0, 0, ViewUtil.dip2px(getActivity(), 40));
        banner.setLayoutParams(layoutParams);

        //放图片地址的集合
        list_path = new ArrayList<>();
        // One path per banner entity, so slide i and banners.get(i) agree.
        for (com.elrivio.no9.model.entity.Banner banner:banners){
            list_path.add(banner.file_path);
        }

        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        banner.setImages(list_path);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER)
                .setOnBannerListener(this)
                .start();

        // This replaces the fragment itself as the click listener set just above, so the
        // fragment's own OnBannerClick is not the one called. position indexes banners, whose
        // order matches list_path.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // An empty or null link_url shows a toast instead of opening AboutActivity.
                if(!TextUtils.isEmpty(banners.get(position).link_url)){
                    AboutActivity.openAboutActivity(getActivity(), 4, banners.get(position).link_url);
                }else {
                    ViewUtil.showToast(getActivity(), "地址不存在");
                }
            }
        });

    }

    @Override
    public void getBanner(List<com.elrivio.no9.model.entity.Banner> banners) {
        Log.d("Recommend", "getBanner");
        // Stored as the same list reference, not copied.
        bannerList = banners;

        // The wrapper that initView set takes the banner as its header; an empty banner list
        // gives it none.
        if(banners.size() != 0){
            initBanner(banners);
            headerAndFooterWrapper.addHeaderView(this.banner);
        }
        //头尾布局包装
        listView.setAdapter(headerAndFooterWrapper);

        // The first page is requested here for every type, whether or not a banner was added.
        GetDate();
    }

    @Override
    public void getRecommendList(List<Recommend.Work> list) {
        //推荐列表
        handResponse(list);
    }

    @Override
    public void getNewWorkList(List<Recommend.Work> list) {
        handResponse(list);
    }

    @Override
    public void getFollowWorkList(List<Recommend.Work> list) {
        handResponse(list);
    }

    /**
     * 轮播图的点击事件
     */
    @Override
    public void OnBannerClick(int position){

    }

    /**
     * Appends rather than replaces, so refresh must clear workArrayList before its request; page 1
     * then becomes 2.
     */
    private void handResponse(List<Recommend.Work> list) {
        workArrayList.addAll(list);
        headerAndFooterWrapper.notifyDataSetChanged();
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();

        page++;
    }

    @Override
    public void requestFail(String msg) {
        // Finishes both indicators, as the failed call may be a refresh or a load-more, and leaves
        // page and list as they were.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        ViewUtil.showToast(getActivity(), msg);
    }

}
