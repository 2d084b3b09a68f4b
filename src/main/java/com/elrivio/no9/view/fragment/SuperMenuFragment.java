package com.elrivio.no9.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.main.RecommendPresenter;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.BaseRefreshFragment;
import com.elrivio.no9.view.adapter.RecommendListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 超级粉料
 */

public class SuperMenuFragment extends BaseRefreshFragment {

    RecyclerView listView;

    /**
     * Set through getActivityComponent in initInjector, which runs before initView calls GetDate.
     */
    @Inject
    RecommendPresenter presenter;
    RecommendListAdapter adapter;
    int pageSize = 10;
    /**
     * Next page to request, starting at 1. It only advances after a response that carries a
     * worklist.
     */
    int page = 1;
    List<Recommend.Work> workArrayList = new ArrayList<>();
    private ArrayList<String> list_path;

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_menu;
    }

    @Override
    protected void initView() {


        adapter=new RecommendListAdapter(getActivity(),workArrayList);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        // The first page is fetched here because initData is empty.
        GetDate();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getSmartRefreshLayoutId() {
        return R.id.main_smart_refresh;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
       GetDate();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts at page 1 and clears the list first, so new results are not appended
        // after the old rows. The adapter hears of the clear at once, so a scroll before the
        // answer binds no row that is gone.
        page = 1;
        workArrayList.clear();
        adapter.notifyDataSetChanged();
        GetDate();
    }



    /**
     * 分页获取列表数据
     */
    private void GetDate() {
        presenter.getSuperMenu(pageSize, page, new HttpResponseCallBack<BaseModel<Recommend>>() {
            @Override
            public void onSuccess(BaseModel<Recommend> model) {
                // Both finish calls run on every outcome, because the same request serves refresh
                // and load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // A missing worklist shows the blank page but leaves the rows and page unchanged,
                // so the next load-more asks for the same page again.
                if (model == null ||
                        model.data == null ||
                        model.data.worklist == null) {
                    showBlankPage();
                } else {
                    hideBlankPage();
                    workArrayList.addAll(model.data.worklist);
                    adapter.notifyDataSetChanged();
                    // For example, after the first success page goes from 1 to 2.
                    page++;
                }

            }

            @Override
            public void onFail(int errorCode, String message) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                ViewUtil.showToast(getActivity(), message);
            }
        });
    }
}
