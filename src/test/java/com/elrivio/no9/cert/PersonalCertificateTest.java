/*
 * Covers PersonalCertificateActivity for USER2. The first test reaches it from the user centre
 * through ApproveActivity and fills every field. It checks that an emptied card number is refused
 * after the photos are in, submits, checks the stored data, and then expects the user centre's
 * v_btn to answer with the in-review toast. The second test opens the privacy link and triggers
 * each refusal toast in turn on an incomplete form, then checks that the account stays unverified.
 */
package com.elrivio.no9.cert;

import android.view.View;
import android.webkit.WebView;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.my.AboutActivity;
import com.elrivio.no9.view.activity.my.ApproveActivity;
import com.elrivio.no9.view.activity.my.PersonalCertificateActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalCertificateTest extends CertTest {

    @Test
    public void personalCertificationGoesInReview() throws Exception {
        loggedInAs(USER2);
        // The controller is kept for the pause and resume of the main screen near the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View page = openMyPage(main, "山月插画");
        page.findViewById(R.id.v_btn).performClick();
        ApproveActivity approve = next(main, ApproveActivity.class);
        approve.findViewById(R.id.personal_attestation_btn).performClick();
        PersonalCertificateActivity form = next(approve, PersonalCertificateActivity.class);

        type(form, R.id.user_name_edit, "吴山月");
        type(form, R.id.card_num, "330102199202020033");
        form.findViewById(R.id.card_date_tv).performClick();
        confirmDate();
        type(form, R.id.phone_num_edit, "13800000002");
        form.findViewById(R.id.send_code_btn).performClick();
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read only after the send toast, once the service has issued it for that
        // number.
        type(form, R.id.verification_code, server.lastCode("13800000002"));
        type(form, R.id.email_edit, "shanyue@example.com");
        form.findViewById(R.id.choose_area_tv).performClick();
        // Both pickers keep their first options.
        confirmPicker();
        type(form, R.id.detail_address_edit, "西湖区示例路2号");
        form.findViewById(R.id.choose_occupation_text).performClick();
        confirmPicker();
        form.findViewById(R.id.choose_xiey).performClick();
        refusedUntilBothIdPhotos(form);
        // After both photos are in, the card number is cleared to show that the completeness check
        // covers it too. Toasts are reset so the refusal read afterwards is a new one.
        type(form, R.id.card_num, "");
        ShadowToast.reset();
        form.findViewById(R.id.right_layout).performClick(); // no ID card number
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        type(form, R.id.card_num, "330102199202020033");
        form.findViewById(R.id.right_layout).performClick();
        waitUntil(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // After a successful submission veriflystate is 1; the second test expects 0 after
        // refusals.
        JsonObject info = api("user_getinformation", "Uid", "2", "Otheruid", "0").getAsJsonObject("data");
        assertEquals(1, info.get("veriflystate").getAsInt());
        JsonObject sent = api("user_getveriflyinfo", "Uid", "2").getAsJsonObject("data");
        assertEquals("吴山月", sent.get("real_name").getAsString());
        // Both ID photos are stored as uploaded URLs.
        assertTrue(sent.get("id_card").getAsString().startsWith("http") && sent.get("id_card_2").getAsString().startsWith("http"));
        controller.pause().resume();
        // The click sits inside the wait condition, so it is repeated until the toast it produces
        // is the expected text.
        waitUntil(() -> {
            page.findViewById(R.id.v_btn).performClick();
            return "认证中....".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void incompleteFormShowsTheScreensMessages() throws Exception {
        loggedInAs(USER2);
        PersonalCertificateActivity form = Robolectric.buildActivity(PersonalCertificateActivity.class).setup().get();
        form.findViewById(R.id.choose_ys).performClick(); // 《隐私协议》
        // The link opens AboutActivity, whose top bar and WebView must show the privacy page.
        AboutActivity privacy = next(form, AboutActivity.class);
        assertTrue(shown(privacy.findViewById(R.id.about_top_bar)).contains("隐私保护"));
        assertEquals("http://www.site.example/privacy.html", shadowOf((WebView) privacy.findViewById(R.id.content)).getLastLoadedUrl());
        // With the phone field empty, send_code_btn is refused with a toast that is read straight
        // after the click.
        form.findViewById(R.id.send_code_btn).performClick();
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        // The agreement tick is checked before completeness. Each refusal is read right after its
        // click with no wait.
        form.findViewById(R.id.right_layout).performClick();
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.choose_xiey).performClick();
        type(form, R.id.user_name_edit, "吴山月");
        form.findViewById(R.id.right_layout).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // None of the refused submissions changed the account: its veriflystate is still 0.
        assertEquals(0, api("user_getinformation", "Uid", "2", "Otheruid", "0").getAsJsonObject("data").get("veriflystate").getAsInt());
    }
}
