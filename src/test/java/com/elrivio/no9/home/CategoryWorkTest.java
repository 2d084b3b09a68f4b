/*
 * Checks a liked category's tab on user 1's home screen. It covers the banner strip at the top,
 * the works, the sort popup, paging with load-more and refresh, a failed load-more, and a page the
 * pager dropped and built again. posterTab() opens the home screen, waits for the five tabs, taps
 * 海报 and returns the page the pager shows. Works are added beforehand with post(), always by user
 * 2 in category 1, so they land under this tab.
 */
package com.elrivio.no9.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A liked category's tab on the home screen (CategoryWorkFragment). */
public class CategoryWorkTest extends HomeBase {

    /** The 海报 tab of user 1's home screen. */
    private static View posterTab() {
        MainActivity main = home();
        SlidingTabLayout tabs = main.findViewById(R.id.top_tab_layout);
        // Tabs beyond the three fixed ones exist only once the liked categories have arrived.
        waitUntil(() -> tabs.getTabCount() == 5);
        tab(tabs, "海报");
        return page(main.findViewById(R.id.viewPager));
    }

    @Test
    public void categoryTabShowsItsBannerAndWorksSortedAsThePopupChooses() throws Exception {
        post(USER2, "新海报", 1);
        loggedInAs(USER1);
        View page = posterTab();
        RecyclerView works = page.findViewById(R.id.category_work_recycler_view);
        rows(works, 3); // the banner strip, then the recommended work first
        // The first child is the banner strip, itself a RecyclerView holding one banner.
        assertEquals(1, ((RecyclerView) works.getChildAt(0)).getAdapter().getItemCount());
        // The banner strip has no text, so it contributes only its '/'; the recommended work must
        // then come before the new one.
        assertTrue(texts(works), texts(works).matches("/青柠设计\\|夏日音乐节海报\\|.*/山月插画\\|新海报\\|.*/"));

        TextView sort = page.findViewById(R.id.choose_type_btn);
        sort.performClick();
        // The sort choices live in a popup window, reached as the application's latest one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.news_btn).performClick();
        assertEquals("最新", sort.getText().toString());
        // Choosing 最新 reloads the list: still three rows, now newest first, with the banner strip
        // kept as the first child.
        waitUntil(() -> works.getAdapter().getItemCount() == 3 && texts(works).startsWith("/山月插画|新海报|"));
        assertTrue(works.getChildAt(0) instanceof RecyclerView);
    }

    @Test
    public void categoryPagesWithLoadMoreAndRefreshKeepsTheBanner() throws Exception {
        // Ten more works give the category eleven, one more than a first page of ten.
        for (int i = 1; i <= 10; i++) {
            post(USER2, "海报练习" + i, 1);
        }
        loggedInAs(USER1);
        View page = posterTab();
        RecyclerView works = page.findViewById(R.id.category_work_recycler_view);
        rows(works, 11); // banner + 10
        loadMore(page.findViewById(R.id.category_smartLayout));
        // Load-more adds the eleventh work.
        rows(works, 12);
        pull(page.findViewById(R.id.category_smartLayout));
        works.scrollBy(0, 100000); // before the first page arrives again
        // Refresh goes back to one page of ten behind the banner strip.
        rows(works, 11);
        assertTrue(works.getChildAt(0) instanceof RecyclerView);

        // Every work_getlist request fails while that name is in the failing set, so this
        // load-more ends with an error toast and no rows.
        StandInServer.failing.add("work_getlist");
        loadMore(page.findViewById(R.id.category_smartLayout));
        waitUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        StandInServer.failing.clear();
        loadMore(page.findViewById(R.id.category_smartLayout)); // the failed load-more has ended, so this one asks again
        rows(works, 12);
    }

    @Test
    public void categoryTabShowsTheSameAfterTheUserLeavesItAndComesBack() {
        loggedInAs(USER1);
        MainActivity main = home();
        SlidingTabLayout tabs = main.findViewById(R.id.top_tab_layout);
        waitUntil(() -> tabs.getTabCount() == 5);
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(3, false); // 海报, left before its works arrive
        pager.setCurrentItem(0, false); // the pager lets the page go
        answered(); // its works arrive, ask for its banner, and that arrives too
        tab(tabs, "海报");
        RecyclerView works = page(pager).findViewById(R.id.category_work_recycler_view);
        // The banner strip and the category's one work.
        rows(works, 2);
        String before = texts(works);
        tab(tabs, "推荐"); // two tabs away: the pager lets the page go
        // Waits until the 推荐 page is on screen before going back.
        page(pager);
        tab(tabs, "海报");
        RecyclerView again = page(pager).findViewById(R.id.category_work_recycler_view);
        rows(again, 2);
        assertTrue(again.getChildAt(0) instanceof RecyclerView);
        // The rebuilt page shows exactly the texts it showed before it was dropped.
        assertEquals(before, texts(again));
    }
}
