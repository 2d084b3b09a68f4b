/*
 * Shows a list of selectable items of one kind; type 1 to 4 picks the title (industry, style,
 * color or category) and the key used on submit. The presenter's results are appended to likeList,
 * which the adapter shares. On confirm, the selected entries from the adapter are joined into an
 * id string and a name string. With isBack the activity returns them through setResult(1000) and
 * closes. Otherwise it sends the ids to the server, then on modifySuccess fetches fresh user info,
 * stores it and closes.
 */
package com.elrivio.no9.view.activity.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.model.entity.UserLike;
import com.elrivio.no9.presenter.usercenter.IndustrySelectionPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.adapter.IndustrySelectionAdapter;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 行业选择
 */
public class IndustrySelectionActivity extends BaseRefreshActivity implements IndustrySelectionPresenter.IndustryCallBack {
    CustomTopBar customTopBar;
    RecyclerView recyclerView;
    @Inject
    IndustrySelectionPresenter industrySelectionPresenter;

    IndustrySelectionAdapter adapter;

    /**
     * Only 1 to 4 are handled; any other value keeps the layout's title and puts no key in the
     * map, so an empty map is sent.
     */
    int type;

    /**
     * The adapter is given this same list instance, and getUserLike appends to it, so it must not
     * be reassigned.
     */
    List<UserLike.Like> likeList = new ArrayList<>();

    //判断是否回退到上一级，
    boolean isBack = false;



    /**
     * In this mode isBack stays false, so confirming always updates the server.
     */
    public static void OpenIndustryActivity(Context context, int type) {
        Intent intent = new Intent(context, IndustrySelectionActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The caller chooses the requestCode, but a successful result always comes back with result
     * code 1000 and the extras "titles" and "ids".
     */
    public static void OpenIndustryActivity(Activity context, int type, int requestCode, boolean isBack) {
        Intent intent = new Intent(context, IndustrySelectionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isBack",isBack);
        context.startActivityForResult(intent, requestCode);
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
    protected int attachLayoutRes() {
        return R.layout.activity_industry_selection;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        setTobBar(customTopBar);
        // Defaults to 0 when the extra is absent, which matches no title and no map key.
        type = getIntent().getIntExtra("type", 0);
        isBack = getIntent().getBooleanExtra("isBack",false);
        industrySelectionPresenter.setIndustryCallBack(this);
        industrySelectionPresenter.getUserLikeList(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IndustrySelectionAdapter(this, likeList);
        recyclerView.setAdapter(adapter);
        if (type == 1) {
            customTopBar.setCenterView("选择行业");
        } else if (type == 2) {
            customTopBar.setCenterView("选择风格");
        } else if (type == 3) {
            customTopBar.setCenterView("选择颜色");
        } else if (type == 4) {
            customTopBar.setCenterView("选择分类");
        }
        customTopBar.setRightListense(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter.getLikeHashMap().size() > 0) {
                    String ids = "";
                    String name = "";
                    // For example, items with id 3 named "A" and id 7 named "B" give ids "3,7,"
                    // and name "A/B/"; the trailing separator is kept, and the order follows the
                    // map's iteration.
                    for (Map.Entry<Integer, UserLike.Like> entry : adapter.getLikeHashMap().entrySet()) {
                        ids += entry.getValue().id + ",";
                        name += entry.getValue().name + "/";
                    }
                    if (isBack) {
                        //回退到上一层
                        Intent intent = new Intent();
                        intent.putExtra("titles", name);
                        intent.putExtra("ids",ids);
                        setResult(1000,intent);
                       finish();
                    } else {
                        //提交到服务器
                        HashMap<String, Object> map = new HashMap<>();
                        if (type == 1) {
                            map.put("Industry", ids);
                        } else if (type == 2) {
                            map.put("Style", ids);
                        } else if (type == 3) {
                            map.put("Color", ids);
                        } else if (type == 4) {
                            map.put("Classtype", ids);
                        }
                        // The dialog stays open through modifySuccess and getInfo until
                        // getUserInfo or requestFail closes it.
                        showLoadingDialog();
                        industrySelectionPresenter.modifyUserInfo(SPUtils.getAccount(IndustrySelectionActivity.this), map);
                    }
                } else {
                    ViewUtil.showToast(IndustrySelectionActivity.this, "请选择你需要的数据");
                }
            }
        });
    }

    @Override
    public void getUserLike(List<UserLike.Like> data, int type) {
        // Results are appended rather than replaced, so repeated callbacks add to the list.
        likeList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void modifySuccess() {
        ViewUtil.showToast(this, "修改成功");
        // After the update succeeds, user info is fetched again; the screen closes only once
        // getUserInfo arrives.
        industrySelectionPresenter.getInfo(SPUtils.getAccount(this), 0);
    }

    @Override
    public void getUserInfo(UseInfo useInfo) {

        cancelDialog();
        // The refreshed info is cached before the screen finishes.
        SPUtils.setUserInfo(this, useInfo);
        ViewUtil.showToast(this, "刷新成功");
        finish();
    }

    @Override
    public void requestFail(String msg) {
        cancelDialog();
        ViewUtil.showToast(this, msg);
    }
}
