/*
 * Commenting on work 1 from its detail page and replying from a comment's reply screen, checked
 * both on screen and through the service's api. Navigation to the comments and list paging reuse
 * WorkDetailTest's static helpers, and the activities they open are closed after each test.
 * Several tests delete work 1 through the api to make the service refuse or return nothing, so
 * each test relies on seed data being in place when it starts.
 */
package com.elrivio.no9.detail;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elrivio.no9.AppTest;
import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.CommentActivity;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.elrivio.no9.detail.WorkDetailTest.pullUp;
import static com.elrivio.no9.detail.WorkDetailTest.toComments;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Commenting on a work and replying to a comment. */
public class CommentTest extends AppTest {

    @After
    public void closeDetails() {
        // JUnit runs this after every test, failing ones included, so activities WorkDetailTest
        // opened are closed before the next test.
        WorkDetailTest.closeOpened();
    }

    @Test
    public void commentFromTheDetailPageIsStoredAndListed() throws Exception {
        loggedInAs(USER2);
        MyWorkDetailActivity detail = commentBoxOpen(1);
        TextView box = detail.findViewById(R.id.comment_edit);
        box.setText("排版很清楚");
        // The send action of the keyboard submits the comment; there is no send button on this
        // bar.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView list = detail.findViewById(R.id.my_work_detail_list);
        waitUntil(() -> shown(list).contains("排版很清楚"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // A stored comment closes the input bar.
        assertEquals(View.GONE, detail.findViewById(R.id.edit_layout).getVisibility());
        // Work 1 has one top-level comment to begin with, as anEmptyCommentOrReplyIsNotSent
        // checks, so a stored comment makes the total 2.
        assertEquals(2, api("work_getcommentlist", "workid", "1", "parentid", "0").getAsJsonObject("data").get("total").getAsInt());
        // The work's owner, user 1, gets the comment among the messages of type 3.
        assertTrue(api("center_getmessagelist", "uid", "1", "type", "3").toString().contains("排版很清楚"));
    }

    @Test
    public void replyFromACommentsReplyCountIsStoredAndListed() throws Exception {
        loggedInAs(3);
        MyWorkDetailActivity detail = toComments(1);
        RecyclerView list = detail.findViewById(R.id.my_work_detail_list);
        row(list, 4).findViewById(R.id.comment_count).performClick(); // "0回复" under 配色很舒服！
        CommentActivity replies = next(detail, CommentActivity.class);
        // The reply screen's header shows the parent comment's author, title and text, separated
        // by '|'.
        assertTrue(shown(replies.getWindow().getDecorView()).contains("山月插画|绘画/插画师|配色很舒服！|"));

        type(replies, R.id.comment_edit, "同意");
        replies.findViewById(R.id.send_code_btn).performClick();
        RecyclerView replyList = replies.findViewById(R.id.comment_list);
        // The new reply appears as the whole list, from its author header to a "0回复" count of its
        // own.
        waitUntil(() -> shown(replyList).startsWith("木白工作室|品牌设计师|") && shown(replyList).endsWith("|同意|0回复|"));
        assertEquals("1条回复", text(replies, R.id.hf_num));
        pullUp(replyList); // past the last reply
        Thread.sleep(300); // the service answers an empty page
        waitUntil(() -> true);
        // An empty further page must leave the reply count at 1 rather than resetting it.
        assertEquals("1条回复", text(replies, R.id.hf_num));
        // The parent comment's reply count is stored as 1.
        assertTrue(api("work_getcommentlist", "workid", "1", "parentid", "0").toString().contains("\"count\":1"));
    }

    @Test
    public void aRefreshThatFindsNoRepliesEmptiesTheList() throws Exception {
        loggedInAs(3);
        MyWorkDetailActivity detail = toComments(1);
        RecyclerView list = detail.findViewById(R.id.my_work_detail_list);
        // A reply by user 3 to user 2 is added through the api, under the first top-level comment
        // of work 1.
        api("work_comment", "workid", "1", "fromid", "3", "touid", "2", "content", "同意",
                "parentid", api("work_getcommentlist", "workid", "1", "parentid", "0").getAsJsonObject("data")
                        .getAsJsonArray("commentlist").get(0).getAsJsonObject().get("commentid").getAsString());
        row(list, 4).findViewById(R.id.comment_count).performClick();
        CommentActivity replies = next(detail, CommentActivity.class);
        RecyclerView replyList = replies.findViewById(R.id.comment_list);
        waitUntil(() -> shown(replyList).endsWith("|同意|0回复|"));
        api("common_deletebyidandtype", "id", "1", "type", "1"); // the owner deletes the work, and its comments
        // A pull refresh now finds no replies, because the parent comment went with the work.
        pull(replies.findViewById(R.id.smartLayout));
        waitUntil(() -> "0条回复".equals(text(replies, R.id.hf_num)));
        // The old reply must be gone from the list, not kept beside the zero count.
        assertEquals("", shown(replyList));
    }

    @Test
    public void anEmptyCommentOrReplyIsNotSent() throws Exception {
        loggedInAs(USER2);
        MyWorkDetailActivity detail = toComments(1);
        RecyclerView list = detail.findViewById(R.id.my_work_detail_list);
        row(list, 3).findViewById(R.id.comment_btn).performClick(); // the action row's own comment button
        TextView box = detail.findViewById(R.id.comment_edit);
        // Text made only of spaces counts as empty.
        box.setText("   ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // A refused comment leaves the input bar open.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.edit_layout).getVisibility());

        row(list, 4).findViewById(R.id.comment_count).performClick();
        CommentActivity replies = next(detail, CommentActivity.class);
        // Sending from the reply screen with nothing typed is refused the same way.
        replies.findViewById(R.id.send_code_btn).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> true);
        // Nothing was stored: still one top-level comment with a reply count of 0.
        assertEquals(1, api("work_getcommentlist", "workid", "1", "parentid", "0").getAsJsonObject("data").get("total").getAsInt());
        assertTrue(api("work_getcommentlist", "workid", "1", "parentid", "0").toString().contains("\"count\":0"));
    }

    @Test
    public void aRefusedCommentShowsWhyAndClosesTheLoadingDialog() throws Exception {
        loggedInAs(USER2);
        MyWorkDetailActivity detail = commentBoxOpen(1);
        api("common_deletebyidandtype", "id", "1", "type", "1"); // the owner deletes the work meanwhile
        TextView box = detail.findViewById(R.id.comment_edit);
        box.setText("还在吗");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The loading dialog is taken right after sending, while it is still the newest one.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> "作品不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must also dismiss the loading dialog, not only show the reason.
        assertFalse(loading.isShowing());
    }

    /** Opens a work, pulls up to its comments and taps the comment button of the bar. */
    private MyWorkDetailActivity commentBoxOpen(int workId) {
        MyWorkDetailActivity detail = toComments(workId);
        // The comment button of the floating bottom bar is used, not the one on the list's action
        // row.
        detail.findViewById(R.id.bottom_suspend_layout).findViewById(R.id.comment_btn).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.edit_layout).getVisibility());
        return detail;
    }
}
