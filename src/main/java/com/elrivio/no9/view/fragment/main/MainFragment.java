/*
 * Builds the home screen's top tabs: three fixed work feeds, followed by one category page per
 * category the logged-in user follows. initData either fetches those categories for a stored
 * account or builds the fixed tabs at once, and a Login broadcast with statue 1 fetches them
 * again. Each fetch result clears titles and fragments and rebuilds the pager adapter, keeping the
 * two lists in the same order.
 */
package com.elrivio.no9.view.fragment.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.flyco.tablayout.SlidingTabLayout;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Category;
import com.elrivio.no9.model.entity.UserLike;
import com.elrivio.no9.presenter.main.MainFragmentPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.main.CategoryEditActivity;
import com.elrivio.no9.view.activity.main.SearchActivity;
import com.elrivio.no9.view.adapter.MainViewPageAdapter;
import com.elrivio.no9.view.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * Fragment--首页标题
 */
public class MainFragment extends BaseFragment implements MainFragmentPresenter.MainFragmentInterface {
    @BindView(R.id.search_btn)
    ImageView searchBtn;
    @BindView(R.id.toCategory_btn)
    ImageView toCategoryBtn;
    @BindView(R.id.top_tab_layout)
    SlidingTabLayout topLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Inject
    MainFragmentPresenter presenter;

    /**
     * Pages in tab order; index i matches titles index i, since initTopTab appends to both
     * together.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    MainViewPageAdapter pageAdapter;

    boolean isRefresh = false;//登录后去拿我的分类的数据（刷新）

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initData() {
        presenter.setMainFragmentInterface(this);

        // An account of 0 counts as logged out, so only the fixed tabs are built and no request is
        // made.
        if(SPUtils.getAccount(getActivity()) != 0){
            presenter.getUserLikeList(SPUtils.getAccount(getActivity()));
        }else {
            initTopTab(null);
        }

        resigterBR("Login", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any statue other than 1 changes nothing here.
                int statue = intent.getIntExtra("statue", -1);
                if(statue == 1){
                    presenter.getUserLikeList(SPUtils.getAccount(getActivity()));
                }else {
                    statue = intent.getIntExtra("statue", -1);
                }
            }
        });
    }

    @Override
    protected void initView() {
        //跳转分类页面
        toCategoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing categories needs a login; on false the click ends here.
                if(!isLogin()){
                    return;
                }
                Intent intent = new Intent(getActivity(), CategoryEditActivity.class);
                // Request code 1; onActivityResult only logs, so the tabs are not rebuilt from
                // here.
                startActivityForResult(intent, 1);
            }
        });
        //跳转搜索页面
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getCategoryList(List<Category> category) {

    }

    @Override
    public void getUserLikeList(List<UserLike.Like> list) {
        //获取用户关注的分类列表
        titles.clear();
        // Both lists are cleared first because initTopTab appends; a second fetch would otherwise
        // repeat everything, e.g. 3 fixed plus 2 categories giving 10 tabs instead of 5.
        fragments.clear();
        initTopTab(list);

    }

    /**
     * list may be null or empty, giving only the three fixed tabs.
     */
    private void initTopTab(List<UserLike.Like> list) {
        titles.add("推荐");
        titles.add("最新");
        titles.add("关注");

        // The ints are RecommendFragment types: 0 recommended, 1 newest, 2 followed.
        fragments.add(RecommendFragment.newRecommendFragment(0));
        fragments.add(RecommendFragment.newRecommendFragment(1));
        fragments.add(RecommendFragment.newRecommendFragment(2));

        if(list != null && list.size() > 0){
            for(UserLike.Like category: list){
                Log.i("MainFragment", "category.name="+category.name+"————"+category.id);
                titles.add(category.name);
                fragments.add(CategoryWorkFragment.newCategoryWorkFragment(category.id));
            }
        }

        // A new adapter each call, built from the current fragments, replaces the pager's old one.
        pageAdapter = new MainViewPageAdapter(getFragmentManager(), fragments, titles.toArray(new String[titles.size()]));
        viewPager.setAdapter(pageAdapter);

        // The same titles order goes to the tab strip, so tab i selects page i.
        topLayout.setViewPager(viewPager,titles.toArray(new String[titles.size()]));
        // With only the three fixed tabs the strip gets 33dp left padding; with any category tab
        // it has none.
        if (topLayout.getTabCount() == 3) {
            topLayout.setPadding(ViewUtil.dip2px(getActivity(), 33), 0, 0, 0);
        } else {
            topLayout.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData: MainActivity replaces this fragment on logout
        // and after a category edit.
        unRegisterBr();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MainFragment", "onActivityResult");
    }

    /**
     * 重新获取用户关注的分类
     */
    private void refreshDate() {
        // The result, delivered to getUserLikeList, rebuilds every tab.
        isRefresh = true;
        presenter.getUserLikeList(SPUtils.getAccount(getActivity()));
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void requestFail(String msg) {
        // Without the user's categories the fixed tabs still show, as for a logged-out user; tabs
        // already built stay.
        if (fragments.isEmpty()) {
            initTopTab(null);
        }
        ViewUtil.showToast(getActivity(), msg);
    }
}
