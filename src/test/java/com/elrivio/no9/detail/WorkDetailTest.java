/*
 * Drives the work detail activity under Robolectric against the service reached through api(). It
 * checks what the page lists as the user pulls it up, and how like, collect, follow and share
 * change both the view and the service's state. It also checks where taps lead and what a guest or
 * a missing work gets. Every page comes from open(), which records its controller in the shared
 * static list so that closeDetails() can tear it down after each test. toComments() and the two
 * pullUp() methods build on open() and the scroll helper, each polling through waitUntil() for the
 * adapter count it needs.
 */
package com.elrivio.no9.detail;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elrivio.no9.AppTest;
import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.login.LoginActivity;
import com.elrivio.no9.view.activity.main.SelectCCActivity;
import com.elrivio.no9.view.activity.my.FeedBackActivity;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;
import com.elrivio.no9.view.activity.my.OtherCenterActivity;
import com.elrivio.no9.view.activity.my.PhotoReviewActivity;
import com.elrivio.no9.view.activity.release.ReviewActivity;
import com.elrivio.no9.view.weight.ZoomImageView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A work's detail page. */
public class WorkDetailTest extends AppTest {

    /**
     * Static because the helpers that fill it are static. It only grows during a test and is
     * emptied by closeOpened() after each one, so a controller is torn down once and then dropped.
     */
    private static final List<ActivityController<MyWorkDetailActivity>> opened = new ArrayList<>();

    @Test
    public void showsWorkThenImagesCommentsAndSimilarWorksAsPulledUp() throws Exception {
        // Adds a second work by user 2 in two steps: the content first, whose reply carries the
        // new work id as a string, then its settings with a title under that id.
        String similar = api("work_submitcontent", "uid", "2", "content", "{\"content\":[{\"media\":\"a.png\",\"iscover\":1}]}")
                .getAsJsonObject("data").get("workid").getAsString();
        api("work_submitseting", "uid", "2", "workid", similar, "title", "海报续篇", "categoryid", "1", "categoryid2", "101", "worktype", "1");
        loggedInAs(USER2);
        MyWorkDetailActivity detail = open(1);
        RecyclerView list = detail.findViewById(R.id.my_work_detail_list);
        // waitUntil polls the count rather than sleeping, so the service's answer may land over
        // several loop turns; the first load stops here, and later sections come only from pulls.
        waitUntil(() -> list.getAdapter().getItemCount() == 3); // header and the two images
        // shown() joins the visible texts with '|', so the prefix pins both the header's texts and
        // their order; the message argument prints the whole text when it does not match.
        assertTrue(shown(detail.getWindow().getDecorView()),
                shown(detail.getWindow().getDecorView()).startsWith("青柠设计|平面设计师|已关注|海报.活动海报|夏日音乐节海报|321|2|1|为城市"));
        pullUp(list, 5); // the action row and the comment
        // Row 4 is the comment. Only both ends of its text are matched, so whatever sits between
        // the author block and the comment text is left unchecked.
        assertTrue(shown(row(list, 4)), shown(row(list, 4)).startsWith("山月插画|绘画/插画师|"));
        assertTrue(shown(row(list, 4)), shown(row(list, 4)).endsWith("|配色很舒服！|0回复|"));
        // A second pull adds the sixth row, whose texts must include the work posted at the start.
        pullUp(list, 6);
        assertTrue(shown(row(list, 5)), shown(row(list, 5)).contains("海报续篇"));
    }

