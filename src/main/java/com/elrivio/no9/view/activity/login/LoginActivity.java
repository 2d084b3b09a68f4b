/*
 * Runs the sign-in screen. It supports account and password login through LoginPresenter, and
 * WeChat, QQ and Sina Weibo login. initView reads the launch extras, finds the JPush registration
 * id, registers with the WeChat API and wires the listeners. onClick starts a login and shows the
 * loading dialog, which requestFail, LoginSuccess, the ShareSDK listener or onResume later close.
 * Third-party results go to presenter.threeLogin, and the profile is kept in threeLoginReq for
 * registration when the server returns no user. WeChat results arrive through static fields on
 * WXEntryActivity, which onResume reads once and then resets.
 */
package com.elrivio.no9.view.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.LoginResponse;
import com.elrivio.no9.model.entity.ThreeLoginReq;
import com.elrivio.no9.net.Config;
import com.elrivio.no9.presenter.login.LoginInterface;
import com.elrivio.no9.presenter.login.LoginPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.wxapi.WXEntryActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.HashSet;

import javax.inject.Inject;

public class LoginActivity extends BaseRefreshActivity implements View.OnClickListener, LoginInterface {

    /**
     * These view fields are assigned by LoginActivity_ViewBinding, which looks each one up by id
     * and sets all of them back to null in unbind.
     */
    TextView registerBtn;
    TextInputEditText userNameEdit;
    TextInputEditText passwordEdit;
    TextView loginBtn;
    TextView forgetBtn;
    TextInputLayout userNameLayout;
    TextInputLayout passwordLayout;
    ImageView wechatLoginBtn;
    ImageView qqLoginBtn;
    ImageView sinaLoginBtn;
    ImageView cleanUserBtn;
    ImageView cleanPassword;
    TextView userLine;
    TextView passwordLine;
    ImageView eyeBtn;
    ImageView closeBtn;

    //login
    String userName;
    /**
     * Set together with userName by checkPhone from the trimmed text fields, just before
     * presenter.login reads them.
     */
    String password;
    /**
     * Whether the password is shown as plain text. The eye button flips it after swapping the icon
     * and the input type.
     */
    boolean isOpen = false;

    /**
     * Filled by initInjector. initView then registers this activity as the presenter's callback.
     */
    @Inject
    LoginPresenter presenter;

    /**
     * The sign-out notice dialog, kept in a field so that its own button can dismiss it.
     */
    Dialog dialog;
    String loginOutMsg;
    String loginOutTilte;

    //退出当前账号
    boolean isLoginOut = false;

    /**
     * JPush registration id sent with the password login. initView takes the cached value from
     * SPUtils and asks JPush directly only when that value is empty.
     */
    String rid;

    /**
     * Opens the screen after a sign-out. When isLoginOut is true, initView shows loginOutMsg with
     * the title loginOutTile in a one-button dialog. The extra keys must match the ones initView
     * reads.
     */
    public static void openLogin(Context context,boolean isLoginOut,String loginOutMsg,String loginOutTile){
        Intent intent = new Intent(context,LoginActivity.class);
        intent.putExtra("isLoginOut",isLoginOut);
        intent.putExtra("loginOutMsg",loginOutMsg);
        intent.putExtra("loginOutTilte",loginOutTile);
        context.startActivity(intent);
    }

