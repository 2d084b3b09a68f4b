/*
 * Drives the certificate screen in two ways. The first test taps the badge on a registered
 * picture's row in a work's detail list, which starts SelectCCActivity. It waits for the fetched
 * fields, checks the name, type and date shape, then checks that closing the screen finishes it.
 * The second test opens the screen directly with a cid the server does not know, and checks for
 * the failure toast and an empty name field.
 */
package com.elrivio.no9.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.main.SelectCCActivity;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The certificate view (SelectCCActivity), opened from a registered picture of a work's detail. */
public class SelectCCTest extends HomeBase {

    @Test
    public void certificateOfAWorksPictureShowsItsRecord() {
        MyWorkDetailActivity detail = Robolectric.buildActivity(MyWorkDetailActivity.class,
                new Intent().putExtra("WORK_ID", 1)).setup().get(); // as a home list row opens it
        RecyclerView rows = detail.findViewById(R.id.my_work_detail_list);
        // The list fills asynchronously. More than two items means row 1 exists, which is the row
        // whose badge is tapped below.
        waitUntil(() -> rows.getAdapter().getItemCount() > 2);
        View cc = row(rows, 1).findViewById(R.id.cc_img); // the first picture is registered
        assertEquals(View.VISIBLE, cc.getVisibility());
        cc.performClick();
        // The certificate screen is built from the intent the badge tap started, so it receives
        // whatever extras that tap put in.
        SelectCCActivity cert = next(detail, SelectCCActivity.class);
        waitUntil(() -> shown(cert.findViewById(R.id.work_name)).equals("夏日音乐节海报|"));
        assertEquals("摄影作品|", shown(cert.findViewById(R.id.type))); // work_type 1
        // Only the shape of the release date is fixed: a four-digit year, month and day, then a T
        // and a time. The check therefore does not depend on when the record was made.
        assertTrue(shown(cert.findViewById(R.id.release_date)).matches("\\d{4}-\\d\\d-\\d\\dT.*"));
        cert.findViewById(R.id.close_btn).performClick();
        assertTrue(cert.isFinishing());
    }

    @Test
    public void unknownCertificateSaysSo() {
        SelectCCActivity cert = Robolectric.buildActivity(SelectCCActivity.class,
                new Intent().putExtra("cid", 9999)).setup().get();
        // The lookup answers asynchronously, so the test waits for the toast instead of reading it
        // right after setup.
        waitUntil(() -> "证书不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", shown(cert.findViewById(R.id.work_name)));
    }
}
