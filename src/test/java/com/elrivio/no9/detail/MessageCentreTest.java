/*
 * Exercises the messages tab of the home screen and the message lists it opens, with their paging,
 * swipe-to-delete, refresh, empty page and row taps. The home screen's unread badges are read
 * before and after a list is opened, to show that opening a list marks its messages read. Several
 * tests seed eleven comments from user 2 on work 1, so that one page of 10 is shown and one more
 * is left. openList builds a list screen directly and is also used by PrivateLetterTest.
 */
package com.elrivio.no9.detail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivio.no9.AppTest;
import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.login.LoginActivity;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.msg.MsgMainActivity;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;
import com.elrivio.no9.view.activity.my.OtherCenterActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.elrivio.no9.detail.WorkDetailTest.pullUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre tab and its lists. */
public class MessageCentreTest extends AppTest {

    /**
     * ENTRIES and TYPES are parallel arrays: tapping ENTRIES[i] must open the list with type
     * TYPES[i].
     */
    private static final int[] ENTRIES = {R.id.to_my_msg, R.id.to_gf_msg, R.id.to_comment, R.id.to_collection, R.id.to_like_remind, R.id.to_attention};
    private static final int[] TYPES = {1, 2, 3, 4, 5, 6};

    @Test
    public void eachEntryOpensItsListAndAListMarksItsMessagesRead() throws Exception {
        loggedInAs(USER1);
        // The controller is kept so the home screen can later be paused and resumed as if returned
        // to.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Child 3 of the bottom tab bar is the messages tab; its child 1 shows the total unread
        // count.
        ViewGroup tab = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_tab_layout)).getChildAt(3);
        tab.performClick();
        TextView likes = main.findViewById(R.id.dz_notion_point);
        waitUntil(() -> likes.getVisibility() == View.VISIBLE);
        // The seed data has 2 unread likes and 7 unread messages in all for user 1.
        assertEquals("2", likes.getText().toString());
        assertEquals("7", ((TextView) tab.getChildAt(1)).getText().toString());

        for (int i = 0; i < ENTRIES.length; i++) {
            main.findViewById(ENTRIES[i]).performClick();
            // getNextStartedActivity removes each recorded intent, so every pass of the loop reads
            // the intent its own tap started.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(MsgMainActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(TYPES[i], opened.getIntExtra("type", 0));
        }
        // The likes list, type 5, is built directly; opening it marks its two messages read.
        MsgMainActivity list = Robolectric.buildActivity(MsgMainActivity.class, new Intent(main, MsgMainActivity.class)
                .putExtra("type", 5).putExtra("title", "点赞提醒")).setup().get();
        RecyclerView rows = list.findViewById(R.id.swipe_msg_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(shown(rows), shown(rows).startsWith("木白工作室|"));
        assertTrue(shown(rows), shown(rows).contains("|点赞了我的作品《夏日音乐节海报》|"));

        controller.pause().resume(); // back on the home screen
        // After the two likes are read, the total drops from 7 to 5 and the likes badge is hidden.
        waitUntil(() -> "5".equals(((TextView) tab.getChildAt(1)).getText().toString()));
        assertEquals(View.GONE, likes.getVisibility());
        // The letters badge stays, since no letter was read.
        assertEquals(View.VISIBLE, main.findViewById(R.id.sx_notion_point).getVisibility());
    }

    @Test
    public void aListPagesAndSwipeDeleteRemovesAMessage() throws Exception {
        MsgMainActivity list = elevenCommentsListed();
        SwipeMenuRecyclerView rows = list.findViewById(R.id.swipe_msg_list);
        // User 1 has the seeded comment plus the eleven new ones, so a second page brings the list
        // to 12 rows.
        pullUp(rows, 12);

        rows.scrollToPosition(0);
        // Row 0 is the newest message, 第11条, which is swiped open and deleted.
        swipeLeft(rows, row(rows, 0));
        click(row(rows, 0), "删除");
        waitUntil(() -> rows.getAdapter().getItemCount() == 11);
        // With one of 12 deleted, the service reports 11.
        assertEquals(11, api("center_getmessagelist", "uid", "1", "type", "3").getAsJsonObject("data").get("totalcount").getAsInt());
        // A page size of 20 covers every remaining message, so the check sees the whole list.
        assertTrue(!api("center_getmessagelist", "uid", "1", "type", "3", "pagesize", "20").toString().contains("第11条"));
    }

    @Test
    public void aDeleteAnsweredAfterARefreshRemovesItsOwnMessage() throws Exception {
        MsgMainActivity list = elevenCommentsListed();
        SwipeMenuRecyclerView rows = list.findViewById(R.id.swipe_msg_list);
        swipeLeft(rows, row(rows, 0));
        click(row(rows, 0), "删除"); // 第11条
        // The service is polled until the delete has taken effect, before its answer reaches the
        // screen.
        while (api("center_getmessagelist", "uid", "1", "type", "3").toString().contains("第11条")) {
            Thread.sleep(20); // deleted; its answer waits on the main thread
        }
        View layout = list.findViewById(R.id.msg_refresh_layout);
        stroke(layout, layout.getWidth() / 2f, 10, 0, 600); // pull to refresh before that answer is handled
        // The refresh shows rows again while the answer to the delete is still pending.
        waitUntil(() -> shown(rows).contains("第10条"));
        rows(rows, 10);
        // The late delete answer must remove 第11条 itself, not whichever row now sits where it was.
        assertTrue(shown(rows), !shown(rows).contains("第11条"));
    }

    /** User 1's comment list with eleven comments from user 2, its first page of 10 shown. */
    private MsgMainActivity elevenCommentsListed() throws Exception {
        for (int i = 1; i <= 11; i++) {
            // Each comment from user 2 to user 1 is top level, with parentid 0, so each one makes
            // a message in user 1's comment list.
            api("work_comment", "workid", "1", "fromid", "2", "touid", "1", "content", "第" + i + "条", "parentid", "0");
        }
        // User 1 logs in only after the seeding, which went through the api as user 2.
        loggedInAs(USER1);
        MsgMainActivity list = openList(3, "我的评论");
        SwipeMenuRecyclerView rows = list.findViewById(R.id.swipe_msg_list);
        // The first page holds 10 of the 12 comments.
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        return list;
    }

    @Test
    public void rowsOpenTheWorkAndTheSendersPage() throws Exception {
        loggedInAs(USER1);
        MsgMainActivity list = openList(3, "我的评论");
        RecyclerView rows = list.findViewById(R.id.swipe_msg_list);
        // Without seeding, user 1's comment list has only the one seeded comment.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(shown(rows), shown(rows).contains("对我的作品《夏日音乐节海报》进行了评论:|配色很舒服！|"));
        row(rows, 0).performClick();
        Intent work = shadowOf(list).getNextStartedActivity();
        assertEquals(MyWorkDetailActivity.class.getName(), work.getComponent().getClassName());
        // Tapping the row opens the commented work, work 1.
        assertEquals(1, work.getIntExtra(MyWorkDetailActivity.workId, 0));
        row(rows, 0).findViewById(R.id.user_head_image).performClick();
        Intent sender = shadowOf(list).getNextStartedActivity();
        assertEquals(OtherCenterActivity.class.getName(), sender.getComponent().getClassName());
        // Tapping the avatar opens the page of the sender, user 2.
        assertEquals(2, sender.getIntExtra("user_id", 0));
    }

    @Test
    public void anEmptyListShowsTheBlankPageAndLoggedOutEntriesAskForLogin() throws Exception {
        loggedInAs(USER1);
        // Type 2 has no messages for user 1, so the blank page is shown.
        MsgMainActivity list = openList(2, "官方消息");
        waitUntil(() -> list.findViewById(R.id.blank_layout).getVisibility() == View.VISIBLE);

        // loggedInAs(0) leaves nobody logged in, so the tapped entry must open the login screen.
        loggedInAs(0);
        MainActivity main = home();
        tab(main, 3);
        main.findViewById(R.id.to_my_msg).performClick();
        next(main, LoginActivity.class);
    }

    @Test
    public void aRefreshThatFindsNoMessagesEmptiesTheList() throws Exception {
        MsgMainActivity list = elevenCommentsListed();
        RecyclerView rows = list.findViewById(R.id.swipe_msg_list);
        // Deleting work 1 removes every comment message in user 1's list.
        api("common_deletebyidandtype", "id", "1", "type", "1"); // the work, and the messages of its comments, go
        pull(list.findViewById(R.id.msg_refresh_layout));
        rows.scrollBy(0, 5000); // while the refresh loads
        waitUntil(() -> list.findViewById(R.id.blank_layout).getVisibility() == View.VISIBLE);
        // The old rows must be gone, not left behind the blank page.
        assertEquals("", shown(rows));
    }

    static MsgMainActivity openList(int type, String title) {
        // The type and title extras are all the list screen is given; the type picks which
        // messages it loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgMainActivity.class).putExtra("type", type).putExtra("title", title);
        return Robolectric.buildActivity(MsgMainActivity.class, intent).setup().get();
    }

}
