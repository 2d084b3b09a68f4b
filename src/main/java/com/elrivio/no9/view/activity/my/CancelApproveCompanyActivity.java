/*
 * Shows the company verification record for the signed-in account and lets the user withdraw it.
 * The flow is the same as the personal screen: initView loads the record through
 * CancelApprovePresenter.getApproveCompany using the account from SPUtils. It keeps the result in
 * grApproveModel and fills the text and image views. The cancel button sends the record's id to
 * approveCancel behind a loading dialog, finishing on success. Failures on either request appear
 * as toasts with the server message.
 */
package com.elrivio.no9.view.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.CompanyApproveModel;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.usercenter.CancelApprovePresenter;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

public class CancelApproveCompanyActivity extends BaseRefreshActivity {

    TextView userName;

    TextView phoneNum;

    TextView emailTv;

    TextView companyType;

    TextView companyName;

    TextView addressTv;

    TextView areaTv;

    TextView frNameTv;

    TextView frCardNum;

    TextView sfzyxDate;

    TextView qxTv;

    TextView codeNum;

    TextView sfzNumTv;

    ImageView yzImage;

    ImageView szfImageFront;

    ImageView szfImageAfter;

    CustomTopBar customTopBar;

    TextView cancelBtn;

    @Inject
    CancelApprovePresenter presenter;
    /**
     * Holds the company record despite its name, and is set only by a successful load; until then
     * the cancel button returns early.
     */
    CompanyApproveModel grApproveModel;

    @Override
    protected void initView() {
        setTobBar(customTopBar);
        presenter.getApproveCompany(SPUtils.getAccount(this), new HttpResponseCallBack<BaseModel<CompanyApproveModel>>() {
            @Override
            public void onSuccess(BaseModel<CompanyApproveModel> data) {
                // Kept before filling the views so the cancel click can read the record id.
                grApproveModel = data.data;
                fillDate(data.data);
            }

            @Override
            public void onFail(int code, String message) {
                ViewUtil.showToast(CancelApproveCompanyActivity.this, message);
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
                        // path, so it never remains after a reply.
                        finish();
                        cancelDialog();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        ViewUtil.showToast(CancelApproveCompanyActivity.this, message);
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
    protected int attachLayoutRes() {
        return R.layout.activity_cancel_approve_company;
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
     * Copies the record into the views. company_licenseimg goes to yzImage, id_card to the front
     * card view and id_card_2 to the back one. zone fills areaTv and company_validitytime fills
     * qxTv.
     */
    private void fillDate(CompanyApproveModel data){
        userName.setText(data.real_name);
        phoneNum.setText(data.phone);
        emailTv.setText(data.email);
        companyType.setText(data.company_type);
        sfzNumTv.setText(data.id_num);
        companyName.setText(data.company_name);
        areaTv.setText(data.zone);
        addressTv.setText(data.address);
        frNameTv.setText(data.company_legalperson);
        frCardNum.setText(data.company_legalpersonidnum);
        sfzyxDate.setText(data.idcard_validitytime);
        qxTv.setText(data.company_validitytime);
        codeNum.setText(data.company_socialcode);
        ImageUtil.load(this, data.company_licenseimg, yzImage);
        ImageUtil.load(this, data.id_card, szfImageFront);
        ImageUtil.load(this, data.id_card_2, szfImageAfter);

    }

}
