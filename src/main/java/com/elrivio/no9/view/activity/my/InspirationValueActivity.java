/*
 * Shows the signed-in user's level and points from the stored profile, and pages through point
 * records fetched by a presenter. initView reads the profile JSON, registers this activity as the
 * presenter's callback and requests page one. Each getList callback appends its page, records
 * whether more exist and advances page. Load-more asks for the current page only while the last
 * reply said more exist, and refresh starts again from page one.
 */
package com.elrivio.no9.view.activity.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.PointList;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.presenter.usercenter.InspirationValueListPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.adapter.InspirationValueListAdapter;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

public class InspirationValueActivity extends BaseRefreshActivity  implements InspirationValueListPresenter.PointCallBack{

    @Inject
    InspirationValueListPresenter inspirationValueListPresenter;

    @BindView(R.id.value_top_bar)
    CustomTopBar topBar;

    @BindView(R.id.point_num)
    TextView pointView;

    @BindView(R.id.level_num)
    TextView levelNum;

    @BindView(R.id.level_name)
    TextView levelName;

    @BindView(R.id.total_count)
    TextView totalCount;

    @BindView(R.id.inspiration_value_list)
    RecyclerView recyclerView;

    InspirationValueListAdapter inspirationValueListAdapter;

    /**
     * Next page to request. It starts at 1 and rises only after a successful reply, so a failed
     * request is retried with the same number.
     */
    int page = 1;
    /**
     * Set from the last reply's ismore flag, and false until the first page arrives, so load-more
     * does nothing before then.
     */
    boolean isMore;
    int pageSize = 20;
    List<PointList.Point> pointList = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_inspiration_value;
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return R.id.smartLayout;
    }

    @Override
    protected void initView() {
        setTobBar(topBar);
        Gson gson = new Gson();
        UseInfo useInfo = gson.fromJson(SPUtils.getUserInfo(this),UseInfo.class);
        // For example, a member_level of 3 is shown as LV3.
        levelNum.setText("LV" + useInfo.member_level);
        levelName.setText(useInfo.level_name);
        pointView.setText(String.valueOf(useInfo.point));
        inspirationValueListPresenter.setPointCallBack(this);
        inspirationValueListPresenter.getList(SPUtils.getAccount(this),pageSize,page);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        inspirationValueListAdapter = new InspirationValueListAdapter(this,pointList);
        recyclerView.setAdapter(inspirationValueListAdapter);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if(isMore){
            inspirationValueListPresenter.getList(SPUtils.getAccount(this),pageSize,page);
        }else{
            ViewUtil.showToast(this,"没有更多了");
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset the page and empty the shared list before requesting; otherwise the fresh first
        // page would be appended after the old rows.
        page = 1;
        pointList.clear();
        inspirationValueListAdapter.notifyDataSetChanged();
        inspirationValueListPresenter.getList(SPUtils.getAccount(this),pageSize,page);
    }

    @Override
    public void requestFail(String msg) {
        // Both spinners are stopped because this one callback serves refresh and load-more alike.
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
        ViewUtil.showToast(this,msg);
    }

    @Override
    public void getList(PointList pointList) {
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
        totalCount.setText("已" + String.valueOf(pointList.totalcount) +"人获得");
        // Only an ismore of exactly 1 counts as more; any other value stops further load-more
        // requests.
        isMore = pointList.ismore == 1 ? true : false;
        this.pointList.addAll(pointList.pointList);
        inspirationValueListAdapter.notifyDataSetChanged();
        // After page 1 arrives, page becomes 2, which the next load-more requests.
        page++;
    }
}
