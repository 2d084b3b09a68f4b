/*
 * Lets the signed-in user link QQ, Sina Weibo and WeChat accounts to their app account, or unlink
 * them. On start it fetches the current bind state and turns each entry into a button label. A tap
 * reads that label to choose between two paths: unbinding by the stored id, or binding, which
 * reuses an openid cached in SPUtils and otherwise starts that platform's authorization. QQ and
 * Weibo report back through loginListener, while WeChat returns through static fields of
 * WXEntryActivity that onResume checks. Each successful bind or unbind fetches the list again, so
 * labels and ids follow the server.
 */
package com.elrivio.no9.view.activity.my;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.BindModel;
import com.elrivio.no9.net.Config;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.main.PublicPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.elrivio.no9.wxapi.WXEntryActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import javax.inject.Inject;

public class AccountManagerActivity extends BaseRefreshActivity {

    @BindView(R.id.account_top_bar)
    CustomTopBar topBar;
    @BindView(R.id.account_manager_qq_bind)
    TextView qqBind;
    @BindView(R.id.account_manager_wb_bind)
    TextView wbBind;
    @BindView(R.id.account_manager_wx_bind)
    TextView wxBind;

    @Inject
    PublicPresenter publicPresenter;

    /**
     * getBindList fills these with the raw bind values from the server. A value of 0 means not
     * bound, and any other value is passed to unBind as the id of that binding.
     */
    int BindId_qq = 0;
    int BindId_wx = 0;
    int BindId_wb = 0;

    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;

