/*
 * Exercises the screens behind the user centre's settings and profile entries: cache size and
 * clearing, the version check, third-party account binding, changing the bound phone, feedback,
 * and the about and agreement web pages. Each test enters as user 1 through openFromMyPage and,
 * where it matters, checks the server afterwards with api or profile. Checks that the screen makes
 * by itself are asserted straight after the click. Anything that goes to the server is awaited
 * with waitUntil.
 */
package com.elrivio.no9.usercenter;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.view.activity.login.LoginActivity;
import com.elrivio.no9.view.activity.main.StartAppActivity;
import com.elrivio.no9.view.activity.my.AboutActivity;
import com.elrivio.no9.view.activity.my.AccountManagerActivity;
import com.elrivio.no9.view.activity.my.BindPhoneActivity;
import com.elrivio.no9.view.activity.my.FeedBackActivity;
import com.elrivio.no9.view.activity.my.ModifyUserInfoActivity;
import com.elrivio.no9.view.activity.my.SettingActivity;
import com.elrivio.no9.view.activity.my.web.WebBaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends UserCenterBase {

    @Test
    public void settingsShowAndClearTheCacheAndTellTheVersion() throws Exception {
        // A 2048-byte file under the cache directory must show as 2K. Clearing must delete it and
        // show 0K.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/a.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingActivity settings = openFromMyPage(R.id.setting_btn, SettingActivity.class);
        assertEquals("占用缓存2K", text(settings, R.id.cache_text));
        // Clearing happens within the click itself, since the assertions after it do not wait.
        settings.findViewById(R.id.cache_text).performClick();
        assertEquals("占用缓存0K", text(settings, R.id.cache_text));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        settings.findViewById(R.id.ll_version).performClick();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountBindingBindsQqUnbindsAndReportsAFailedSignIn() throws Exception {
        ModifyUserInfoActivity modify = openFromMyPage(R.id.user_head_image, ModifyUserInfoActivity.class);
        modify.findViewById(R.id.manager_account_tv).performClick();
        AccountManagerActivity accounts = next(modify, AccountManagerActivity.class);
        TextView qq = accounts.findViewById(R.id.bind_qq), weibo = accounts.findViewById(R.id.bind_wb);
        // The binding state comes from the server, so the test waits for it before tapping.
        waitUntil(() -> qq.getText().toString().equals("未绑定"));
        // QQ sign-in succeeds while a test user is set. The finally block removes that user even
        // if the wait fails, so later tests never see it.
        ShareSDK.setTestUser(QQ.NAME, "qq-openid-1", new HashMap<>());
        try {
            qq.performClick();
            waitUntil(() -> qq.getText().toString().equals("解绑"));
        } finally {
            ShareSDK.setTestUser(QQ.NAME, null, null);
        }
        // qqbind is non-zero while bound and drops to 0 after the second tap unbinds.
        assertNotEquals(0, api("user_getbindstate", "Uid", "1").getAsJsonObject("data").get("qqbind").getAsInt());
        qq.performClick();
        waitUntil(() -> qq.getText().toString().equals("未绑定"));
        assertEquals(0, api("user_getbindstate", "Uid", "1").getAsJsonObject("data").get("qqbind").getAsInt());

        // Weibo has no test user, so its sign-in fails with 绑定失败 and the label stays 未绑定.
        weibo.performClick();
        waitUntil(() -> "绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未绑定", weibo.getText().toString());
    }

    @Test
    public void changedPhoneIsSavedAndThenLogsIn() throws Exception {
        ModifyUserInfoActivity modify = openFromMyPage(R.id.user_head_image, ModifyUserInfoActivity.class);
        modify.findViewById(R.id.phone_layout).performClick();
        BindPhoneActivity bind = next(modify, BindPhoneActivity.class);
        // The old phone and password identify the account. The code sent to the new number is read
        // back through server.lastCode.
        type(bind, R.id.old_phone_edit, "13800000001");
        type(bind, R.id.old_password_edit, "123456");
        type(bind, R.id.new_phone_edit, "13900000009");
        bind.findViewById(R.id.send_code_btn).performClick();
        waitUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.code_edit, server.lastCode("13900000009"));
        bind.findViewById(R.id.bind_btn).performClick();
        // A successful bind finishes the screen and stores the new mobile in the saved user info.
        waitUntil(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000009", SPUtils.getUserInfoClass(bind).mobile);

        // Setting the account to 0 first means the wait below passes only once logging in with the
        // new number and the old password sets it to USER1 again.
        SPUtils.setAccount(bind, 0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_name_edit, "13900000009");
        type(login, R.id.password_edit, "123456");
        login.findViewById(R.id.login_btn).performClick();
        waitUntil(() -> SPUtils.getAccount(login) == USER1);
    }

    @Test
    public void changePhoneRefusesBadInputAndAWrongCodeOrPassword() throws Exception {
        ModifyUserInfoActivity modify = openFromMyPage(R.id.user_head_image, ModifyUserInfoActivity.class);
        modify.findViewById(R.id.phone_layout).performClick();
        BindPhoneActivity bind = next(modify, BindPhoneActivity.class);
        // A 7-digit number is refused, and so is binding without a code. Both toasts are asserted
        // with no wait, so no request is involved.
        type(bind, R.id.new_phone_edit, "1390000");
        bind.findViewById(R.id.send_code_btn).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.new_phone_edit, "13900000009");
        bind.findViewById(R.id.bind_btn).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        type(bind, R.id.old_phone_edit, "13800000001");
        // The wrong password does not stop the code being sent; it is rejected only at bind, as
        // 密码错误.
        type(bind, R.id.old_password_edit, "654321");
        bind.findViewById(R.id.send_code_btn).performClick();
        waitUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.code_edit, server.lastCode("13900000009"));
        bind.findViewById(R.id.bind_btn).performClick();
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.old_password_edit, "123456");
        // With the password right, a wrong code gives 验证码错误. The screen stays open and the server
        // still holds the old mobile.
        type(bind, R.id.code_edit, wrongCode("13900000009"));
        bind.findViewById(R.id.bind_btn).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        assertEquals("13800000001", profile(1, 0).get("mobile").getAsString());
    }

    @Test
    public void feedbackIsSentAndStored() throws Exception {
        FeedBackActivity feedback = openFromMyPage(R.id.my_feedback, FeedBackActivity.class);
        // bug_btn picks the feedback type. Stored feedback is answered with a message in list type
        // 2 that contains 感谢你的反馈.
        feedback.findViewById(R.id.bug_btn).performClick();
        type(feedback, R.id.phone_input_edit, "13800000001");
        type(feedback, R.id.intro_edit, "列表偶尔加载两次");
        feedback.findViewById(R.id.commit_feedback).performClick();
        waitUntil(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(api("center_getmessagelist", "Uid", "1", "type", "2").toString().contains("感谢你的反馈"));
    }

    @Test
    public void emptyFeedbackIsRefusedByTheScreen() throws Exception {
        FeedBackActivity feedback = openFromMyPage(R.id.my_feedback, FeedBackActivity.class);
        // Content without a phone or email is refused. Once an email is given, content of only
        // spaces still counts as empty.
        type(feedback, R.id.intro_edit, "内容");
        feedback.findViewById(R.id.commit_feedback).performClick();
        assertEquals("电话号码或者邮箱必须填写一个", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.email_edit, "a@example.com");
        type(feedback, R.id.intro_edit, "  ");
        feedback.findViewById(R.id.commit_feedback).performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aboutAndAgreementPagesLoadTheAppsAddresses() {
        AboutActivity about = openFromMyPage(R.id.about_btn, AboutActivity.class);
        assertTrue(shown(about.findViewById(R.id.about_top_bar)).contains("关于"));
        // The about page's WebView must have loaded the about address.
        assertEquals("http://www.site.example/about9.html", shadowOf((WebView) about.findViewById(R.id.content)).getLastLoadedUrl());

        // Starting the app shows the consent dialog, and its first link opens WebBaseActivity on
        // the user agreement.
        StartAppActivity start = Robolectric.buildActivity(StartAppActivity.class).setup().get();
        TextView consent = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        ClickableSpan[] links = ((Spanned) consent.getText()).getSpans(0, consent.length(), ClickableSpan.class);
        links[0].onClick(consent);
        WebBaseActivity page = next(start, WebBaseActivity.class);
        assertTrue(shown(page.findViewById(R.id.about_top_bar)).contains("用户协议"));
        assertEquals("https://www.app.example/agreement.html", shadowOf((WebView) page.findViewById(R.id.content)).getLastLoadedUrl());

        // openAboutActivity with 1 opens AboutActivity showing the agreement rather than the about
        // page.
        WebBaseActivity.openAboutActivity(page, 1);
        AboutActivity agreement = next(page, AboutActivity.class);
        assertTrue(shown(agreement.findViewById(R.id.about_top_bar)).contains("用户协议"));
        assertEquals("http://www.site.example/agreement.html", shadowOf((WebView) agreement.findViewById(R.id.content)).getLastLoadedUrl());
    }
}
