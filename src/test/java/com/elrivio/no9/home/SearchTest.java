/*
 * Checks the search activity opened from the home screen. It covers the start page with hot words
 * and a logged-in user's history, the result page's works and designers tabs, following designers
 * from the results, empty and refused searches, and paging of both tabs without repeated rows.
 * search() opens the activity by tapping the home button. enter() types a word and sends the enter
 * key, and results() taps a result tab and returns the pager page it shows. showsResults() reads
 * the fragment manager to tell which of the two pages is visible.
 */
package com.elrivio.no9.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.main.SearchActivity;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;
import com.elrivio.no9.view.activity.my.OtherCenterActivity;
import com.elrivio.no9.view.fragment.main.SearchResultFragment;
import com.elrivio.no9.view.fragment.main.SearchStartFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SearchActivity, opened from the home screen's search button. */
public class SearchTest extends HomeBase {

    private static SearchActivity search() {
        MainActivity main = home();
        main.findViewById(R.id.search_btn).performClick();
        return next(main, SearchActivity.class);
    }

    /** Types the word and presses the enter key. */
    private static void enter(SearchActivity search, String word) {
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText(word);
        // Only the key-down event is sent, and the search starts on it.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Taps the result tab (作品 or 设计师) and returns its page. */
    private static View results(SearchActivity search, String title) {
        tab(search.findViewById(R.id.top_tab_layout), title);
        return page(search.findViewById(R.id.viewPager));
    }

    /** Whether the result page shows instead of the start page. */
    private static boolean showsResults(SearchActivity search) {
        // Counts as results only when the result fragment is visible and the start fragment is
        // not, so a moment with both shown does not pass.
        boolean results = false, start = false;
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            results |= f instanceof SearchResultFragment && f.isVisible();
            start |= f instanceof SearchStartFragment && f.isVisible();
        }
        return results && !start;
    }

