package com.elrivio.no9.view.activity.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.CopyrightModel;
import com.elrivio.no9.presenter.usercenter.CopyrightListPresenter;
import com.elrivio.no9.presenter.usercenter.callback.CopyrightInterface;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.adapter.CopyrightListAdapter;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

public class MyCopyRightActivity extends BaseRefreshActivity implements CopyrightInterface {


    @BindView(R.id.right_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.my_copyright_top_bar)
    CustomTopBar customTopBar;
    @Inject
    CopyrightListPresenter presenter;
    CopyrightListAdapter adapter;
    int pageSize = 10;
    int page = 1;
    int state = 0;
    /**
     * The same list object is handed to the adapter, so it must be changed in place rather than
     * reassigned.
     */
    List<CopyrightModel> copyrightModelList = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_copy_right;
    }

    @Override
    protected void initView() {
        setTobBar(customTopBar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The callback is registered before the first request so the answer has a receiver.
        presenter.setCopyrightInterface(this);
        presenter.copyrightList(SPUtils.getAccount(this), pageSize, page, state);
        adapter = new CopyrightListAdapter(this, copyrightModelList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MyCopyrightDetailActivity.openMyCopyrightDetailActivity(MyCopyRightActivity.this, copyrightModelList.get(position).id);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        presenter.copyrightList(SPUtils.getAccount(this), pageSize, page, state);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets to page 1 and empties the list first, so the answer replaces the rows instead of
        // being appended after them.
        page = 1;
        copyrightModelList.clear();
        adapter.notifyDataSetChanged();
        presenter.copyrightList(SPUtils.getAccount(this), pageSize, page, state);
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return R.id.my_copyright_detail_layout;
    }

    @Override
    public void requestFail(String msg) {
        // Both indicators are stopped because the failing request may have come from either a
        // refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        ViewUtil.showToast(this, msg);
    }

    @Override
    public void copyrightList(List<CopyrightModel> copyrightModelList) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // Appends each answer. Example: answers of 10 and then 4 rows leave 14 rows and page at 3,
        // and an empty later page keeps the existing rows and hides the blank page.
        this.copyrightModelList.addAll(copyrightModelList);
        if (this.copyrightModelList.size() == 0) {
            showBlankPage();
        } else {
            hideBlankPage();
        }
        adapter.notifyDataSetChanged();
        page++;
    }
}
