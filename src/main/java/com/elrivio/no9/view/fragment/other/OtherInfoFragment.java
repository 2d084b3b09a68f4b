/*
 * Shows a single user's profile details as one row of a list. newFragment puts a serializable
 * UseInfo into the arguments under "userInfo". initData reads it back, wraps it in a one-element
 * list and hands that list to the inner OtherInfoAdapter. The adapter's convert copies the email,
 * the sign and three URL getters into five text views of item_other_info.
 */
package com.elrivio.no9.view.fragment.other;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.view.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class OtherInfoFragment extends BaseFragment {

    public static OtherInfoFragment newFragment(UseInfo useInfo) {
        OtherInfoFragment fragment = new OtherInfoFragment();
        Bundle args = new Bundle();


        // The key must match the one initData reads, and the object is serialized into the bundle,
        // so UseInfo has to be Serializable.
        args.putSerializable("userInfo", useInfo);

        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_other_info;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        UseInfo useInfo = (UseInfo) getArguments().getSerializable("userInfo");
        // A one-item list lets a RecyclerView adapter render a single record.
        List<UseInfo> list = new ArrayList<>();
        list.add(useInfo);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new OtherInfoAdapter(getActivity(), list));

    }


    /**
     * Inner class; the item_other_info layout must contain the five ids that convert looks up.
     */
    public class OtherInfoAdapter extends CommonAdapter<UseInfo> {

        public OtherInfoAdapter(Context context, List<UseInfo> data) {
            super(context, R.layout.item_other_info, data);
        }

        @Override
        protected void convert(ViewHolder holder, UseInfo item, int position) {
            TextView email = holder.getView(R.id.my_email);
            TextView sina = holder.getView(R.id.my_sina_wb);
            TextView intro = holder.getView(R.id.my_intro);
            TextView tx = holder.getView(R.id.my_tx_wb);
            TextView page = holder.getView(R.id.my_main_page);

            email.setText(item.email);
            sina.setText(item.getSinaurl());
            // The intro view shows the sign field.
            intro.setText(item.sign);
            tx.setText(item.getTencenturl());
            page.setText(item.getOfficalurl());
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }
}
