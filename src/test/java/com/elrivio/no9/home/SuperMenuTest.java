/*
 * Checks the second bottom tab of the home screen: the works list it shows, its paging and
 * pull-to-refresh, and the blank page when there is nothing to list. superMenu() is the shared
 * entry: it opens home, switches to tab 1 and waits for that tab's page to appear. Data is
 * arranged beforehand with post() and api(), so the rows the list must show are known.
 */
package com.elrivio.no9.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** MainActivity's second bottom tab (SuperMenuFragment). */
public class SuperMenuTest extends HomeBase {

    /** Taps the second bottom tab and returns the page it shows. */
    private static View superMenu() {
        MainActivity main = home();
        tab(main, 1);
        ViewGroup container = main.findViewById(R.id.fragment_container);
        // The tab's page is the container's second child. Waiting until it is present and visible
        // keeps the lookups below from running before the page is shown.
        waitUntil(() -> container.getChildCount() > 1 && container.getChildAt(1).getVisibility() == View.VISIBLE);
        return container.getChildAt(1);
    }

    @Test
    public void superMenuShowsItsWorksPagesAndRefreshes() throws Exception {
        for (int i = 1; i <= 10; i++) {
            post(USER2, "素材" + i, 8);
        }
        View page = superMenu();
        RecyclerView works = page.findViewById(R.id.main_recylerView);
        // Ten fresh posts fill the first page exactly, so load-more must bring an eleventh row
        // from the next page.
        rows(works, 10);
        loadMore(page.findViewById(R.id.main_smart_refresh));
        rows(works, 11);
        assertTrue(texts(works), texts(works).endsWith("/山月插画|常用图标素材合集|点赞   ·  0|评论  ·  0|浏览  ·  60|/"));
        post(USER1, "新素材", 8);
        pull(page.findViewById(R.id.main_smart_refresh));
        // Scrolling hard right after the pull checks that the refreshed first page replaces the
        // list rather than being appended to it. The list must still settle at ten rows, with the
        // newest post first.
        works.scrollBy(0, 100000); // before the first page arrives again
        rows(works, 10);
        assertTrue(texts(works), texts(works).startsWith("青柠设计|新素材|"));
    }

    @Test
    public void emptySuperMenuShowsTheBlankPage() throws Exception {
        // A record is deleted on the server before the tab loads, so the tab's request comes back
        // with nothing to list. Id and Type are passed as they stand.
        api("common_deletebyidandtype", "Id", "6", "Type", "1");
        View page = superMenu();
        waitUntil(() -> page.findViewById(R.id.blank_layout).getVisibility() == View.VISIBLE);
        assertTrue(shown(page), shown(page).contains("暂无数据"));
    }
}
