/*
 * Drives user 1's list screens (my works, collections, follows and fans, inspiration points)
 * through the user centre. Each test checks paging, pull-to-refresh, failed refreshes, tab filters
 * and swipe actions against what the server holds. A test seeds data with api or postWork, opens a
 * screen with openFromMyPage, waits on the visible rows, and then reads the server back with api
 * to confirm a change was stored. Adding an endpoint name to StandInServer.failing makes that call
 * fail, and the screen reports it as 服务器繁忙. The test clears the set again before asking for the
 * list once more.
 */
package com.elrivio.no9.usercenter;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.view.activity.my.AttentionListActivity;
import com.elrivio.no9.view.activity.my.CollectListActivity;
import com.elrivio.no9.view.activity.my.InspirationValueActivity;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;
import com.elrivio.no9.view.activity.my.MyWorksActivity;
import com.elrivio.no9.view.activity.my.OtherCenterActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyListsTest extends UserCenterBase {

    @Test
    public void myWorksTabsRefreshLoadMoreAndDelete() throws Exception {
        // Ten works of type 1 plus the seeded one make eleven: one full first page of 10, and a
        // second page holding only 夏日音乐节海报.
        for (int i = 1; i <= 10; i++) {
            postWork(USER1, "练习" + i, 1);
        }
        MyWorksActivity works = openFromMyPage(R.id.my_work, MyWorksActivity.class);
        RecyclerView list = works.findViewById(R.id.swipe_recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // Scrolling far past the end triggers load more. The count rising from 10 to 11 shows the
        // second page was appended, and the next scroll finds nothing left, so the screen toasts
        // 没有更多数据了.
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        list.scrollBy(0, 100000);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(list), shown(list).contains("夏日音乐节海报"));

        // A newer work goes to the top, so after the refresh the list is back to one page of 10
        // that now includes 新作品. This shows that refresh replaces the rows rather than appending
        // to them.
        postWork(USER1, "新作品", 1);
        list.scrollToPosition(0);
        // The pull only reaches the refresh header once the list is at its top.
        waitUntil(() -> !list.canScrollVertically(-1));
        stroke(works.findViewById(R.id.my_work_smart_layout), 50, 20, 0, 280); // pulls down past the refresh header
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && shown(list).contains("新作品"));

        ViewGroup tabs = works.findViewById(R.id.my_works_sliding);
        // The second tab filters by type 2, where user 1 has only 城市字体实验.
        tabs.getChildAt(1).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(shown(list).contains("城市字体实验"));
        // Swiping the row open reveals its 删除 button. After the delete, the blank layout stands in
        // for the empty list and the server returns no type 2 works.
        swipeLeft(list, list.getChildAt(0));
        click(list.getChildAt(0), "删除");
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> works.findViewById(R.id.blank_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, api("center_mywork", "Uid", "1", "aduitFlag", "1", "type", "2").getAsJsonObject("data")
                .getAsJsonArray("myworklist").size());
    }

    @Test
    public void myWorksKeepTheirFilterThroughRefreshFailureAndTabs() throws Exception {
        loggedInAs(USER1);
        SPUtils.setUserInfo(RuntimeEnvironment.getApplication(), profile(USER1, 0).toString());
        // The screen is built directly with aduitFlag 2 in its intent instead of through the user
        // centre, so the user info it reads is stored first.
        MyWorksActivity works = Robolectric.buildActivity(MyWorksActivity.class, new Intent().putExtra("aduitFlag", 2)).setup().get();
        RecyclerView list = works.findViewById(R.id.swipe_recycler_view);
        SmartRefreshLayout layout = works.findViewById(R.id.my_work_smart_layout);
        rows(list, 1);
        // Each refresh installs a new adapter, so comparing adapter identity tells a finished
        // refresh apart from the old list still showing.
        RecyclerView.Adapter first = list.getAdapter();
        pull(layout); // keeps the first tab's filter, which it opened on
        waitUntil(() -> list.getAdapter() != first);
        assertTrue(shown(list), shown(list).contains("夏日音乐节海报"));

        // With center_mywork failing, the pull ends in 服务器繁忙. The adapter kept afterwards is the
        // baseline that the next, succeeding pull must replace.
        StandInServer.failing.add("center_mywork");
        pull(layout);
        waitUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        StandInServer.failing.clear();
        RecyclerView.Adapter kept = list.getAdapter();
        pull(layout); // the failed refresh has ended, so a pull asks again
        waitUntil(() -> list.getAdapter() != kept);

        ((ViewGroup) works.findViewById(R.id.my_works_sliding)).getChildAt(1).performClick();
        loadMore(layout); // before the tab's list arrives: nothing more to load
        waitUntil(() -> shown(list).contains("城市字体实验"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void collectionsShowAndSwipeUncollects() throws Exception {
        CollectListActivity collect = openFromMyPage(R.id.my_collect, CollectListActivity.class);
        RecyclerView list = collect.findViewById(R.id.swipe_recycler_view);
        // The seed gives user 1 one collected work.
        waitUntil(() -> list.getChildCount() == 1);
        // A failed refresh empties the list rather than keeping the old rows, as the count of 0
        // shows.
        StandInServer.failing.add("center_getmycollection");
        pull(collect.findViewById(R.id.collect_Refresh_layout));
        waitUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getChildCount());
        StandInServer.failing.clear();
        pull(collect.findViewById(R.id.collect_Refresh_layout)); // the failed refresh has ended, so a pull asks again
        waitUntil(() -> list.getChildCount() == 1);
        assertTrue(shown(list), shown(list).contains("中秋礼盒包装"));
        // The row's avatar opens the author's page with user_id 3, and its image opens the work
        // detail. getNextStartedActivity removes each intent it returns, so each check sees only
        // the latest tap.
        list.getChildAt(0).findViewById(R.id.user_avatar).performClick();
        Intent author = shadowOf(collect).getNextStartedActivity();
        assertEquals(OtherCenterActivity.class.getName(), author.getComponent().getClassName());
        assertEquals(3, author.getIntExtra("user_id", 0));
        list.getChildAt(0).findViewById(R.id.image_url).performClick();
        assertEquals(MyWorkDetailActivity.class.getName(), shadowOf(collect).getNextStartedActivity().getComponent().getClassName());

        swipeLeft(list, list.getChildAt(0));
        // The label is passed exactly as the button shows it, leading space and CRLF included.
        click(list.getChildAt(0), " 取消\r\n收藏");
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> collect.findViewById(R.id.blank_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getChildCount());
        assertEquals(0, api("center_getmycollection", "Uid", "1").getAsJsonObject("data").getAsJsonArray("myworklist").size());
    }

    @Test
    public void followsAndFansListsOpenProfilesAndFollowBack() throws Exception {
        AttentionListActivity attention = openFromMyPage(R.id.attention_btn, AttentionListActivity.class);
        ViewPager pager = attention.findViewById(R.id.attention_view_pager);
        // The pager builds both pages: follows showing 木白工作室 and fans showing 山月插画. User 1 does
        // not follow 山月插画 yet, so that name is absent from the follows page.
        waitUntil(() -> pager.getChildCount() == 2 && shown(pager.getChildAt(0)).contains("木白工作室")
                && shown(pager.getChildAt(1)).contains("山月插画"));
        View follows = pager.getChildAt(0), fans = pager.getChildAt(1);
        assertFalse(shown(follows).contains("山月插画"));
        RecyclerView followList = find(follows, RecyclerView.class, null);
        // Tapping the follow row opens that user's page; the seeded follow is user 3.
        followList.getChildAt(0).performClick();
        Intent profile = shadowOf(attention).getNextStartedActivity();
        assertEquals(OtherCenterActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(3, profile.getIntExtra("user_id", 0));

        // Following back from the fans page flips the row's button from 关注 to 已关注. Afterwards the
        // profile of user 2, as viewed by user 1, reports isfollow.
        View fanRow = rowOf(find(fans, RecyclerView.class, null), "山月插画");
        TextView follow = fanRow.findViewById(R.id.attention);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The row is looked up again on each check because the list may rebind its rows after the
        // follow.
        waitUntil(() -> ((TextView) rowOf(find(fans, RecyclerView.class, null), "山月插画").findViewById(R.id.attention)).getText().toString().equals("已关注"));
        assertTrue(profile(2, 1).get("isfollow").getAsBoolean());
    }

    @Test
    public void followsAndFansListsPageThroughEveryRowOnce() throws Exception {
        for (int i = 1; i <= 16; i++) { // with the seed's: 17 follows and 17 fans of user 1
            // Each phone number is distinct per i. User 1 follows every new user and the first 15
            // follow back, which gives 17 rows on each page once the seeded ones are added.
            int id = register("1390000" + (1000 + i), "设计师" + i);
            api("user_follow", "Fromid", "1", "Toid", "" + id);
            if (i <= 15) {
                api("user_follow", "Fromid", "" + id, "Toid", "1");
            }
        }
        AttentionListActivity attention = openFromMyPage(R.id.attention_btn, AttentionListActivity.class);
        ViewPager pager = attention.findViewById(R.id.attention_view_pager);
        waitUntil(() -> pager.getChildCount() == 2);
        for (int tab = 0; tab < 2; tab++) {
            // Each tab is selected in turn. Resetting toasts keeps the wait below from seeing the
            // previous tab's 没有更多了.
            pager.setCurrentItem(tab, false);
            ShadowToast.reset();
            SmartRefreshLayout layout = find(pager.getChildAt(tab), SmartRefreshLayout.class, null);
            RecyclerView list = (RecyclerView) layout.getChildAt(0);
            // Pages hold 15 rows: the first load gives 15, one load more reaches 17, and a second
            // load more finds nothing.
            rows(list, 15);
            loadMore(layout);
            rows(list, 17);
            loadMore(layout);
            waitUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
            // A pull must start again from the first page, so after it the count goes to 15 and
            // then 17 again, not to 32.
            pull(layout);
            rows(list, 15);
            loadMore(layout);
            rows(list, 17);
            // The split treats "|/" as the row separator and the text before a row's first "|" as
            // its name. Seventeen distinct names means no row was repeated or skipped.
            Set<String> names = new HashSet<>();
            for (String row : texts(list).split("\\|/")) {
                names.add(row.substring(0, row.indexOf('|')));
            }
            assertEquals(names.toString(), 17, names.size());
        }
    }

    @Test
    public void inspirationPointsShowLevelAndRecords() throws Exception {
        InspirationValueActivity points = openFromMyPage(R.id.inspiration_center_btn, InspirationValueActivity.class);
        RecyclerView list = points.findViewById(R.id.inspiration_value_list);
        // The seed gives user 1 LV2 and 120 points, with one record 初始积分 +120, and total_count
        // reports one holder.
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals("LV2", text(points, R.id.level_num));
        assertEquals("120", text(points, R.id.point_num));
        assertEquals("已1人获得", text(points, R.id.total_count));
        assertTrue(shown(list), shown(list).contains("初始积分") && shown(list).contains("+120"));

        // A failed refresh clears the records, so the list shows no text at all.
        StandInServer.failing.add("center_getpointlist");
        pull(points.findViewById(R.id.smartLayout));
        waitUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", shown(list));
    }

}
