/*
 * Checks that the two certification screens show a certified account's stored details, and that
 * cancelling resets the account. verifyState() reads the account's veriflystate from
 * user_getinformation, and each test expects 0 once the cancel button has finished its screen. The
 * personal case reaches CancelApproveActivity from the user centre's v_btn; the company case
 * builds CancelApproveCompanyActivity directly for account 3.
 */
package com.elrivio.no9.cert;

import android.view.View;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.my.CancelApproveActivity;
import com.elrivio.no9.view.activity.my.CancelApproveCompanyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CancelApproveTest extends CertTest {

    /**
     * Reads data.veriflystate as an int and throws if data or that field is missing from the
     * reply.
     */
    private static int verifyState(int uid) throws Exception {
        return api("user_getinformation", "Uid", String.valueOf(uid), "Otheruid", "0").getAsJsonObject("data").get("veriflystate").getAsInt();
    }

    @Test
    public void personalCertificationShowsAndCancels() throws Exception {
        loggedInAs(USER1);
        MainActivity main = home();
        View page = openMyPage(main, "青柠设计");
        page.findViewById(R.id.v_btn).performClick();
        CancelApproveActivity screen = next(main, CancelApproveActivity.class);
        TextView name = screen.findViewById(R.id.user_name);
        // The fields are filled after an asynchronous load, and a non-empty name is taken as the
        // sign that the whole form is filled.
        waitUntil(() -> name.getText().length() > 0);
        String shown = shown(screen.getWindow().getDecorView());
        for (String value : new String[]{"林青柠", "13800000001", "qingning@example.com", "平面设计师", "鼓楼区示例路1号",
                "350102199001010011", "2030-01-01"}) {
            // Each value is wrapped in bars so it must appear as a whole entry of the shown()
            // text, not as part of a longer one. The whole text is the failure message, showing
            // what was actually on screen.
            assertTrue(shown, shown.contains("|" + value + "|"));
        }
        screen.findViewById(R.id.cancel_btn).performClick();
        waitUntil(screen::isFinishing);
        assertEquals(0, verifyState(USER1));
    }

    @Test
    public void companyCertificationShowsAndCancels() throws Exception {
        loggedInAs(3);
        CancelApproveCompanyActivity screen = Robolectric.buildActivity(CancelApproveCompanyActivity.class).setup().get();
        TextView company = screen.findViewById(R.id.company_name);
        // As in the personal case, a non-empty company name marks the end of the asynchronous load
        // before the texts are read.
        waitUntil(() -> company.getText().length() > 0);
        String shown = shown(screen.getWindow().getDecorView());
        for (String value : new String[]{"白木", "木白设计工作室", "私营企业", "上海上海", "徐汇区示例路9号", "310104198805050022",
                "2032-05-05", "91310000000000000X", "长期"}) {
            assertTrue(shown, shown.contains("|" + value + "|"));
        }
        screen.findViewById(R.id.cancel_btn).performClick();
        waitUntil(screen::isFinishing);
        assertEquals(0, verifyState(3));
    }
}
