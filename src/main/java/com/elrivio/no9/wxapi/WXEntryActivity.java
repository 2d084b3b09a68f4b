/*
 * Handles the result the WeChat SDK delivers to this activity after a sign-in request. A
 * successful auth response hands its code to a background thread, which makes two HTTP GETs: one
 * trades the code for an access token and openid, the other fetches the profile. returnResult then
 * writes the outcome to the public statics on the main thread and finishes. Any other response
 * finishes at once through returnResult, and a request simply finishes.
 */
package com.elrivio.no9.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.elrivio.no9.net.Config;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.RetrofitServer;
import com.elrivio.no9.presenter.main.PublicPresenter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Receives the WeChat sign-in result. The statics are read by LoginActivity and
 * AccountManagerActivity in onResume: weixinReturn is set on every result, OpenId is "" unless
 * the user signed in, and then wxResp holds the user's name and avatar.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String APP_SECRET_WX = "YOUR_WECHAT_APP_SECRET";
    /** WeChat's sign-in web API (sns/...): a setting pointing at this machine, where the stand-in answers it. */
    private static final String WX_API_URL = "http://localhost:8090/";

    /**
     * Set to true on each result and never cleared by this class.
     */
    public static boolean weixinReturn;
    public static String OpenId;
    public static WxUserInfo wxResp;

    PublicPresenter publicPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the presenter by hand and assigns it through the members injector.
        WXEntryActivity_MembersInjector.injectPublicPresenter(this, new PublicPresenter(new HttpAipFactory(new RetrofitServer())));
        WXAPIFactory.createWXAPI(this, Config.APP_ID_WX, false).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so a relaunch of the running activity works on the new
        // result rather than the old one.
        setIntent(intent);
        WXAPIFactory.createWXAPI(this, Config.APP_ID_WX, false).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancel, a denial or a response of another kind ends without a user.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            getUserInfo(((SendAuth.Resp) resp).code);
        } else {
            returnResult(null);
        }
    }

    /**
     * Turns the auth code into an access token and openid, then into the user's profile, off the
     * main thread. Any failure counts as not signed in.
     */
    private void getUserInfo(final String code) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                WxUserInfo info = null;
                try {
                    Map token = get(WX_API_URL + "sns/oauth2/access_token?appid=" + Config.APP_ID_WX
                            + "&secret=" + APP_SECRET_WX + "&code=" + code + "&grant_type=authorization_code", Map.class);
                    // An error answer carries no openid, so the profile call is skipped and info
                    // stays null.
                    if (token != null && token.get("openid") != null) {
                        info = get(WX_API_URL + "sns/userinfo?access_token=" + token.get("access_token")
                                + "&openid=" + token.get("openid"), WxUserInfo.class);
                    }
                } catch (Exception e) {
                    Log.e("WXEntryActivity", "getUserInfo", e);
                }
                final WxUserInfo user = info;
                // The statics are written and the activity finished on the main thread, just as
                // for the other outcomes.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        returnResult(user);
                    }
                });
            }
        }).start();
    }

    private static <T> T get(String url, Class<T> type) throws Exception {
        // A blocking call, used here only from the background thread; the body is read whole as
        // text and parsed by Gson into the given type.
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try {
            return new Gson().fromJson(response.body().string(), type);
        } finally {
            // Closing releases the connection even when reading or parsing throws.
            response.close();
        }
    }

    private void returnResult(WxUserInfo user) {
        // A profile without an openid, such as an error object parsed into WxUserInfo, counts as
        // not signed in.
        boolean signedIn = user != null && user.openid != null && !user.openid.isEmpty();
        wxResp = signedIn ? user : null;
        // After any result, OpenId is never null.
        OpenId = signedIn ? user.openid : "";
        weixinReturn = true;
        finish();
    }
}
