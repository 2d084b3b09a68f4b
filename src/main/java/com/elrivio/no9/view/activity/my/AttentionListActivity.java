/*
 * Shows the accounts the signed-in user follows and the user's followers as two tabs, each a
 * SearchStylistFragment, fed by one AttentionListPresenter. The activity registers itself as the
 * presenter's callback, then asks for page 1 of both lists. Answers arrive through attentionList
 * and fansList, and each fills its matching fragment. getFan loads further pages for whichever tab
 * is selected.
 */
package com.elrivio.no9.view.activity.my;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.SearchList;
import com.elrivio.no9.presenter.usercenter.AttentionListPresenter;
import com.elrivio.no9.presenter.usercenter.callback.AttentionInterface;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.adapter.MainViewPageAdapter;
import com.elrivio.no9.view.fragment.BaseFragment;
import com.elrivio.no9.view.fragment.main.SearchStylistFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AttentionListActivity extends BaseRefreshActivity implements AttentionInterface{
    @BindView(R.id.attention_viewpager)
    ViewPager viewPager;
    @BindView(R.id.attention_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.attention_backbtn)
    ImageView backbtn;

    @Inject
    AttentionListPresenter presenter;

    SearchStylistFragment attentionFragment;
    SearchStylistFragment fansFragment;
    List<BaseFragment> fragments=new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    int uid;

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // This must come before the requests below, so their answers have a receiver.
        presenter.setAttentionInterface(this);
        uid = SPUtils.getAccount(this);
        titles.add("关注");
        titles.add("粉丝");
        fansFragment = new SearchStylistFragment();
        attentionFragment = new SearchStylistFragment();
        // Attention goes at index 0 and fans at index 1, in line with the titles added above.
        fragments.add(attentionFragment);
        fragments.add(fansFragment);
        String[] titleArray = titles.toArray(new String[titles.size()]);
        viewPager.setAdapter(new MainViewPageAdapter(getFragmentMananger(),fragments,titleArray));
        tabLayout.setViewPager(viewPager, titleArray);
        // The last argument selects the list. getFan passes the current tab index in that
        // position, so the tab order must match these values. Asked once the pager is laid out,
        // so both fragments have the views their setData fills when the answers come.
        viewPager.post(() -> {
            presenter.getFansList(uid, 1, 15, 0);
            presenter.getFansList(uid, 1, 15, 1);
        });
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * Failures are dropped here, so a failed load leaves both tabs as they were.
     */
    @Override
    public void requestFail(String err) {

    }

    @Override
    public void attentionList(List<SearchList.Search> list) {
        attentionFragment.setData(list,true);
    }

    @Override
    public void fansList(List<SearchList.Search> list) {
        fansFragment.setData(list,true);
    }

    /**
     * Requests the list of the selected tab with the page size 15 that initView loads page 1 with.
     */
    public void getFan(int page){
        // Example: with the fans tab selected, getFan(2) asks for page 2 of the fans list with
        // selector 1.
        presenter.getFansList(uid, page, 15, tabLayout.getCurrentTab());
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_attention_list;
    }
}
