/*
 * Adds an optional SmartRefreshLayout to fragments. Once the base fragment has built its view, a
 * non-zero id from the subclass is looked up in that view. The layout then gets colours, auto
 * load-more and this fragment as its listener, so subclasses supply onRefresh and onLoadmore.
 */
package com.elrivio.no9.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivio.no9.R;
import com.elrivio.no9.view.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public abstract class BaseRefreshFragment extends BaseFragment implements OnRefreshLoadmoreListener {

    protected SmartRefreshLayout smartRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // With an id of 0 the field stays null, so subclasses that opt out must not touch
        // smartRefreshLayout.
        if (getSmartRefreshLayoutId() != 0) {
            smartRefreshLayout = view.findViewById(getSmartRefreshLayoutId());
            setPullRefresh();
        }
        return view;
    }

    private void setPullRefresh() {
        smartRefreshLayout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//设置主题颜色
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.setOnRefreshLoadmoreListener(this);
    }

    protected abstract int getSmartRefreshLayoutId();
}
