/*
 * Shows the details of one certificate record. The static opener starts the screen with an int
 * "cid" extra, and initView asks PublicPresenter for that record. The success callback fills the
 * name, type, date and image views. A failed request only shows a toast and leaves the views
 * empty, and the close button finishes the screen.
 */
package com.elrivio.no9.view.activity.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.CCModel;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.main.PublicPresenter;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

public class SelectCCActivity extends BaseRefreshActivity{
    TextView workName;
    TextView typeName;
    TextView releaseDate;
    ImageView ccImage;
    ImageView close;
    @Inject
    PublicPresenter presenter;

    /**
     * Callers pass the id through here so the extra key matches the one initView reads.
     */
    public static void OpenSelectCCActivity(Context context,int cid){
        Intent intent = new Intent(context,SelectCCActivity.class);
        intent.putExtra("cid",cid);
        context.startActivity(intent);
    }
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_select_cc;
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        // -1 is the default when no "cid" extra is present. In that case no request is sent and
        // the views stay empty.
        int cid = getIntent().getIntExtra("cid",-1);
        if (cid != -1){
            presenter.getCCInfo(cid, new HttpResponseCallBack<BaseModel<CCModel>>() {
                @Override
                public void onSuccess(BaseModel<CCModel> data) {
                    fillDate(data.data);
                }

                @Override
                public void onFail(int code, String msg) {
                    ViewUtil.showToast(SelectCCActivity.this,msg);
                }

            });
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    /**
     * Receives the payload's data field. work_type 0 shows the art-work label and every other
     * value shows the photography label, and cret_time is shown as its raw string.
     */
    private void fillDate(CCModel ccModel){
        workName.setText(ccModel.work_name);
        String workType = ccModel.work_type == 0 ? "美术作品" : "摄影作品";
        typeName.setText(workType);
        releaseDate.setText(ccModel.cret_time);
        ImageUtil.load(this,ccModel.cert_file,ccImage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }
}
