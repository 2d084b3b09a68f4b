/*
 * Covers StartAppActivity's first-run consent dialog and the routing that follows it. launch()
 * builds the activity and returns the latest dialog, which is null when no dialog was shown.
 * Agreeing clears the first-start flag in SPUtils and leads through GuideActivity to MainActivity.
 * The dialog's two links open WebBaseActivity pages, refusing finishes the activity and keeps the
 * flag, and a later start skips the dialog altogether.
 */
package com.elrivio.no9;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.view.activity.login.GuideActivity;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.main.StartAppActivity;
import com.elrivio.no9.view.activity.my.web.WebBaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    /**
     * Set by launch(); waitForRouting() and next() read it, so launch() must come first in every
     * test.
     */
    private StartAppActivity start;

    private Dialog launch() {
        start = Robolectric.buildActivity(StartAppActivity.class).setup().get();
        return ShadowDialog.getLatestDialog();
    }

    /** StartAppActivity routes after a 2 s wait on a worker thread. */
    private void waitForRouting() throws InterruptedException {
        // Sleeps just past the routing delay, then waits for the activity to finish, which it does
        // once it has routed.
        Thread.sleep(2100);
        waitUntil(start::isFinishing);
    }

    @Test
    public void firstStartAgreeGoesThroughTheGuideToMain() throws Exception {
        ((TextView) launch().findViewById(R.id.ok)).performClick();
        waitForRouting();
        // Agreeing clears the flag, so any later launch skips the consent dialog.
        assertFalse(SPUtils.isFirstStart(RuntimeEnvironment.getApplication()));

        GuideActivity guide = next(start, GuideActivity.class);
        ViewPager pages = guide.findViewById(R.id.guide_view_page);
        // Moving to index 2 must not start anything yet; only moving to index 3 finishes the guide
        // and opens MainActivity.
        pages.setCurrentItem(2);
        assertNull(shadowOf(guide).getNextStartedActivity());
        pages.setCurrentItem(3);
        assertTrue(guide.isFinishing());
        next(guide, MainActivity.class);
    }

    @Test
    public void consentLinksOpenTheAgreementPages() {
        TextView content = launch().findViewById(R.id.content);
        // The consent text must carry exactly two ClickableSpans. Each is clicked in turn, and the
        // title extra of the started WebBaseActivity tells which agreement page it opened.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        assertEquals("用户协议", next(start, WebBaseActivity.class).getIntent().getStringExtra("title"));
        links[1].onClick(content);
        assertEquals("隐私政策", next(start, WebBaseActivity.class).getIntent().getStringExtra("title"));
    }

    @Test
    public void disagreeClosesTheAppAndAsksAgainNextTime() {
        ((TextView) launch().findViewById(R.id.no)).performClick();
        assertTrue(start.isFinishing());
        assertTrue(SPUtils.isFirstStart(RuntimeEnvironment.getApplication()));
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void laterStartGoesStraightToMain() throws Exception {
        // With the flag cleared before launch no dialog is created, so launch() returns null and
        // routing goes straight to MainActivity.
        SPUtils.setFirstStart(RuntimeEnvironment.getApplication(), false);
        assertNull(launch());
        waitForRouting();
        next(start, MainActivity.class);
    }
}
