/*
 * Lets the user move their account to a new phone number. One button asks the presenter to send a
 * verification code to the new number. The other submits the account, code, new number, old number
 * and old password through it. Results come back through the ModifyPhoneCallBack methods
 * implemented here. On success, the stored user-info JSON is rewritten with the new mobile and the
 * screen closes. initView dereferences the view fields set by BindPhoneActivity_ViewBinding and
 * the presenter set by BindPhoneActivity_MembersInjector, so both must be filled before it runs.
 */
package com.elrivio.no9.view.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.presenter.usercenter.ModifyPhonePresenter;
import com.elrivio.no9.util.NumberFormatUtil;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.StatusBarUtil;
import com.elrivio.no9.util.TimeUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

public class BindPhoneActivity extends BaseRefreshActivity implements ModifyPhonePresenter.ModifyPhoneCallBack {
    CustomTopBar topBar;

    EditText oldPhoneEdit;

    EditText newPhoneEdit;

    EditText oldPasswordEdit;

    EditText codeEdit;

    TextView sendCodeBtn;

    TextView bindText;

    @Inject
    ModifyPhonePresenter phonePresenter;

    /**
     * Verification code captured by check() right before a bind request and read only on that
     * path, so it holds whatever was typed when bind was last pressed.
     */
    String code;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setImmersiveStatusBar(this, false);
        setTobBar(topBar);
        // Registers this activity so the presenter's results arrive at requestFail, modifySuccess
        // and getCodeSuccess.
        phonePresenter.setCallBack(this);
        sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the new-number field is validated before asking for a code, and the button
                // countdown starts as soon as the request is issued, without waiting for
                // getCodeSuccess.
                if (checkPhone()){
                    phonePresenter.sendCode(newPhoneEdit.getText().toString());
                    TimeUtils.timing(BindPhoneActivity.this, sendCodeBtn);
                }

            }
        });
        bindText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // check() also refreshes the code field, so it has to run before modifyPhone reads
                // code.
                if (check()){
                    phonePresenter.modifyPhone(SPUtils.getAccount(BindPhoneActivity.this),code,newPhoneEdit.getText().toString(),oldPhoneEdit.getText().toString(),
                            oldPasswordEdit.getText().toString());
                }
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

    @Override
    public void requestFail(String message) {
        ViewUtil.showToast(this, message);
    }

    @Override
    public void modifySuccess() {
        ViewUtil.showToast(this, "绑定成功");
        Gson gson = new Gson();
        UseInfo useInfo = gson.fromJson(SPUtils.getUserInfo(this), UseInfo.class);
        useInfo.mobile = newPhoneEdit.getText().toString();
        SPUtils.setUserInfo(this, gson.toJson(useInfo));
        this.finish();
    }

    @Override
    public void getCodeSuccess() {
        ViewUtil.showToast(this, "获取验证码成功");
    }

    /**
     * Shows a toast and returns false when the new number is empty or fails
     * NumberFormatUtil.isPhoneLegal; the empty test runs first so an empty field gets its own
     * message.
     */
    private boolean checkPhone(){
        if(TextUtils.isEmpty(newPhoneEdit.getText().toString())){
            ViewUtil.showToast(this, "请输入手机号码");
            return false;
        }
        if (!NumberFormatUtil.isPhoneLegal(newPhoneEdit.getText().toString())) {
            ViewUtil.showToast(this, "请输入正确的手机号码");
            return false;
        }

        return true;
    }

    /**
     * Applies the same two checks on the new number as checkPhone, then requires a non-empty code;
     * the old number and old password fields are not examined here.
     */
    private boolean check(){
        code =codeEdit.getText().toString();
        if (TextUtils.isEmpty(newPhoneEdit.getText().toString())) {
            ViewUtil.showToast(this, "请输入手机号码");
            return false;
        }
        if (!NumberFormatUtil.isPhoneLegal(newPhoneEdit.getText().toString())) {
            ViewUtil.showToast(this, "请输入正确的手机号码");
            return false;
        }

        if (TextUtils.isEmpty(code)){
            ViewUtil.showToast(this, "请输入验证码");
            return false;
        }

        return true;
    }
}