    @Test
    public void searchShowsHotWordsAndHistoryThenFindsWorksAndDesigners() throws Exception {
        loggedInAs(USER1);
        // Searching 包装 once as user 1 through the service puts it in that user's history.
        api("Search_GetList", "Type", "0", "Keyword", "包装", "Pagesize", "10", "Page", "1", "Uid", "1");
        SearchActivity search = search();
        RecyclerView hot = search.findViewById(R.id.hot_list), history = search.findViewById(R.id.history_recode_list);
        rows(hot, 4);
        assertEquals("海报|/插画|/标志|/包装|/", texts(hot));
        rows(history, 1);
        assertEquals("包装|/", texts(history));
        assertEquals(View.VISIBLE, search.findViewById(R.id.history_layout).getVisibility());

        enter(search, "插画");
        RecyclerView works = results(search, "作品").findViewById(R.id.recyclerView_search_production);
        rows(works, 2); // the illustration, and a work by 山月插画
        // No leading '/', because this list has no banner strip; matching begins at the first
        // work.
        assertTrue(texts(works), texts(works).matches("山月插画\\|常用图标素材合集\\|.*/山月插画\\|森林里的小狐狸\\|.*/"));
        row(works, 1).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(MyWorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 1 is work 2, passed to the detail page as the WORK_ID extra.
        assertEquals(2, detail.getIntExtra("WORK_ID", 0));

        // Switching tabs keeps the keyword; one designer's name holds it.
        RecyclerView designers = results(search, "设计师").findViewById(R.id.recyclerView_search_user);
        rows(designers, 1);
        assertTrue(texts(designers), texts(designers).startsWith("山月插画|发布  · 2     粉丝  · 0|浙江杭州  · 绘画/插画师|关注|"));
        row(designers, 0).performClick();
        Intent other = shadowOf(search).getNextStartedActivity();
        assertEquals(OtherCenterActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(2, other.getIntExtra("user_id", 0));
    }

    @Test
    public void guestSeesNoHistoryAndAHotWordTapSearchesItUntilCleared() {
        SearchActivity search = search();
        // A guest has no history, so its section is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.history_layout).getVisibility());
        RecyclerView hot = search.findViewById(R.id.hot_list);
        rows(hot, 4);
        row(hot, 2).performClick(); // 标志
        // Tapping a hot word fills the box with it and runs the search.
        assertEquals("标志", ((EditText) search.findViewById(R.id.search_edit)).getText().toString());
        RecyclerView works = results(search, "作品").findViewById(R.id.recyclerView_search_production);
        rows(works, 1);
        assertTrue(texts(works).startsWith("木白工作室|山茶品牌标志|"));
        waitUntil(() -> showsResults(search));

        // The delete button empties the box and brings the start page back.
        search.findViewById(R.id.del_btn).performClick();
        assertEquals("", ((EditText) search.findViewById(R.id.search_edit)).getText().toString());
        waitUntil(() -> !showsResults(search));
    }

    @Test
    public void nothingFoundShowsBlankPagesAndNoWordIsRefused() {
        SearchActivity search = search();
        enter(search, "");
        // An empty word is refused before any request, so the toast is already there.
        assertEquals("请填写关键字", ShadowToast.getTextOfLatestToast());

        enter(search, "不存在的词");
        View works = results(search, "作品");
        // Each tab shows its blank layout when nothing matches.
        waitUntil(() -> works.findViewById(R.id.blank_layout).getVisibility() == View.VISIBLE);
        View designers = results(search, "设计师");
        waitUntil(() -> designers.findViewById(R.id.blank_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void designerFollowTogglesAndOneselfIsRefused() throws Exception {
        loggedInAs(USER1);
        SearchActivity search = search();
        enter(search, "插画");
        RecyclerView designers = results(search, "设计师").findViewById(R.id.recyclerView_search_user);
        rows(designers, 1);
        TextView follow = row(designers, 0).findViewById(R.id.attention);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The row is looked up again on every poll, because the list may rebind its rows when the
        // answer arrives.
        waitUntil(() -> "已关注".equals(((TextView) row(designers, 0).findViewById(R.id.attention)).getText().toString()));
        // The service confirms the follow, and after the second tap it confirms the unfollow.
        assertTrue(api("user_getinformation", "uid", "2", "otheruid", "1").getAsJsonObject("data").get("isfollow").getAsBoolean());
        row(designers, 0).findViewById(R.id.attention).performClick();
        waitUntil(() -> "关注".equals(((TextView) row(designers, 0).findViewById(R.id.attention)).getText().toString()));
        assertTrue(!api("user_getinformation", "uid", "2", "otheruid", "1").getAsJsonObject("data").get("isfollow").getAsBoolean());

        // Clearing first returns to the start page, so the new word runs a fresh search.
        search.findViewById(R.id.del_btn).performClick();
        enter(search, "青柠");
        // Waits on the same list, since the designers tab keeps its view while the results change.
        waitUntil(() -> texts(designers).startsWith("青柠设计|"));
        row(designers, 0).findViewById(R.id.attention).performClick();
        // The first designer found is user 1 themself, so the follow is refused with a toast.
        waitUntil(() -> "不能关注自己".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void guestFollowAsksToLogIn() {
        SearchActivity search = search();
        enter(search, "插画");
        RecyclerView designers = results(search, "设计师").findViewById(R.id.recyclerView_search_user);
        rows(designers, 1);
        row(designers, 0).findViewById(R.id.attention).performClick();
        // A guest is refused at once, without a request.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("com.elrivio.no9.view.activity.login.LoginActivity",
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void worksTabPagesUntilNothingMoreAndRefreshes() throws Exception {
        for (int i = 1; i <= 11; i++) {
            post(USER2, "练习" + i, 2);
        }
        SearchActivity search = search();
        enter(search, "练习");
        View page = results(search, "作品");
        RecyclerView works = page.findViewById(R.id.recyclerView_search_production);
        // Eleven matching works fill a first page of 10 rows; this list has no banner row.
        rows(works, 10);
        loadMore(page.findViewById(R.id.smartLayout_search_production));
        rows(works, 11);
        loadMore(page.findViewById(R.id.smartLayout_search_production));
        // The second load-more finds nothing further and says so.
        waitUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        pull(page.findViewById(R.id.smartLayout_search_production));
        rows(works, 10);
        // Refresh goes back to the first page, newest first.
        assertTrue(texts(works).startsWith("山月插画|练习11|"));
    }

    @Test
    public void designersTabPagesAndRefreshesWithoutRepeats() throws Exception {
        for (int i = 1; i <= 11; i++) {
            // Eleven users whose names hold the search word, each with a distinct number built
            // from 1000 + i.
            register("1390000" + (1000 + i), "插画师" + i);
        }
        SearchActivity search = search();
        enter(search, "插画"); // 山月插画 and 插画师1..11
        View page = results(search, "设计师");
        RecyclerView designers = page.findViewById(R.id.recyclerView_search_user);
        rows(designers, 10);
        loadMore(page.findViewById(R.id.smartLayout_search_user));
        // Twelve in all: 山月插画 and the eleven new users, two of them on the second page.
        rows(designers, 12);
        pull(page.findViewById(R.id.smartLayout_search_user));
        // Refresh returns to one page of 10 before paging again.
        rows(designers, 10);
        loadMore(page.findViewById(R.id.smartLayout_search_user));
        rows(designers, 12);
        // The leading '/' lets every name, the first one included, be matched as '/name|'.
        String shown = "/" + texts(designers);
        for (int i = 0; i <= 11; i++) { // each designer once
            String name = "/" + (i == 0 ? "山月插画" : "插画师" + i) + "|";
            // Equal first and last positions mean a name appears at most once, and contains()
            // rules out zero. Matching '/插画师1|' whole keeps it from matching 插画师10 or 插画师11.
            assertEquals(shown, shown.indexOf(name), shown.lastIndexOf(name));
            assertTrue(shown, shown.contains(name));
        }
    }
}
