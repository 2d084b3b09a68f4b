/*
 * Lets the user pick one job title from the fixed Config.jobList, shown as a two-column grid, and
 * saves it to the account before moving on to AddCityInfoActivity. initView shows the stored nick
 * name, fills the grid and preselects the first entry. The inner adapter and the next button share
 * currentPosition and jobName: a tap on a cell updates both and redraws the grid. The next button
 * then sends jobName through the injected presenter, so initInjector must have set that presenter
 * before any tap.
 */
package com.elrivio.no9.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.net.Config;
import com.elrivio.no9.presenter.usercenter.UserCenterMainPresenter;
import com.elrivio.no9.presenter.usercenter.callback.ModifyUserInfoInterface;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class AddJobInfoActivity extends BaseRefreshActivity {


    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.nick_name_tv)
    TextView currentName;
    @BindView(R.id.job_list)
    RecyclerView recyclerView;

    @Inject
    UserCenterMainPresenter presenter;

    /**
     * Index of the highlighted cell; it starts at 0 to match jobName, which initView sets to the
     * first list entry.
     */
    int currentPosition = 0;
    /**
     * Value sent under the "Job" key; the cell click handler keeps it in step with
     * currentPosition.
     */
    String jobName = "";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_job_info;
    }

    /**
     * Starts this screen from any Context, putting the nick name in the "nickName" extra.
     */
    public static void openAddJobActivity(Context context, String nickName) {
        Intent intent = new Intent(context, AddJobInfoActivity.class);
        intent.putExtra("nickName", nickName);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The header text comes from the user info stored through SPUtils, not from the intent
        // extra.
        UseInfo userInfoClass = SPUtils.getUserInfoClass(this);
        currentName.setText(userInfoClass.nick_name);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        AddJobAdapter adapter = new AddJobAdapter(this, Arrays.asList(Config.jobList));
        recyclerView.setAdapter(adapter);
        // Preselects the first entry so that pressing next without a tap still sends a job; an
        // empty jobList would throw here.
        jobName = Config.jobList[0];

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("Job", jobName);
                // The account read from SPUtils picks the user to update. Success shows a toast
                // and opens the city chooser in its chooseCity mode; failure shows the returned
                // message and stays on this screen.
                presenter.modifyUserInfo(SPUtils.getAccount(AddJobInfoActivity.this), map, new ModifyUserInfoInterface() {
                    @Override
                    public void modifySuccess() {
                        ViewUtil.showToast(AddJobInfoActivity.this, "添加成功");
                        AddCityInfoActivity.openChooseActivity(AddJobInfoActivity.this, AddCityInfoActivity.chooseCity);
                    }

                    @Override
                    public void requestFail(String message) {
                        ViewUtil.showToast(AddJobInfoActivity.this, message);
                    }
                });
            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    /**
     * Binds each job string to one item_add_job_list cell and paints the cell at currentPosition
     * as selected.
     */
    class AddJobAdapter extends CommonAdapter<String> {

        public AddJobAdapter(Context context, List<String> datas) {
            super(context, R.layout.item_add_job_list, datas);
        }

        @Override
        protected void convert(ViewHolder holder, String s, int position) {
            holder.setText(R.id.job_tv, s);

            TextView textView = holder.getView(R.id.job_tv);
            // Every cell gets a fixed 148 by 43 dp size, a 19 dp top margin and a 14 dp right
            // margin, each converted to pixels by ViewUtil.dip2px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewUtil.dip2px(AddJobInfoActivity.this, 148.0F), ViewUtil.dip2px(AddJobInfoActivity.this, 43.0F));
            params.setMargins(0, ViewUtil.dip2px(AddJobInfoActivity.this, 19.0F), ViewUtil.dip2px(AddJobInfoActivity.this, 14.0F), 0);
            textView.setLayoutParams(params);

            // The listener keeps the position and text of this binding; notifyDataSetChanged
            // rebinds every cell so that the old highlight is cleared.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentPosition = position;
                    jobName = s;
                    notifyDataSetChanged();
                }
            });

            // Selected cell: black background with main_while text; all others: eee_bg with 999
            // grey text.
            if (currentPosition == position) {
                holder.setBackgroundRes(R.id.job_tv, R.drawable.black_bg);
                holder.setTextColorRes(R.id.job_tv, R.color.main_while);
            } else {
                holder.setBackgroundRes(R.id.job_tv, R.drawable.eee_bg);
                holder.setTextColorRes(R.id.job_tv, R.color.text_color_999);
            }
        }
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
}
