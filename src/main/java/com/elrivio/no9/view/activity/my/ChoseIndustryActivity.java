/*
 * Supplies the activity_chose_industry layout to BaseRefreshActivity through attachLayoutRes; its
 * injector, view setup and refresh hooks take no action.
 */
package com.elrivio.no9.view.activity.my;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ChoseIndustryActivity extends BaseRefreshActivity {
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_chose_industry;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }
}