    /**
     * The QQ and Weibo authorizations share this listener. Its callbacks can arrive off the main
     * thread, so toasts and dialog changes go through runOnUiThread.
     */
    PlatformActionListener loginListener =new PlatformActionListener() {
        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            Log.i("LoginActivity", "onError");
            Log.i("LoginActivity", "onError+=" + platform.getName());
            Log.i("LoginActivity", "onError+=" + throwable.getMessage());	//错误的原因

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewUtil.showToast(AccountManagerActivity.this,"绑定失败");
                    cancelDialog();
                }
            });
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            // The platform's user id becomes the openid that is sent to the server.
            String userId=platform.getDb().getUserId();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cancelDialog();
                }
            });
            // The id is cached before binding, so a later tap on an unbound row binds directly
            // without a new authorization.
            if(platform.getName().equals("SinaWeibo")){
                //新浪
                SPUtils.setsinWbOpenId(AccountManagerActivity.this, userId);
                bind("sina", userId);
            }
            if(platform.getName().equals("QQ")){
                //QQ
                SPUtils.setQQOpenId(AccountManagerActivity.this, userId);
                bind("qq", userId);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            Log.i("LoginActivity", "onCancel+=" + platform.getName());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewUtil.showToast(AccountManagerActivity.this,"取消绑定");
                    cancelDialog();
                }
            });
        }
    };

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        setTobBar(topBar);
        getBindList(SPUtils.getAccount(this));
        qqBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // The label doubles as state. getBindList writes "未绑定" for a value of 0 and "解绑"
                // otherwise, so any text other than "未绑定" leads to unbinding.
                if (qqBind.getText().toString().equals("未绑定")){
                    if (!TextUtils.isEmpty((SPUtils.getQQOpenId(AccountManagerActivity.this)))){
                        bind("qq",SPUtils.getQQOpenId(AccountManagerActivity.this));
                    }else {
                        qqAuoth();
                    }
                }else {
                    unBind(BindId_qq);
                }
            }
        });
        wbBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wbBind.getText().toString().equals("未绑定")){
                    if (!TextUtils.isEmpty((SPUtils.getSinaWbOpenId(AccountManagerActivity.this)))){
                        bind("sina",SPUtils.getSinaWbOpenId(AccountManagerActivity.this));
                    }else {
                        wbAuoth();
                    }
                }else {
                    unBind(BindId_wb);
                }
            }
        });
        wxBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wxBind.getText().toString().equals("未绑定")){
                    if (!TextUtils.isEmpty((SPUtils.getWeiXinOpenId(AccountManagerActivity.this)))){
                        bind("wx",SPUtils.getWeiXinOpenId(AccountManagerActivity.this));
                    }else {
                        wxAuoth();
                    }
                }else {
                    unBind(BindId_wx);
                }
            }
        });

    }

    /**
     * type is the platform key sent to the server, which this class passes as "qq", "sina" or
     * "wx", and id is the platform openid. On success the list is fetched again to refresh labels
     * and ids. On failure the server's message is shown.
     */
    private void bind(String type,String id){
        showLoadingDialog();
        publicPresenter.bindAccout(SPUtils.getAccount(this), type, id, new HttpResponseCallBack<BaseModel<BindModel>>() {
            @Override
            public void onSuccess(BaseModel<BindModel> bindBaseModel) {
                ViewUtil.showToast(AccountManagerActivity.this,"修改成功");
                getBindList(SPUtils.getAccount(AccountManagerActivity.this));
                cancelDialog();
            }

            @Override
            public void onFail(int code, String msg) {
                ViewUtil.showToast(AccountManagerActivity.this,msg);
                cancelDialog();
            }
        });
    }

    /**
     * bindId is the nonzero value that getBindList stored for the platform.
     */
    private void unBind(int bindId){
        showLoadingDialog();
        publicPresenter.unBindAccount(bindId, new HttpResponseCallBack<BaseModel<BindModel>>() {
            @Override
            public void onSuccess(BaseModel<BindModel> bindBaseModel) {
                ViewUtil.showToast(AccountManagerActivity.this,"修改成功");
                getBindList(SPUtils.getAccount(AccountManagerActivity.this));
                cancelDialog();
            }

            @Override
            public void onFail(int code, String msg) {
                ViewUtil.showToast(AccountManagerActivity.this,msg);
                cancelDialog();
            }
        });
    }

    /**
     * Example: with qqbind 37, weibobind 0 and wxbind 0, the QQ row reads "解绑" and BindId_qq
     * becomes 37, so a tap calls unBind(37). The other two rows read "未绑定", and a tap on either
     * binds it.
     */
    private void getBindList(int uid){
        publicPresenter.getBindAccount(uid, new HttpResponseCallBack<BaseModel<BindModel>>() {
            @Override
            public void onSuccess(BaseModel<BindModel> bindBaseModel) {

                if (bindBaseModel.data.qqbind == 0){
                    qqBind.setText("未绑定");
                }else {
                    qqBind.setText("解绑");
                }
                if (bindBaseModel.data.weibobind == 0){
                    wbBind.setText("未绑定");
                }else {
                    wbBind.setText("解绑");
                }
                if (bindBaseModel.data.wxbind == 0){
                    wxBind.setText("未绑定");
                }else {
                    wxBind.setText("解绑");
                }
                BindId_qq = bindBaseModel.data.qqbind;
                BindId_wx = bindBaseModel.data.wxbind;
                BindId_wb = bindBaseModel.data.weibobind;
                cancelDialog();
            }

            @Override
            public void onFail(int code, String msg) {
                ViewUtil.showToast(AccountManagerActivity.this,msg);
                cancelDialog();
            }
        });
    }

    /**
     * QQ and Weibo authorize the same way through ShareSDK. The result lands in loginListener,
     * which caches the id and then binds.
     */
    private void qqAuoth(){
        showLoadingDialog();
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        platform.showUser(null);
        platform.setPlatformActionListener(loginListener);
    }

    private void wxAuoth(){
        showLoadingDialog();
        // The app registers with WeChat under Config.APP_ID_WX before sending the authorization
        // request. The reply does not come back here; it goes to WXEntryActivity.
        api = WXAPIFactory.createWXAPI(this,Config.APP_ID_WX,true);
        // 将该app注册到微信
        api.registerApp(Config.APP_ID_WX);

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
        // This static flag tells onResume that the next return to this screen follows a WeChat
        // authorization.
        WXEntryActivity.weixinReturn = true;
    }

    private void wbAuoth(){
        showLoadingDialog();
        Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        platform.showUser(null);
        platform.setPlatformActionListener(loginListener);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_account_manager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("WXEntryActivity","onResume");
        // Runs on every resume but acts only after wxAuoth has set the flag. An empty OpenId skips
        // binding. Either way the flag is cleared and the dialog closed, so later resumes do
        // nothing.
        if(WXEntryActivity.weixinReturn){
            if(!TextUtils.isEmpty(WXEntryActivity.OpenId)){
                SPUtils.setWeiXinOpenId(AccountManagerActivity.this, WXEntryActivity.OpenId);
                bind("wx", WXEntryActivity.OpenId);
            }
            WXEntryActivity.weixinReturn = false;
            cancelDialog();
        }
    }
}
