/*
 * Checks the home screen's first tab and its recommend, newest and follow tabs. It covers which
 * tabs a guest or a user sees, the banner and works each tab lists, paging and refresh, how failed
 * requests are reported and recovered by a pull, and where taps on a work or a banner picture
 * lead. Each test starts from home() and finds the page on screen through page(). The failing set
 * names requests that are answered with an error until it is cleared.
 */
package com.elrivio.no9.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.my.AboutActivity;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home (MainFragment in MainActivity's first tab) and its RecommendFragment tabs. */
public class HomeTest extends HomeBase {

    @Test
    public void homeShowsLikedCategoryTabsAndRecommendedWorksAndOpensOne() {
        loggedInAs(USER1); // likes 海报, 插画
        MainActivity main = home();
        SlidingTabLayout tabs = main.findViewById(R.id.top_tab_layout);
        waitUntil(() -> tabs.getTabCount() == 5);
        // The three fixed tabs first, then the liked categories in the user's order.
        assertEquals("推荐|最新|关注|海报|插画|", shown(tabs));

        RecyclerView works = page(main.findViewById(R.id.viewPager)).findViewById(R.id.main_recylerView);
        rows(works, 4); // the banner, then the recommended works, newest first
        // Row 0 is the Banner view itself, not an adapter row of texts.
        assertTrue(works.getChildAt(0) instanceof Banner);
        assertTrue(texts(works), texts(works).matches("/木白工作室\\|中秋礼盒包装\\|.*/山月插画\\|森林里的小狐狸\\|.*/青柠设计\\|夏日音乐节海报\\|.*/"));

        // Row 1 is the newest work; tapping its image passes its id, 4, as the WORK_ID extra.
        row(works, 1).findViewById(R.id.image_url).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("WORK_ID", 0));
    }

    @Test
    public void loggedOutHomeHasTheFixedTabsAndAnEmptyFollowTab() {
        MainActivity main = home();
        SlidingTabLayout tabs = main.findViewById(R.id.top_tab_layout);
        assertEquals("推荐|最新|关注|", shown(tabs));
        ViewPager pager = main.findViewById(R.id.viewPager);
        tab(tabs, "关注");
        RecyclerView works = page(pager).findViewById(R.id.main_recylerView);
        rows(works, 1); // the banner only
    }

    @Test
    public void followTabShowsWorksOfFollowedUsers() throws Exception {
        loggedInAs(USER1); // follows user 3
        MainActivity main = home();
        SlidingTabLayout tabs = main.findViewById(R.id.top_tab_layout);
        waitUntil(() -> tabs.getTabCount() == 5);
        tab(tabs, "关注");
        View page = page(main.findViewById(R.id.viewPager));
        RecyclerView works = page.findViewById(R.id.main_recylerView);
        // Two works by user 3, behind the banner.
        rows(works, 3);
        assertTrue(texts(works), texts(works).matches("/木白工作室\\|中秋礼盒包装\\|.*/木白工作室\\|山茶品牌标志\\|.*/"));

        // Follows user 2 directly in the service, so only a pull can bring that user's works in.
        api("user_follow", "Fromid", "1", "Toid", "2");
        pull(page.findViewById(R.id.main_smart_refresh));
        // Two more rows, for user 2's works.
        rows(works, 5);
        assertTrue(texts(works), texts(works).contains("山月插画|常用图标素材合集|"));
    }

    @Test
    public void newestTabPagesWithLoadMoreAndRefreshesFromTheFirstPage() throws Exception {
        for (int i = 1; i <= 11; i++) {
            post(USER2, "练习" + i, 2);
        }
        MainActivity main = home();
        tab(main.findViewById(R.id.top_tab_layout), "最新");
        View page = page(main.findViewById(R.id.viewPager));
        RecyclerView works = page.findViewById(R.id.main_recylerView);
        SmartRefreshLayout refresh = page.findViewById(R.id.main_smart_refresh);
        rows(works, 11); // banner + a page of 10
        loadMore(refresh);
        rows(works, 18); // + the other 7 (17 works in all)

        post(USER2, "最后一幅", 2);
        // The work posted after paging appears only through refresh, which restarts from the first
        // page.
        pull(refresh);
        works.scrollBy(0, 100000); // before the first page arrives again
        rows(works, 11);
        // Newest first, so the last post leads the list.
        assertTrue(texts(works), texts(works).startsWith("/山月插画|最后一幅|"));
    }

    @Test
    public void failedRequestsSaySoAndLeaveTheFixedTabsAndAListThatAPullFills() {
        loggedInAs(USER1);
        // Both the liked categories and the banner fail, leaving the fixed three tabs and a list
        // with no banner.
        StandInServer.failing.addAll(Arrays.asList("user_getmylike", "index_getbanner"));
        MainActivity main = home();
        waitUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("推荐|最新|关注|", shown(main.findViewById(R.id.top_tab_layout)));
        View page = page(main.findViewById(R.id.viewPager));
        SmartRefreshLayout refresh = page.findViewById(R.id.main_smart_refresh);
        StandInServer.failing.add("index_getrecommend");
        // Reset so the assertion below sees only a toast from this pull.
        ShadowToast.reset();
        pull(refresh);
        answered(); // every failure of the pull is handled, the works' one too, not only the first toast
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        StandInServer.failing.clear();
        pull(refresh); // the failed pull has ended, so this one asks again
        rows(page.findViewById(R.id.main_recylerView), 3); // the works, without a banner
    }

    @Test
    public void bannerTapOpensItsLinkOrSaysItHasNone() {
        MainActivity main = home();
        RecyclerView works = page(main.findViewById(R.id.viewPager)).findViewById(R.id.main_recylerView);
        rows(works, 4);
        // The Banner's first child is the ViewPager of its pictures.
        ViewPager pictures = (ViewPager) ((Banner) works.getChildAt(0)).getChildAt(0);

        page(pictures).performClick(); // 新人作品征集 has no link
        assertEquals("地址不存在", ShadowToast.getTextOfLatestToast());
        // A picture without a link opens nothing.
        assertTrue(shadowOf(main).getNextStartedActivity() == null);

        pictures.setCurrentItem(1, false); // 插画季 links to a page
        page(pictures).performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The link opens AboutActivity with type 4 and the address as the url extra.
        assertEquals(4, about.getIntExtra("type", 0));
        assertEquals("http://localhost:8090/share?workid=2", about.getStringExtra("url"));
    }
}
