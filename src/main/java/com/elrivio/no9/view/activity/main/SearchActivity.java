/*
 * Runs a search screen with two fragments in one container: a start fragment with hot terms and,
 * for logged-in users, history, and a result fragment with works and users. Pressing Enter with
 * text clears the old results and calls search, which stores the keyword, shows a loading dialog
 * and sends two page-1 queries. The presenter answers through the SearchInterface callbacks. The
 * works answer brings the result fragment forward, while the user answer or any failure closes the
 * dialog.
 */
package com.elrivio.no9.view.activity.main;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.HistoryList;
import com.elrivio.no9.model.entity.HotSearchList;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.model.entity.SearchList;
import com.elrivio.no9.presenter.main.SearchPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.StatusBarUtil;
import com.elrivio.no9.util.SystemUtil;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.fragment.main.SearchResultFragment;
import com.elrivio.no9.view.fragment.main.SearchStartFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseRefreshActivity implements SearchPresenter.SearchInterface{

    EditText editText;
    TextView cancelBtn;
    SearchStartFragment fragment;
    SearchResultFragment resultFragment;
    ImageView clearContentBtn;
    List<Fragment> baseFragments = new ArrayList<>();
    @Inject
    SearchPresenter presenter;

    /**
     * Last keyword passed to search. It is null until the first search, and the paging methods
     * send whatever it holds.
     */
    String currentKeyword;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        fragment = new SearchStartFragment();
        resultFragment = new SearchResultFragment();
        baseFragments.add(fragment);
        baseFragments.add(resultFragment);
        addFragment(resultFragment,R.id.search_fragment_container);
        addFragment(fragment,R.id.search_fragment_container);
        // The presenter needs this activity as its callback target before the requests below are
        // sent, because their answers come back through the SearchInterface methods.
        presenter.setSearchInterface(this);

        // 输出热搜词和历史记录
        presenter.getHotList();
        // History is requested with the stored account only when isLoginNoStartLogin() returns
        // true. The hot list is requested in every case.
        if(isLoginNoStartLogin()){
            presenter.getHistoryList(SPUtils.getAccount(this));
        }
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only on a real Enter key-down. A null event, as many soft-keyboard action
                // buttons send, or any other key or action returns false so default handling goes
                // on.
                if (event != null && event.getKeyCode() == event.KEYCODE_ENTER && event.getAction() == event.ACTION_DOWN) {
                    Log.i("test","setOnEditorActionListener");
                    String s = editText.getText().toString();
                    // Empty input never reaches search; it only shows a toast asking for a
                    // keyword.
                    if(!TextUtils.isEmpty(s)){
                        if (resultFragment!=null){
                            resultFragment.clearData();
                        }
                        search(s);
                    } else {
                        ViewUtil.showToast(SearchActivity.this,"请填写关键字");
                    }

                    return true;
                }
                return false;
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        clearContentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
                // Clearing the text also returns to the start fragment and drops the shown
                // results.
                showFragment(baseFragments,fragment);
                resultFragment.clearData();
            }
        });
    }

    /**
     * Both queries start at page 1 with size 10. currentKeyword is kept so later pages reuse the same
     * keyword.
     */
    public void search(String s){
        currentKeyword = s;
        showLoadingDialog();
        presenter.getSearchResultProduction(s,10,1,SPUtils.getAccount(this));
        presenter.getSearchResultUser(s,10,1,SPUtils.getAccount(this));
        SystemUtil.hideSoftInput(this);
    }

    /**
     * The parameter order is (pageIndex, pageSize), but the presenter takes (keyword, pageSize,
     * pageIndex, account). For example, (2, 10) becomes (currentKeyword, 10, 2, account).
     */
    public void getSearchResultProduction(int pageIndex ,int pageSize){
        presenter.getSearchResultProduction(currentKeyword,pageSize,pageIndex,SPUtils.getAccount(this));
    }

    /**
     * The same argument swap applies to the user query: (3, 10) becomes (currentKeyword, 10, 3,
     * account).
     */
    public void getSearchResultUser(int pageIndex ,int pageSize){
        presenter.getSearchResultUser(currentKeyword,pageSize,pageIndex,SPUtils.getAccount(this));
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    /**
     * Any failed request closes the loading dialog, so a failure in either search query ends the
     * wait.
     */
    @Override
    public void requestFail(String msg) {
        cancelDialog();
        ViewUtil.showToast(this,msg);
    }

    @Override
    public void getHistoryList(List<HistoryList.History> historyList) {
        // The list is handed over even when null. Only a non-null list also sets history
        // visibility from its size; an empty list passes 0.
        fragment.setHistoryList(historyList);
        if (historyList != null) {
            fragment.setHistoryVis(historyList.size());
        }
    }

    @Override
    public void getHotList(List<HotSearchList.HotTitle> hotList) {
        fragment.setHotList(hotList);
    }

    /**
     * Presenter callback for works data, which overloads the paging method of the same name. It is
     * the step that brings the result fragment forward.
     */
    @Override
    public void getSearchResultProduction(List<Recommend.Work> works) {
        resultFragment.setProductionData(works);
        showFragment(baseFragments,resultFragment);
    }

    @Override
    public void getSearchResultUser(List<SearchList.Search> searches) {
        // The dialog from search closes when user results arrive, not works, so it stays up until
        // the user query returns or a request fails.
        cancelDialog();
        resultFragment.setStylistData(searches);
    }

    /**
     * Only sets the input text; no search runs until Enter is pressed.
     */
    public void setEditTextKey(String key){
        editText.setText(key);
    }
}
