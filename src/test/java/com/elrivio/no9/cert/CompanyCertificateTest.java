/*
 * Fills CompanyCertificateActivity end to end as USER2, reached from ApproveActivity's enterprise
 * button, then checks what the service stored. The form gets a licence photo, typed fields, an SMS
 * code read from server.lastCode after the send toast, picker and date dialogs left on their first
 * options, the agreement tick and both ID photos. After submission the account's veriflystate must
 * be 1, and user_getveriflyinfo must return the entered values.
 */
package com.elrivio.no9.cert;

import android.graphics.Color;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.my.ApproveActivity;
import com.elrivio.no9.view.activity.my.CompanyCertificateActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CompanyCertificateTest extends CertTest {

    @Test
    public void companyCertificationGoesInReview() throws Exception {
        loggedInAs(USER2);
        ApproveActivity approve = Robolectric.buildActivity(ApproveActivity.class).setup().get();
        approve.findViewById(R.id.enterprise_certification_btn).performClick();
        CompanyCertificateActivity form = next(approve, CompanyCertificateActivity.class);

        pickPhoto(form, R.id.yyzz_upload_btn, picture("licence.png", Color.GREEN));
        waitUntilLoaded();
        type(form, R.id.user_name_edit, "吴山月");
        type(form, R.id.user_identity_edit, "330102199202020033");
        type(form, R.id.phone_num_edit, "13800000002");
        form.findViewById(R.id.send_code_btn).performClick();
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read only after the send toast has appeared, so the service has already
        // issued it for that number.
        type(form, R.id.verification_code, server.lastCode("13800000002"));
        type(form, R.id.company_name_edit, "山月插画工作室");
        form.findViewById(R.id.company_type_text).performClick();
        // With no choices, every column keeps its first option; the company type asserted at the
        // end is therefore the first entry of that list.
        confirmPicker();
        form.findViewById(R.id.choose_area_tv).performClick();
        confirmPicker();
        type(form, R.id.detail_address_edit, "西湖区示例路2号");
        type(form, R.id.legal_person_edit, "吴山");
        type(form, R.id.card_num, "330102197001010011");
        form.findViewById(R.id.card_date).performClick();
        // OK is pressed on the date dialog as opened, so both date fields take its preset date.
        confirmDate();
        form.findViewById(R.id.certificate_type_text).performClick();
        confirmPicker();
        type(form, R.id.certificate_code, "91330000000000000Y");
        form.findViewById(R.id.business_term_edit).performClick();
        confirmDate();
        type(form, R.id.email_edit, "shanyue@example.com");
        form.findViewById(R.id.choose_xiey).performClick();
        // The ID photos come last, so the refusal inside refusedUntilBothIdPhotos happens with
        // every other field already filled.
        refusedUntilBothIdPhotos(form);
        form.findViewById(R.id.right_layout).performClick();
        // The form finishes on success, and only then is the latest toast read.
        waitUntil(form::isFinishing);
        assertEquals("提交成功等待审核", ShadowToast.getTextOfLatestToast());

        assertEquals(1, api("user_getinformation", "Uid", "2", "Otheruid", "0").getAsJsonObject("data").get("veriflystate").getAsInt());
        JsonObject sent = api("user_getveriflyinfo", "Uid", "2").getAsJsonObject("data");
        assertEquals("山月插画工作室", sent.get("company_name").getAsString());
        assertEquals("国有企业", sent.get("company_type").getAsString());
        assertEquals("吴山", sent.get("company_legalperson").getAsString());
        assertEquals("330102197001010011", sent.get("company_legalpersonidnum").getAsString());
        assertEquals("330102199202020033", sent.get("id_num").getAsString());
        // The licence is stored as an uploaded URL rather than a local file path.
        assertTrue(sent.get("company_licenseimg").getAsString().startsWith("http"));
    }
}
