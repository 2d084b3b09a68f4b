/*
 * Shows the personal verification record for the signed-in account and lets the user withdraw it.
 * initView asks the presenter for the record keyed by the account from SPUtils. A successful reply
 * is kept in grApproveModel and copied into the text and image views. The cancel button sends that
 * record's id to approveCancel behind a loading dialog and closes the screen on success. Either
 * request shows the server's message as a toast on failure.
 */
package com.elrivio.no9.view.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.GrApproveModel;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.usercenter.CancelApprovePresenter;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

public class CancelApproveActivity extends BaseRefreshActivity {

    TextView userName;

    TextView phoneNum;

    TextView addressTv;

    TextView sfzNumTv;

    TextView emailTv;

    TextView jobTv;

    TextView yxrqTv;

    ImageView szfImageFront;

    ImageView szfImageAfter;

    TextView cancelBtn;

    CustomTopBar customTopBar;

    @Inject
    CancelApprovePresenter presenter;
    /**
     * Set only by a successful load; it stays null after a failed load, which leaves the cancel
     * button doing nothing.
     */
    GrApproveModel grApproveModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_cancel_approve;
    }

    @Override
    protected void initView() {
        setTobBar(customTopBar);
        presenter.getApprovePeople(SPUtils.getAccount(this), new HttpResponseCallBack<BaseModel<GrApproveModel>>() {
            @Override
            public void onSuccess(BaseModel<GrApproveModel> data) {
                // Stored before the views are filled, so the record id is ready for a cancel
                // click.
                grApproveModel = data.data;
                fillDate(data.data);
            }

            @Override
            public void onFail(int code, String message) {
                ViewUtil.showToast(CancelApproveActivity.this, message);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to cancel until the approval data has loaded
                if (grApproveModel == null) {
                    return;
                }
                showLoadingDialog();
                presenter.approveCancel(grApproveModel.id, new HttpResponseCallBack<BaseModel<String>>(){
                    @Override
                    public void onSuccess(BaseModel<String> data) {
                        // The loading dialog is dismissed on both the success and the failure
                        // path, so it never outlives the reply.
                        finish();
                        cancelDialog();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        ViewUtil.showToast(CancelApproveActivity.this, message);
                        cancelDialog();
                    }
                });
            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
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

    /**
     * Copies each record field into its text view; the two ImageUtil.load calls take id_card for
     * the front image view and id_card_2 for the back one.
     */
    private void fillDate(GrApproveModel data){
        userName.setText(data.real_name);
        phoneNum.setText(data.phone);
        addressTv.setText(data.address);
        sfzNumTv.setText(data.id_num);
        emailTv.setText(data.email);
        jobTv.setText(data.job);
        yxrqTv.setText(data.idcard_validitytime);
        ImageUtil.load(this, data.id_card, szfImageFront);
        ImageUtil.load(this, data.id_card_2, szfImageAfter);
    }
}
