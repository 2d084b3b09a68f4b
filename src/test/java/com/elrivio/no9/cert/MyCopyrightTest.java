/*
 * Exercises MyCopyRightActivity's paged list and MyCopyrightDetailActivity's review-state tabs
 * against the web service, using StandInServer.failing to make named calls fail. The first test
 * seeds ten submissions. It checks that an upward drag at the bottom loads an eleventh row, that a
 * downward drag reloads the first ten, and that a failed refresh leaves the list empty until the
 * next one. The second test checks the detail rows and each tab, the result of fast tab switches,
 * and a failed load.
 */
package com.elrivio.no9.cert;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.my.MyCopyRightActivity;
import com.elrivio.no9.view.activity.my.MyCopyrightDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyCopyrightTest extends CertTest {

    @Test
    public void myCopyrightsPageOnAndRefresh() throws Exception {
        loggedInAs(USER1);
        // Ten new submissions in State 1 fill the first load exactly; the older approved series
        // appears only once the next page is fetched.
        for (int i = 1; i <= 10; i++) {
            api("copyright_submit", "Uid", "1", "Id", "0", "State", "1", "Content",
                    "{\"workname\":\"系列" + i + "\",\"content\":[{\"work_name\":\"作品" + i + "\"}]}");
        }
        MyCopyRightActivity screen = Robolectric.buildActivity(MyCopyRightActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.right_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling to the last row and waiting until the list cannot scroll further means the
        // next upward drag happens at the bottom.
        list.scrollToPosition(9);
        waitUntil(() -> !list.canScrollVertically(1));
        View layout = screen.findViewById(R.id.my_copyright_detail_layout);
        // A 300-pixel upward stroke from the layout's centre triggers the load of the next page.
        stroke(layout, layout.getWidth() / 2f, layout.getHeight() / 2f, 0, -300);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        // Row 10 is the older approved series. Row 0 is the last seeded one, showing one item
        // under review, which puts the newest first.
        assertEquals("夏日系列|2024-05-30T09:00:00|已通过 1   审核中 0   不通过 0|", shown(row(list, 10)));
        assertTrue(shown(row(list, 0)).startsWith("系列10|"));
        assertTrue(shown(row(list, 0)).endsWith("|已通过 0   审核中 1   不通过 0|"));

        // A 600-pixel downward stroke refreshes, dropping back to the first ten rows.
        stroke(layout, layout.getWidth() / 2f, layout.getHeight() / 2f, 0, 600);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);

        StandInServer.failing.add("copyright_getmycopyright");
        stroke(layout, layout.getWidth() / 2f, layout.getHeight() / 2f, 0, 600);
        waitUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getChildCount());
        StandInServer.failing.clear();
        stroke(layout, layout.getWidth() / 2f, layout.getHeight() / 2f, 0, 600); // the failed refresh has ended
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void copyrightDetailShowsEachReviewState() throws Exception {
        loggedInAs(USER1);
        MyCopyRightActivity screen = Robolectric.buildActivity(MyCopyRightActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.right_recycler_view);
        row(list, 0).performClick();
        MyCopyrightDetailActivity detail = next(screen, MyCopyrightDetailActivity.class);
        View form = detail.findViewById(R.id.allLayout);
        // The detail loads asynchronously, and the work name appearing is the sign that it has
        // arrived.
        waitUntil(() -> shown(form).contains("|夏日音乐节海报|"));
        for (String row : new String[]{"|作品分类|海报|", "|创作时间|2024-05-01至2024-05-15|", "|关键词|海报，音乐节，橙色|",
                "|首次发表地点|福建福州|"}) {
            assertTrue(shown(form), shown(form).contains(row));
        }
        // On the first tab the zs_layout is shown.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.zs_layout).getVisibility());

        ViewGroup tabs = detail.findViewById(R.id.copyright_detail_sliding);
        for (int tab = 1; tab <= 2; tab++) {
            // Resetting the toasts makes each wait need a fresh no-data toast rather than the one
            // left by the previous tab.
            ShadowToast.reset();
            tabs.getChildAt(tab).performClick();
            waitUntil(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.GONE, form.getVisibility());
        }

        for (int tab : new int[]{0, 1, 0}) { // quick switches: all three answers come after the last one
            tabs.getChildAt(tab).performClick();
            // The 300 ms sleeps space the clicks. After answered(), the final tab-0 content must
            // be on screen: one image and the work name.
            Thread.sleep(300);
        }
        answered();
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.image_list)).getAdapter().getItemCount());
        assertTrue(shown(form), shown(form).contains("|夏日音乐节海报|"));

        StandInServer.failing.add("copyright_getinfo");
        tabs.getChildAt(1).performClick();
        waitUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, form.getVisibility());
    }
}
