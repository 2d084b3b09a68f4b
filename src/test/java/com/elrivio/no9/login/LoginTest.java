/*
 * Covers every way into an account from LoginActivity. These are password login from the user tab,
 * field checks and a wrong password, QQ and Weibo sign-in through ShareSDK test users, and WeChat
 * sign-in whose answer comes back through WXEntryActivity. Third-party ids are bound to accounts
 * on the server beforehand with user_bind, so a known id logs straight into its account. An
 * unknown id goes to registration instead and is bound there. The @After step clears the test
 * users, so one test's sign-in cannot reach the next.
 */
package com.elrivio.no9.login;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.login.LoginActivity;
import com.elrivio.no9.view.activity.login.NickNameEditActivity;
import com.elrivio.no9.view.activity.login.RegisterActivity;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AccountTest {

    @After
    public void signOutOfThirdParties() {
        // Runs after every test, so a QQ or Weibo test user set earlier cannot make the refusal
        // test's QQ button succeed.
        ShareSDK.setTestUser(QQ.NAME, null, null);
        ShareSDK.setTestUser(SinaWeibo.NAME, null, null);
    }

    private static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void passwordLoginFromTheUserTabReloadsHomeForThatUser() {
        MainActivity main = home();
        // With nobody logged in, the user tab leads to the login screen, which the next line takes
        // from the started intent.
        tab(main, 4);
        LoginActivity login = next(main, LoginActivity.class);
        type(login, R.id.user_name_edit, "13800000001");
        type(login, R.id.password_edit, "123456");
        click(login, R.id.login_btn);
        waitUntil(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, account());
        // Login both finishes its screen and starts MainActivity. The original home screen stays
        // alive and is the one checked below.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The "Login" broadcast makes the home screen fetch the user's categories as extra tabs.
        View tabs = main.findViewById(R.id.top_tab_layout);
        // The three fixed tabs come first, followed by the two categories of the account just
        // logged in.
        waitUntil(() -> shown(tabs).equals("推荐|最新|关注|海报|插画|"));
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        LoginActivity login = loginScreen();
        click(login, R.id.login_btn);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.user_name_edit, "13800000001");
        // A password of blanks alone counts as empty, so the field is trimmed before the check.
        type(login, R.id.password_edit, "   ");
        click(login, R.id.login_btn);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.password_edit, "654321");
        click(login, R.id.login_btn);
        // The wrong-password answer comes from the server, unlike the two local checks above,
        // hence the wait.
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Without a QQ sign-in the QQ button only reports the failure.
        click(login, R.id.qq_login_btn);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals(0, account());
    }

    @Test
    public void qqLoginLogsInTheAccountBoundToThatQqUser() throws Exception {
        // The bound open id equals the unionid in the test user's info, not the id given to
        // setTestUser. Logging into account 2 therefore shows that the app looks the account up by
        // unionid.
        api("user_bind", "Uid", "2", "oauthname", "qq", "oauthopenid", "qq-union-2");
        HashMap<String, Object> info = new HashMap<>();
        info.put("unionid", "qq-union-2");
        info.put("nickname", "山月");
        ShareSDK.setTestUser(QQ.NAME, "qq-open-2", info);
        LoginActivity login = loginScreen();
        click(login, R.id.qq_login_btn);
        waitUntil(login::isFinishing);
        assertEquals(2, account());
    }

    @Test
    public void unknownWeiboUserRegistersInThirdPartyModeAndIsBound() throws Exception {
        HashMap<String, Object> info = new HashMap<>();
        info.put("screen_name", "微博画师");
        info.put("avatar_hd", "");
        ShareSDK.setTestUser(SinaWeibo.NAME, "wb-9", info);
        LoginActivity login = loginScreen();
        click(login, R.id.sina_login_btn);
        waitUntil(login::isFinishing);
        // The Weibo user is bound to no account, so the login screen closes with nobody logged in
        // and opens registration instead.
        assertEquals(0, account());
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.phone_input_edit, "13900000009");
        click(register, R.id.send_code_btn);
        type(register, R.id.password_edit, "abcdef");
        type(register, R.id.code_edit, textedCode("13900000009"));
        click(register, R.id.commit_register);
        waitUntil(register::isFinishing);
        NickNameEditActivity nick = next(register, NickNameEditActivity.class);
        // The nickname step is prefilled with the Weibo screen_name, carried through registration.
        assertEquals("微博画师", text(nick, R.id.current_nick_name));
        // Asking the server which account this Weibo id logs into must give the account just
        // registered, which shows that registration bound it.
        assertEquals(account(), api("User_OauthLogin", "Oauthopenid", "wb-9", "Oauthname", "sina")
                .getAsJsonObject("data").get("id").getAsInt());
    }

    @Test
    public void weChatLoginComesBackThroughWxEntryActivity() throws Exception {
        api("user_bind", "Uid", "3", "oauthname", "wx", "oauthopenid", "wx-open-3");
        // Account 3 is bound to this WeChat open id above. The code returned here is handed to the
        // app below as WeChat's reply.
        String code = server.weChatSignIn("wx-open-3", "木白", "");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        click(login, R.id.wechat_login_btn);
        // Pausing and stopping mimics leaving the app for WeChat. The restart and resume below
        // bring the login screen back after the answer.
        controller.pause().stop();

        SendAuth.Resp resp = new SendAuth.Resp();
        // A success code with the issued auth code, as WeChat returns after the user agrees.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        WXEntryActivity entry = weChatAnswers(resp);
        waitUntil(entry::isFinishing);

        controller.restart().resume();
        // The wait comes only after resume, once the entry activity has handled the answer, as
        // when returning from WeChat.
        waitUntil(login::isFinishing);
        assertEquals(3, account());
    }

    /** WeChat's answer sent as WeChat sends it: the SDK's own bundle, over its channel, from WeChat's package. */
    private static WXEntryActivity weChatAnswers(BaseResp resp) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        // The response writes its own fields into the bundle that the SDK reads on the receiving
        // side.
        resp.toBundle(extras);
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = extras;
        // Only the package name is overridden. Everything else the SDK asks of this context comes
        // from the application.
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // Asserting the result stops the test here if nothing was sent, rather than at a missing
        // intent on the next line.
        assertTrue(MMessageActV2.send(weChat, args));
        // The SDK starts the entry activity from the application context, so its intent is read
        // from the application's shadow, not from an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }
}
