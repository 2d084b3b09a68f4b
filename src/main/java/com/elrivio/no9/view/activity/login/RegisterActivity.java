/*
 * Runs the sign-up screen. It reads the phone, password and verification code, checks them
 * locally, and passes them to the injected RegisterPresenter. The presenter answers through the
 * RegisterInterface callbacks below. On success there is a two-step chain: registerSuccess stores
 * the new account id and asks the presenter for the user's info, then getUserInfo saves that info,
 * closes this screen and opens the nickname editor. The "type" extra chooses between plain
 * registration (1) and registration that also carries third-party login data (3).
 */
package com.elrivio.no9.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.RegisterResponse;
import com.elrivio.no9.model.entity.ThreeLoginReq;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.model.injector.component.DaggerActivityComponent;
import com.elrivio.no9.model.injector.module.ActivityModule;
import com.elrivio.no9.presenter.login.RegisterInterface;
import com.elrivio.no9.presenter.login.RegisterPresenter;
import com.elrivio.no9.util.NumberFormatUtil;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.TimeUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.my.AboutActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashSet;

import javax.inject.Inject;

public class RegisterActivity extends BaseRefreshActivity implements RegisterInterface {
    ImageView backBtn;
    TextInputLayout phoneLayout;
    TextInputEditText phoneEdit;
    TextInputLayout passwordLayout;
    TextInputEditText passwordEdit;
    TextInputLayout codeLayout;
    EditText codeEdit;
    TextView registerBtn;
    TextView sendCodeBtn;
    TextView userXy;
    TextView passwordLine;
    TextView phoneLine;
    TextView codeLine;
    ImageView cleanPassword;
    ImageView eyeBtn;
    ImageView cleanUserBtn;
    @Inject
    RegisterPresenter presenter;
    /**
     * Tracks whether the password is currently shown; it starts false, so the first tap on the eye
     * icon reveals the password.
     */
    boolean isOpen=false;
    /**
     * Sign-up mode from the intent: 1 sends empty third-party fields and 3 sends the ThreeLoginReq
     * fields. Any other value makes the register button do nothing after the checks pass.
     */
    int type=1;