    @Test
    public void likeCollectAndFollowToggleInTheServiceAndShowTheNewState() throws Exception {
        loggedInAs(3);
        // toComments() has already pulled the page to its comments before the bottom bar is
        // checked.
        MyWorkDetailActivity detail = toComments(2); // by user 2, liked once, not liked, collected or followed by user 3
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bottom_suspend_layout).getVisibility());
        TextView like = detail.findViewById(R.id.like_btn), follow = detail.findViewById(R.id.attention_btn);

        like.performClick();
        // Each click waits for its own toast, so the next click is sent only after the previous
        // answer has landed and the two requests cannot overlap.
        waitUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // Liking raises the shown count from 1 to 2; after unliking, the expected text is empty
        // rather than 1.
        assertEquals("2", like.getText().toString());
        like.performClick();
        waitUntil(() -> "取消点赞".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", like.getText().toString());
        detail.findViewById(R.id.collect_btn).performClick();
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        follow.performClick();
        // Follow is awaited on the button's own text instead of a toast.
        waitUntil(() -> "已关注".equals(follow.getText().toString()));

        // Reads the state back as user 3. The like and unlike cancel out to the starting count of
        // one, while collect and follow stay on.
        JsonObject state = api("work_getdetail", "uid", "3", "workid", "2").getAsJsonObject("data");
        assertEquals(1, state.get("goodcount").getAsInt());
        assertFalse(state.get("isgood").getAsBoolean());
        assertTrue(state.get("iscollect").getAsBoolean());
        assertTrue(state.get("isfollow").getAsBoolean());

        detail.findViewById(R.id.share_btn).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // The dialog's text holds the work's title with its share address on the next line.
        assertTrue(shown(share.getWindow().getDecorView()).contains("森林里的小狐狸\nhttp://localhost:8090/share?workid=2"));
    }

    @Test
    public void tapsOpenAuthorCoverImagesCertificateAndReport() throws Exception {
        MyWorkDetailActivity detail = open(1);
        RecyclerView list = detail.findViewById(R.id.my_work_detail_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);

        detail.findViewById(R.id.user_head_image).performClick();
        Intent author = shadowOf(detail).getNextStartedActivity(); // the user centre area starts that page
        assertEquals(OtherCenterActivity.class.getName(), author.getComponent().getClassName());
        // Work 1's author is user 1, passed to OtherCenterActivity as the user_id extra.
        assertEquals(1, author.getIntExtra("user_id", 0));
        // Row 0 is the header; tapping its cover opens ReviewActivity with its finish layout
        // hidden.
        row(list, 0).findViewById(R.id.img_url).performClick();
        ReviewActivity cover = next(detail, ReviewActivity.class);
        assertEquals(View.GONE, cover.findViewById(R.id.finish_layout).getVisibility());
        // Row 1 is the first image. Tapping it opens PhotoReviewActivity with a pager over both
        // images, each page a ZoomImageView.
        row(list, 1).findViewById(R.id.image_view_album_image).performClick();
        ViewPager pages = next(detail, PhotoReviewActivity.class).findViewById(R.id.view_page_pic);
        assertEquals(2, pages.getAdapter().getCount());
        assertTrue(pages.getChildAt(0) instanceof ZoomImageView);
        row(list, 1).findViewById(R.id.cc_img).performClick();
        // The cc_img in the same row opens SelectCCActivity with the cid extra 501.
        assertEquals(501, next(detail, SelectCCActivity.class).getIntent().getIntExtra("cid", 0));

        // Pulling to five rows brings the action row (row 3) on screen, so its report text can be
        // tapped; that tap leads to FeedBackActivity.
        pullUp(list, 5);
        row(list, 3).findViewById(R.id.fuck_he_tv).performClick();
        next(detail, FeedBackActivity.class);
    }

    @Test
    public void loggedOutFollowAndCommentAreRefused() throws Exception {
        // No user is logged in here, so every action below runs as a guest.
        MyWorkDetailActivity detail = toComments(2);
        TextView follow = detail.findViewById(R.id.attention_btn);
        follow.performClick();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refused follow leaves the button on its unfollowed text.
        assertEquals("关注", follow.getText().toString());

        detail.findViewById(R.id.bottom_suspend_layout).findViewById(R.id.comment_btn).performClick();
        TextView box = detail.findViewById(R.id.comment_edit);
        box.setText("画得真好");
        // The keyboard's send action is the path that posts a comment; for a guest it opens
        // LoginActivity instead.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        next(detail, LoginActivity.class);
        // The service still holds only the one comment work 2 already had, so nothing was posted.
        assertEquals(1, api("work_getcommentlist", "workid", "2", "parentid", "0").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void aMissingWorkShowsTheServiceMessage() {
        MyWorkDetailActivity detail = open(999);
        // The service's error text reaches the user as a toast.
        waitUntil(() -> "作品不存在".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = detail.findViewById(R.id.my_work_detail_list);
        // Two pulls check that asking again for more of a missing work adds nothing; answered()
        // then lets every reply land before the count is read.
        pullUp(list);
        pullUp(list);
        answered();
        // Not even a header row is added.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    static MyWorkDetailActivity open(int workId) {
        // The work id goes under the activity's own extra key. setup() then runs the activity
        // through create, start, resume and visible before the controller is kept for teardown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWorkDetailActivity.class)
                .putExtra(MyWorkDetailActivity.workId, workId);
        opened.add(Robolectric.buildActivity(MyWorkDetailActivity.class, intent).setup());
        // The page just added is the last entry.
        return opened.get(opened.size() - 1).get();
    }

    @After
    public void closeDetails() {
        closeOpened();
    }

    /** Closes the detail pages a test opened, so that answers still on their way reach no window. */
    static void closeOpened() {
        for (ActivityController<MyWorkDetailActivity> page : opened) {
            // Pause, stop and destroy in the order Android uses for a closing activity.
            page.pause().stop().destroy();
        }
        // Cleared so the next test neither tears these pages down twice nor keeps them alive.
        opened.clear();
    }

    /** Opens a work and pulls its page up once, to its action row and its one comment. */
    static MyWorkDetailActivity toComments(int workId) {
        MyWorkDetailActivity detail = open(workId);
        RecyclerView list = detail.findViewById(R.id.my_work_detail_list);
        // Waits for the first load (header and two images) first, so the pull starts from the end
        // of the images.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Five rows: the first three, the action row and the comment.
        pullUp(list, 5);
        return detail;
    }

    /** Pulls the list up (again while nothing arrives) until it holds {@code rows} rows, then scrolls down through them. */
    static void pullUp(RecyclerView list, int rows) {
        // Each poll that finds the count short pulls once more, so a pull that brought nothing is
        // repeated. Only an exact match stops it, so a count above rows never passes.
        waitUntil(() -> {
            if (list.getAdapter().getItemCount() == rows) {
                return true;
            }
            pullUp(list);
            return false;
        });
        // Scrolls through the new rows so they are laid out as children and row() can reach them.
        scrollToEnd(list);
    }

    /** Scrolls the list to its end and drags it further up, as a user pulls a page up to load more. */
    static void pullUp(RecyclerView list) {
        scrollToEnd(list);
        // The list's parent is the refresh layout that receives the drag.
        View refresh = (View) list.getParent();
        // Drags from the layout's centre straight up: dx 0 and dy -200 pixels.
        stroke(refresh, refresh.getWidth() / 2f, refresh.getHeight() / 2f, 0, -200);
        list.stopScroll(); // lets go without a fling, which would scroll on into the next section as soon as rows arrive
    }

    /** Scrolls down a finger's stroke at a time, so the page sees each step, to the end of the list. */
    static void scrollToEnd(RecyclerView list) {
        // At most 500 steps of 40 pixels (20000 in all), so a list that keeps growing cannot loop
        // forever; canScrollVertically(1) turns false at the bottom.
        for (int i = 0; i < 500 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 40);
        }
    }
}
