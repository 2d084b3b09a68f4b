/*
 * Drives the category edit screen opened from the home screen, and checks that the home tabs
 * follow both saved edits and login changes signalled by broadcast. The edit activity is built by
 * hand from the intent the home screen started for a result. Its result is handed back with
 * receiveResult(), since nothing here runs the two activities together. longPressDrag() feeds raw
 * touch events and idles the main looper between them, so the long press, the moves and the drop
 * are handled in order.
 */
package com.elrivio.no9.home;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.main.CategoryEditActivity;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the liked categories (CategoryEditActivity) from the home screen, and the home tabs that follow them. */
public class CategoryEditTest extends HomeBase {

    @Test
    public void tapMovesLongPressDragReordersAndSaveRebuildsTheHomeTabs() throws Exception {
        loggedInAs(USER1); // likes 海报, 插画
        MainActivity main = home();
        SlidingTabLayout tabs = main.findViewById(R.id.top_tab_layout);
        // Five tabs: the three fixed ones plus user 1's two liked categories.
        waitUntil(() -> tabs.getTabCount() == 5);
        main.findViewById(R.id.toCategory_btn).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        CategoryEditActivity edit = Robolectric.buildActivity(CategoryEditActivity.class, started.intent).setup().get();
        RecyclerView liked = edit.findViewById(R.id.category_edit_list);
        RecyclerView others = edit.findViewById(R.id.category_recommend_list);
        rows(liked, 2);
        rows(others, 6);
        // texts() ends each text with '|' and each row with '/', so two liked rows give two
        // segments.
        assertEquals("海报|/插画|/", texts(liked));
        assertEquals("标志|/包装|/摄影|/字体|/产品|/超极菜单|/", texts(others));

        // A tap moves a cell between the lists. The recommended one is appended to the liked list,
        // and the liked one goes to the end of the recommended list.
        row(others, 0).performClick(); // 标志 joins the liked ones
        row(liked, 0).performClick(); // 海报 leaves them
        assertEquals("插画|/标志|/", texts(liked));
        assertEquals("包装|/摄影|/字体|/产品|/超极菜单|/海报|/", texts(others));

        longPressDrag(liked, row(liked, 1), row(liked, 0)); // 标志 before 插画
        assertEquals("标志|/插画|/", texts(liked));

        edit.findViewById(R.id.save_btn).performClick();
        // Saving finishes the activity at once; the save's toast is awaited only after the result
        // reaches the home screen.
        assertTrue(edit.isFinishing());
        // Robolectric does not pass the result back by itself, so it is delivered here with the
        // edit activity's result code and no data.
        shadowOf(main).receiveResult(started.intent, shadowOf(edit).getResultCode(), null);
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reading back from the service shows that the stored order is the dragged one, not the
        // order of the taps.
        JsonArray saved = api("user_getmylike", "Uid", "1", "type", "1").getAsJsonObject("data").getAsJsonArray("likelist");
        assertEquals("标志", saved.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("插画", saved.get(1).getAsJsonObject().get("name").getAsString());
        SlidingTabLayout rebuilt = main.findViewById(R.id.top_tab_layout);
        waitUntil(() -> shown(rebuilt).equals("推荐|最新|关注|标志|插画|"));
        tab(rebuilt, "标志");
        // After tab(), page() returns the pager page now on screen, the 标志 tab.
        RecyclerView works = page(main.findViewById(R.id.viewPager)).findViewById(R.id.category_work_recycler_view);
        rows(works, 2); // a banner strip (empty: 标志 has no banner) and its work
        assertTrue(texts(works).startsWith("/木白工作室|山茶品牌标志|"));
    }

    /** Presses on one cell until the long press starts a drag, moves onto the other cell and lets go. */
    private static void longPressDrag(RecyclerView list, View from, View to) {
        long t = SystemClock.uptimeMillis();
        // Starts at the dragged cell's centre. With cells 100 pixels apart, the 1.25 factor moves
        // the finger 125 pixels, a quarter cell past the target.
        float x = from.getLeft() + from.getWidth() / 2f, y = from.getTop() + from.getHeight() / 2f;
        // a drop needs the cell moved past the other one's edge: a quarter cell further
        float dx = (to.getLeft() - from.getLeft()) * 1.25f, dy = (to.getTop() - from.getTop()) * 1.25f;
        // Every event carries this same down time, as events of one gesture must.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling a full second of main-looper time passes the long-press timeout, so the drag has
        // begun before the first move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Ten moves of a tenth of the distance each, with 20 ms of idling after every one, so each
        // step is handled before the next arrives.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Lifting where the last move ended drops the cell; the final idle lets the list finish
        // settling before texts are read.
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void editingCategoriesAsksAGuestToLogIn() {
        MainActivity main = home();
        main.findViewById(R.id.toCategory_btn).performClick();
        // No request is made for a guest, so the toast is read at once without waiting.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("com.elrivio.no9.view.activity.login.LoginActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeTabsFollowLoginAndLogout() {
        MainActivity main = home();
        assertEquals("推荐|最新|关注|", shown(main.findViewById(R.id.top_tab_layout)));
        // The guest's works are loaded first, so each later wait starts from a settled page.
        shownWorks(main);
        loggedInAs(USER1);
        main.sendBroadcast(new Intent("Login").putExtra("statue", 1)); // as LoginActivity does
        // The broadcast makes the home screen rebuild its tabs from the new user's liked
        // categories.
        waitUntil(() -> shown(main.findViewById(R.id.top_tab_layout)).equals("推荐|最新|关注|海报|插画|"));

        shownWorks(main);
        answered(); // the user centre's profile too, before logging out removes that page
        // loggedInAs(0), together with the statue 0 broadcast, returns the screen to the guest's
        // fixed tabs.
        loggedInAs(0);
        main.sendBroadcast(new Intent("Login").putExtra("statue", 0)); // as SettingActivity does
        waitUntil(() -> shown(main.findViewById(R.id.top_tab_layout)).equals("推荐|最新|关注|"));
        shownWorks(main);
        loggedInAs(USER2); // likes 插画, 摄影
        main.sendBroadcast(new Intent("Login").putExtra("statue", 1));
        waitUntil(() -> shown(main.findViewById(R.id.top_tab_layout)).equals("推荐|最新|关注|插画|摄影|"));
    }

    /** Waits for the home screen's first tab to show its works. */
    private static void shownWorks(MainActivity main) {
        RecyclerView works = page(main.findViewById(R.id.viewPager)).findViewById(R.id.main_recylerView);
        // Four rows: the banner and three works.
        rows(works, 4);
    }
}