    /**
     * Opens the screen from settings. A true isSetting turns on the press-back-twice-to-exit
     * handling in onKeyDown.
     */
    public static void openLogin(Context context,boolean isSetting){
        Intent intent = new Intent(context,LoginActivity.class);
        intent.putExtra("isSetting",isSetting);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    /**
     * WeChat API handle. initView creates it and registers it under Config.APP_ID_WX, and the
     * WeChat button's sendReq goes through it.
     */
    private IWXAPI api;

    /**
     * Third-party profile: avatar, nickname, provider name and open id. Each provider's success
     * path fills it, and LoginSuccess passes it to RegisterActivity when the response is null.
     */
    ThreeLoginReq threeLoginReq = new ThreeLoginReq();
    /**
     * Provider chosen last in onClick: 1 for WeChat, 2 for QQ, 3 for Sina Weibo.
     */
    int threeLoginType = 1;
    @Override
    protected void initView() {
        // Missing extras default to false or null, so a plain start shows no dialog and keeps
        // normal back-key behaviour.
        isSetting = getIntent().getBooleanExtra("isSetting",false);
        isLoginOut = getIntent().getBooleanExtra("isLoginOut",false);
        loginOutMsg = getIntent().getStringExtra("loginOutMsg");
        loginOutTilte = getIntent().getStringExtra("loginOutTilte");
        if(isLoginOut){
            dialog = ViewUtil.getAlertDialog(this, loginOutMsg, loginOutTilte, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The listener's parameter is also named dialog, so the field has to be
                    // reached through LoginActivity.this.
                    if(LoginActivity.this.dialog !=null){
                        LoginActivity.this.dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
        rid = SPUtils.getJGId(this);
        // A cached id is used as it is. Otherwise JPush is asked for the registration id directly.
        if (!rid.isEmpty()) {
            Log.i("MainActivity","RegId:" + rid);
        } else {
            rid = JPushInterface.getRegistrationID(getApplicationContext());
            Log.i("MainActivity","Get registration fail, JPush init failed!");
        }
        api = WXAPIFactory.createWXAPI(this, Config.APP_ID_WX,true);
        api.registerApp(Config.APP_ID_WX);
        registerBtn.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        // Sends the presenter's results (requestFail and LoginSuccess) back to this screen.
        presenter.setLoginInterface(this);
        wechatLoginBtn.setOnClickListener(this);
        qqLoginBtn.setOnClickListener(this);
        sinaLoginBtn.setOnClickListener(this);
        forgetBtn.setOnClickListener(this);
        cleanUserBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userNameEdit.setText("");
            }
        });
        cleanPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordEdit.setText("");
            }
        });
        userNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus turns the matching underline red_main, and losing focus sets it back to
                // text_color_eee. The password field below works the same way.
                if (hasFocus){
                    userLine.setBackgroundResource(R.color.red_main);
                }else {
                    userLine.setBackgroundResource(R.color.text_color_eee);
                }
            }
        });
        passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    passwordLine.setBackgroundResource(R.color.red_main);

                }else {
                    passwordLine.setBackgroundResource(R.color.text_color_eee);
                }
            }
        });
        userNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field has text. Tapping it sets the text to
                // "", which fires this watcher again and hides the icon.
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
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()>0){
                    cleanPassword.setVisibility(View.VISIBLE);
                }else {
                    cleanPassword.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        eyeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on the first tap isOpen is false, so the open-eye icon and the
                // visible-password type are set and isOpen becomes true. The next tap reverses
                // both.
                if(!isOpen){
                    eyeBtn.setImageResource(R.mipmap.icon_eyes_open);
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else {
                    eyeBtn.setImageResource(R.mipmap.icon_eyes_closed);
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                isOpen = !isOpen;
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initInjector() {
        // initView calls presenter, so this injection has to have run before initView.
        getActivityComponent().inject(this);
    }

    @Override
    public int getSmartRefreshLayoutId() {
        // On this screen the refresh hooks from BaseRefreshActivity return 0 or do nothing.
        return 0;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.register_btn:
                startActivity(new Intent(this,RegisterActivity.class));
                break;
            case R.id.wechat_login_btn:
                showLoadingDialog();
                // Asks WeChat for the snsapi_userinfo scope. The reply goes to WXEntryActivity,
                // and onResume picks it up when this screen comes back to the front.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_微信登录";
                api.sendReq(req);
                threeLoginType = 1;
                break;
            case R.id.qq_login_btn:
                showLoadingDialog();
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                // Removes any stored QQ authorization so the user is asked again, then requests
                // the profile. Results go to loginListener.
                qq.removeAccount(true);
                qq.SSOSetting(false);
                qq.showUser(null);
                qq.setPlatformActionListener(loginListener);
                threeLoginType = 2;
                break;
            case R.id.sina_login_btn:
                showLoadingDialog();
                Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                // Unlike QQ, a stored Weibo authorization is not removed before the profile is
                // requested.
                sina.showUser(null);
                sina.setPlatformActionListener(loginListener);
                threeLoginType = 3;
                break;
            case R.id.forget_btn:
                startActivity(new Intent(this,ForgetActivity.class));
                break;
            case R.id.login_btn:
                // The request is sent only when both fields are non-empty, and it carries the
                // JPush id rid.
                if(checkPhone()){
                    presenter.login(userName,password,rid);
                    showLoadingDialog();
                }
                break;
        }
    }

    /**
     * Checks only that the trimmed account and password are non-empty. A field of spaces trims to
     * "" and fails. As a side effect it stores both values in userName and password for the
     * caller.
     */
    private boolean checkPhone(){
        userName = userNameEdit.getText().toString().trim();
        password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(userName)){
            ViewUtil.showToast(this,"账号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(password)){
            ViewUtil.showToast(this,"密码不能为空");
            return false;
        }
        return true;
    }

    //三方登录回调
    PlatformActionListener loginListener = new PlatformActionListener() {
        // Checks the platform name. For Sina the open id is the platform user id, and the profile
        // comes from avatar_hd and screen_name. For QQ the open id is the unionid entry of the
        // platform database, and the profile comes from figureurl_qq_1 and nickname. Each branch
        // calls threeLogin, fills threeLoginReq and caches the open id in SPUtils.
        @Override
        public void onComplete(Platform platform, int action, final HashMap<String, Object> hashMap) {
            Log.i("LoginActivity", "onComplete+=" + platform.getDb().getUserId());
            Log.i("LoginActivity", "onComplete+=" + platform.getName());
            // Toasts and the dialog are posted with runOnUiThread, so they run on the main thread
            // whichever thread delivers this callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewUtil.showToast(LoginActivity.this,"第三方登录成功");
                    cancelDialog();
                }
            });

            // A platform whose name matches neither string gets only the success toast and no
            // server login.
            if(platform.getName().equals("SinaWeibo")){
                String openId = platform.getDb().getUserId();
                presenter.threeLogin(String.valueOf(openId),"sina",SPUtils.getJGId(LoginActivity.this));
                threeLoginReq.Avatar = (String) hashMap.get("avatar_hd");
                threeLoginReq.Nickname = (String) hashMap.get("screen_name");
                threeLoginReq.Oauthname = "sina";
                threeLoginReq.Oauthopenid = String.valueOf(openId);

                SPUtils.setsinWbOpenId(LoginActivity.this,openId);
            }

            if(platform.getName().equals("QQ")){
                PlatformDb platformDb = platform.getDb();
                String openId = platformDb.get("unionid");
                // String.valueOf turns a null unionid into the text "null" instead of throwing.
                presenter.threeLogin(String.valueOf(openId),"qq",SPUtils.getJGId(LoginActivity.this));
                threeLoginReq.Avatar = (String) hashMap.get("figureurl_qq_1");
                threeLoginReq.Nickname = (String) hashMap.get("nickname");
                threeLoginReq.Oauthname = "qq";
                threeLoginReq.Oauthopenid = String.valueOf(openId);

                SPUtils.setQQOpenId(LoginActivity.this,openId);
            }
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            Log.i("LoginActivity", "onError");
            Log.i("LoginActivity", "onError+=" + platform.getName());
            Log.i("LoginActivity", "onError+=" + throwable.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewUtil.showToast(LoginActivity.this,"登录失败");
                    cancelDialog();
                }
            });
        }

        @Override
        public void onCancel(Platform platform, int action) {
            Log.i("LoginActivity", "onCancel+=" + platform.getName());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewUtil.showToast(LoginActivity.this,"取消登录");
                    cancelDialog();
                }
            });
        }
    };

    @Override
    public void requestFail(String errorMsg) {
        ViewUtil.showToast(this,errorMsg);
        cancelDialog();
    }

    @Override
    public void LoginSuccess(LoginResponse loginResponse,int threeLoginType) {
        cancelDialog();
        if(loginResponse==null&&threeLoginType!=0){
            RegisterActivity.openRegisterActivity(this,3,threeLoginReq);
            finish();
            return;
        }
        // On success the device gets a JPush tag with the user name and the account id is cached.
        // Then MainActivity starts and a "Login" broadcast with statue set to 1 goes out.
        HashSet<String> set = new HashSet<>();
        set.add(loginResponse.user_name);
        JPushInterface.addTags(this,1,set);

        SPUtils.setAccount(this,loginResponse.id);

        ViewUtil.showToast(this,"登录成功");
        startActivity(new Intent(this,MainActivity.class));
        Intent intent = new Intent("Login");
        intent.putExtra("statue",1);
        sendBroadcast(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("WXEntryActivity", "onResume");
        // WXEntryActivity sets weixinReturn. It is cleared here so that a later resume does not
        // run the login again. An empty OpenId skips threeLogin but still closes the loading
        // dialog.
        if(WXEntryActivity.weixinReturn) {
            if(!TextUtils.isEmpty(WXEntryActivity.OpenId)){
                presenter.threeLogin(WXEntryActivity.OpenId,"wx",SPUtils.getJGId(this));
                threeLoginReq.Avatar = WXEntryActivity.wxResp.getHeadimgurl();
                threeLoginReq.Nickname = WXEntryActivity.wxResp.getNickname();
                threeLoginReq.Oauthname = "wx";
                threeLoginReq.Oauthopenid = WXEntryActivity.OpenId;
                SPUtils.setWeiXinOpenId(this,WXEntryActivity.OpenId);
            }
            WXEntryActivity.weixinReturn = false;
            cancelDialog();
        }
    }

    /**
     * Time of the back press that last showed the exit toast. It is 0 until then.
     */
    private long mExitTime;
    boolean isSetting = false;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: the first press at time 10000 finds 10000 - 0 > 2000, so it shows the toast and
        // stores 10000. A second press at 11500 gives 1500, which is not above 2000, so the app
        // exits. Other screens keep the normal back behaviour.
        if (isSetting&&keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                // System.exit ends the whole process, not only this activity.
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
