/*
 * Resets a forgotten password by phone: the user requests a verification code, enters it with a
 * new password, and submits. Before each button action, setDate copies the trimmed text of the
 * three inputs into fields. check or checkCode then validates, and only after that does the
 * presenter get the values. A successful reset closes this screen and opens LoginActivity, while a
 * failure shows the returned message. A text watcher recolours the send-code button as the phone
 * number grows, and the eye button toggles whether the password is visible.
 */
package com.elrivio.no9.view.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.login.RegisterPresenter;
import com.elrivio.no9.util.NumberFormatUtil;
import com.elrivio.no9.util.TimeUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

public class ForgetActivity extends BaseRefreshActivity {

    @BindView(R.id.phone_input_edit)
    EditText phoneEdit;
    @BindView(R.id.code_input_edit)
    EditText codeEdit;
    @BindView(R.id.set_password_edit)
    EditText resetPasswordEdit;
    @BindView(R.id.send_code_btn)
    TextView sendCodeBtn;
    @BindView(R.id.commit_forget_btn)
    TextView forgetBtn;
    @BindView(R.id.eye_btn)
    ImageView eyeBtn;
    @BindView(R.id.reset_password)
    CustomTopBar topBar;

    /**
     * Trimmed copies of the inputs, filled by setDate; they hold the text from the last click
     * until the next one.
     */
    String codeEditText;
    String phoneEditText;
    String resetPassword;

    /**
     * True while the password is shown in plain text; the field starts hidden.
     */
    boolean isOpen = false;

    @Inject
    RegisterPresenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        setTobBar(topBar);
        forgetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setDate must run first because the request below reads these fields, not the
                // edit texts.
                setDate();
                if (!check()) {
                    return;
                }
                // Arguments go in the order phone, new password, code.
                presenter.resetPassWord(phoneEditText, resetPassword, codeEditText, new HttpResponseCallBack<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        ViewUtil.showToast(ForgetActivity.this, "修改成功");
                        // Finishing first removes this screen from the back stack, so Back from
                        // the login screen does not return here.
                        finish();
                        Intent intent = new Intent(ForgetActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ViewUtil.showToast(ForgetActivity.this, msg);
                    }
                });
            }
        });

        sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDate();
                if (!checkCode()) {
                    return;
                }
                // The button countdown starts before the request. No callback is passed, so this
                // screen does nothing with the outcome of sendCode.
                TimeUtils.timing(ForgetActivity.this, sendCodeBtn);
                presenter.sendCode(phoneEditText, 2);
            }
        });

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the colour changes: 11 or more characters, such as an 11-digit number, turn
                // it red, and 10 or fewer turn it grey. The click handler still relies on
                // checkCode, whatever the colour.
                if (s.length() > 10) {
                    sendCodeBtn.setTextColor(getResources().getColor(R.color.red_main));
                } else {
                    sendCodeBtn.setTextColor(getResources().getColor(R.color.text_color_ccc));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        eyeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isOpen is flipped after the input type changes, so it always describes the state
                // now on screen.
                if (!isOpen) {
                    eyeBtn.setImageResource(R.mipmap.icon_eyes_open);
                    //显示密码
                    resetPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    eyeBtn.setImageResource(R.mipmap.icon_eyes_closed);
                    resetPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                isOpen = !isOpen;
            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }


    /**
     * Checks run in order and stop at the first failure, which shows its own toast. The password
     * is trimmed before the length test, so "  123456 " passes while "12345" fails the 6-character
     * minimum.
     */
    private boolean check() {
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            ViewUtil.showToast(ForgetActivity.this, "手机号码不能为空");
            return false;
        }
        if (!NumberFormatUtil.isPhoneLegal(phoneEdit.getText().toString())) {
            ViewUtil.showToast(ForgetActivity.this, "请输入合法的手机号码");
            return false;
        }
        if (TextUtils.isEmpty(resetPasswordEdit.getText().toString().trim())) {
            ViewUtil.showToast(ForgetActivity.this, "密码不能为空");
            return false;
        }
        if (resetPasswordEdit.getText().toString().trim().length() < 6) {
            ViewUtil.showToast(ForgetActivity.this, "密码要至少6位");
            return false;
        }
        if (TextUtils.isEmpty(codeEdit.getText().toString())) {
            ViewUtil.showToast(ForgetActivity.this, "请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * The phone-only subset of check, used before a code is requested.
     */
    private boolean checkCode() {
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            ViewUtil.showToast(ForgetActivity.this, "手机号码不能为空");
            return false;
        }
        if (!NumberFormatUtil.isPhoneLegal(phoneEdit.getText().toString())) {
            ViewUtil.showToast(ForgetActivity.this, "请输入合法的手机号码");
            return false;
        }
        return true;
    }

    /**
     * Copies trimmed text from all three inputs into the fields the presenter calls read.
     */
    private void setDate() {
        phoneEditText = phoneEdit.getText().toString().trim();
        codeEditText = codeEdit.getText().toString().trim();
        resetPassword = resetPasswordEdit.getText().toString().trim();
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