    /**
     * For type 1 the model may be null, because initView reads its fields only in the type 3
     * branch.
     */
    public static void openRegisterActivity(Context context,int type,ThreeLoginReq model){
        Intent intent=new Intent(context,RegisterActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("model",model);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the app component and fills the @Inject presenter
        // field; until this runs, presenter is null.
        DaggerActivityComponent.builder().applicationComponent(mAppComponent)
                .activityModule(new ActivityModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        // If no extra is present, this falls back to 1, plain registration.
        type= getIntent().getIntExtra("type",1);
        ThreeLoginReq threeLoginReq= (ThreeLoginReq) getIntent().getSerializableExtra("model");
        // Makes this activity the callback target, so the presenter's results reach requestFail,
        // getCodeSuccess, registerSuccess and getUserInfo below.
        presenter.setRegisterInterface(this);
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check()){
                    if(type==1){
                        // Only the password is trimmed; the phone and code go out as typed. The
                        // four third-party arguments are empty strings, and the last argument is
                        // the push id read from SPUtils.
                        presenter.register(phoneEdit.getText().toString(),passwordEdit.getText().toString().trim(),
                                codeEdit.getText().toString(),"","","","",SPUtils.getJGId(RegisterActivity.this));
                    }else if(type==3){
                        // Same call as the type 1 branch, but with the open id, avatar, oauth name
                        // and nickname copied from the launching model.
                        presenter.register(phoneEdit.getText().toString(),passwordEdit.getText().toString().trim(),
                                codeEdit.getText().toString(),threeLoginReq.Oauthopenid,threeLoginReq.Avatar,threeLoginReq.Oauthname,threeLoginReq.Nickname,SPUtils.getJGId(RegisterActivity.this));
                    }
                }
            }
        });
        sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkSendCode()){
                    presenter.sendCode(phoneEdit.getText().toString(),0);
                    // The countdown on the send button starts as soon as the request is issued,
                    // before the presenter reports success or failure.
                    TimeUtils.timing(RegisterActivity.this,sendCodeBtn);
                }
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegisterActivity.this.finish();
            }
        });
        userXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutActivity.openAboutActivity(RegisterActivity.this,1);
            }
        });
        passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    // Each input's underline turns red while the input has focus and goes back to
                    // the light grey colour when focus leaves.
                    passwordLine.setBackgroundResource(R.color.red_main);
                }else {
                    passwordLine.setBackgroundResource(R.color.text_color_eee);
                }
            }
        });
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    phoneLine.setBackgroundResource(R.color.red_main);
                }else {
                    phoneLine.setBackgroundResource(R.color.text_color_eee);
                }
            }
        });
        codeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    codeLine.setBackgroundResource(R.color.red_main);
                }else {
                    codeLine.setBackgroundResource(R.color.text_color_eee);
                }
            }
        });
        eyeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches between the visible-password and the masked-password input types. The
                // flag is flipped afterwards, so the next tap reverses the change.
                if (!isOpen){
                    eyeBtn.setImageResource(R.mipmap.icon_eyes_open);
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else {
                    eyeBtn.setImageResource(R.mipmap.icon_eyes_closed);
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                isOpen=!isOpen;
            }
        });
        cleanPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the phone field has a watcher controlling its clear icon, so this password
                // clear icon keeps whatever visibility the layout gives it.
                passwordEdit.setText("");
            }
        });
        cleanUserBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the phone watcher below, which then hides this button.
                phoneEdit.setText("");
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the phone field holds at least one character.
                if (s.length()>0){
                    cleanUserBtn.setVisibility(View.VISIBLE);
                }else {
                    cleanUserBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns false: empty phone,
     * invalid phone, empty password, short password, empty code. For example, a password of "
     * abc12 " trims to "abc12", whose length of 5 fails the at-least-6 rule.
     */
    private boolean check() {
        if (TextUtils.isEmpty(phoneEdit.getText().toString())){
            ViewUtil.showToast(RegisterActivity.this,"手机号不能为空");
            return false;
        }
        if (!NumberFormatUtil.isPhoneLegal(phoneEdit.getText().toString())){
            ViewUtil.showToast(RegisterActivity.this,"请输入合法的手机号码");
            return false;
        }
        if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())){
            ViewUtil.showToast(RegisterActivity.this,"密码不能为空");
            return false;
        }
        if (!(passwordEdit.getText().toString().trim().length()>=6)){
            ViewUtil.showToast(RegisterActivity.this,"密码要至少6位");
            return false;
        }
        if (TextUtils.isEmpty(codeEdit.getText().toString())){
            ViewUtil.showToast(RegisterActivity.this,"请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * Only emptiness is checked here. The message is shown as an error on the phone
     * TextInputLayout rather than as a toast; the full phone check is left to check().
     */
    private boolean checkSendCode() {
        if (TextUtils.isEmpty(phoneEdit.getText().toString())){
            phoneLayout.setErrorEnabled(true);
            phoneLayout.setError("请输入手机号码");
            return false;
        }
        return true;
    }

    @Override
    public void requestFail(String msg) {
        ViewUtil.showToast(this,msg);
    }

    @Override
    public void getCodeSuccess() {
        ViewUtil.showToast(RegisterActivity.this,"获取验证码成功");
    }

    @Override
    public void registerSuccess(RegisterResponse model) {
        // Stores the new account id before asking for the profile, so the saved account is set by
        // the time getUserInfo runs.
        SPUtils.setAccount(this,model.id);
        presenter.getInfo(model.id,0);
        HashSet<String> tags = new HashSet<>();
        // The user name is added as the only tag in a new set, and 1 is passed as the request's
        // sequence number.
        tags.add(model.user_name);
        JPushInterface.addTags(this,1,tags);
    }

    @Override
    public void getUserInfo(UseInfo model) {
        ViewUtil.showToast(RegisterActivity.this,"注册成功");
        // finish() only schedules closing the screen, so the save and the navigation after it
        // still run in this call.
        finish();
        SPUtils.setUserInfo(this,model);
        NickNameEditActivity.openAddNickName(this,model.nick_name);
    }

    @Override
    public int getSmartRefreshLayoutId() {
        // Returns 0 in place of a refresh layout id, and both refresh callbacks below are left
        // empty.
        return 0;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }
}
