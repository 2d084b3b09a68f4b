/*
 * Hosts two search-result tabs in a ViewPager with a SlidingTabLayout strip and passes result
 * lists on to them. initView builds the tabs, so setProductionData, setStylistData and clearData
 * work only after it has created the two child fragments. clearData sets both children's page
 * counters back to 1, so the next data each receives replaces its list instead of being appended.
 */
package com.elrivio.no9.view.fragment.main;

import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.model.entity.SearchList;
import com.elrivio.no9.view.adapter.MainViewPageAdapter;
import com.elrivio.no9.view.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment {

    SearchProductionFragment searchProductionFragment;
    SearchStylistFragment searchStylistFragment;

    SlidingTabLayout topLayout;
    ViewPager viewPager;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_search_result;
    }

    List<BaseFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTopTab();
    }

    /**
     * Titles and fragments are added at matching positions, so the first title labels the
     * production tab and the second labels the stylist tab.
     */
    private void initTopTab() {
        titles.add("作品");
        titles.add("设计师");

        searchProductionFragment= new SearchProductionFragment();
        searchStylistFragment=new SearchStylistFragment();
        fragments.add(searchProductionFragment);
        fragments.add(searchStylistFragment);
        // The adapter and the tab strip get the same title array, so each tab label matches its
        // page.
        String[] title = titles.toArray(new String[titles.size()]);
        viewPager.setAdapter(new MainViewPageAdapter(getFragmentManager(), fragments, title));
        topLayout.setViewPager(viewPager, title);
    }

    List<Recommend.Work> list;

    public void setProductionData(List<Recommend.Work> list ){

        searchProductionFragment.setData(list);
    }
    /**
     * Passes the list to the stylist tab, whose page counter decides whether the list replaces the
     * current rows or is appended to them.
     */
    public void setStylistData(List<SearchList.Search> list ){
        searchStylistFragment.setData(list);
    }

    public void clearData(){
        searchProductionFragment.page=1;
        searchStylistFragment.page=1;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }
}
