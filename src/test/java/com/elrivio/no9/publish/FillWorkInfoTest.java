/*
 * Drives FillWorkInfoActivity, the form that sets a work's title, categories and other settings,
 * and checks the result both on screen and in the work the service stores. fill() submits two
 * pictures for user 1 and opens the form on the work id that comes back. titledPictureBook() then
 * fills in the title and both category pickers. stored() reads the work back by the id taken from
 * the form's own intent. choose() completes a round trip to IndustrySelectionActivity by handing
 * its result back to the form itself, because Robolectric does not pass results between activities
 * on its own.
 */
package com.elrivio.no9.publish;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elrivio.no9.R;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.view.activity.my.IndustrySelectionActivity;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;
import com.elrivio.no9.view.activity.my.MyWorksActivity;
import com.elrivio.no9.view.activity.release.FillWorkInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FillWorkInfoTest extends PublishTest {

    /** FillWorkInfoActivity as ImageDescriptionActivity opens it, for a work whose pictures are in. */
    private FillWorkInfoActivity fill() throws Exception {
        loggedInAs(USER1);
        // Submitting content under Workid 0 returns a work id in data.workid; that id is the only
        // link between the form and the stored work.
        int workId = api("work_submitcontent", "Uid", "1", "Workid", "0", "Content", "{\"content\":["
                + "{\"media\":\"seed_w2_0.png\",\"filename\":\"a.png\",\"iscover\":1,\"remark\":\"绿色封面\"},"
                + "{\"media\":\"seed_w2_1.png\",\"filename\":\"b.png\",\"iscover\":0,\"remark\":\"青色内页\"}]}")
                .getAsJsonObject("data").get("workid").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillWorkInfoActivity.class).putExtra("workId", workId);
        // setup() runs create, start and resume, so the form is already on screen before any field
        // is touched.
        return Robolectric.buildActivity(FillWorkInfoActivity.class, intent).setup().get();
    }

    /** The form with the title 森林小狐狸续篇, main category 插画 and sub category 儿童绘本. */
    private FillWorkInfoActivity titledPictureBook() throws Exception {
        FillWorkInfoActivity fill = fill();
        ((EditText) fill.findViewById(R.id.work_title)).setText("森林小狐狸续篇");
        // The sub category picker below needs a main category first; without one it only shows a
        // toast, as subCategoryNeedsTheMainOneAndReleaseNeedsATitle checks.
        fill.findViewById(R.id.choose_model_tv).performClick();
        pick("插画");
        fill.findViewById(R.id.choose_category_tv).performClick();
        pick("儿童绘本");
        return fill;
    }

    /** The work of this form as the service stores it. */
    private static JsonObject stored(FillWorkInfoActivity fill) throws Exception {
        // The id is read from the form's own intent, so this always looks up the work that fill()
        // created; the default 0 comes back only if the extra is missing.
        return api("work_getdetail", "Workid", String.valueOf(fill.getIntent().getIntExtra("workId", 0)), "Uid", "1").getAsJsonObject("data");
    }

    /** Chooses these rows in IndustrySelectionActivity, started by {@code from}, and hands the choice back. */
    private static void choose(FillWorkInfoActivity from, String... names) {
        IndustrySelectionActivity selection = next(from, IndustrySelectionActivity.class);
        RecyclerView list = selection.findViewById(R.id.industry_selection_list);
        // The rows load asynchronously, and clicking before any row exists would choose nothing
        // without failing.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        for (String name : names) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Matching the name followed by "|" keeps a name from matching a row whose text
                // only begins with it; every row is checked, so each row with that name is
                // clicked.
                if (shown(row(list, i)).startsWith(name + "|")) row(list, i).performClick();
            }
        }
        // Confirming sets the selection's result, and receiveResult then delivers it to the form's
        // onActivityResult.
        selection.findViewById(R.id.right_layout).performClick();
        shadowOf(from).receiveResult(selection.getIntent(), shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
    }

    @Test
    public void fillInAndReleaseTheWork() throws Exception {
        FillWorkInfoActivity fill = titledPictureBook();
        fill.findViewById(R.id.work_copyright_tv).performClick();
        pick("署名 - 禁止演绎");
        fill.findViewById(R.id.choose_occupation_edit).performClick();
        pick("原创");
        fill.findViewById(R.id.style_edit).performClick();
        pick("国潮");
        fill.findViewById(R.id.choose_job).performClick();
        // The same helper serves the job picker here and the colour picker below; two rows are
        // chosen here.
        choose(fill, "教育", "文化传媒");
        fill.findViewById(R.id.choose_color_tv).performClick();
        choose(fill, "绿色");
        ((EditText) fill.findViewById(R.id.work_tag)).setText("绘本,狐狸");
        // Each picked value is looked for followed by "|", so only a whole shown text counts, not
        // part of a longer one.
        String form = shown(fill.getWindow().getDecorView());
        assertTrue(form, form.contains("插画|") && form.contains("儿童绘本|") && form.contains("署名 - 禁止演绎|") && form.contains("国潮|"));

        SPUtils.setUserInfo(fill, api("user_getinformation", "Uid", "1").getAsJsonObject("data").toString());
        fill.findViewById(R.id.release_btn).performClick();
        // Release runs asynchronously; waiting for the form to finish means the answer has arrived
        // before the toast is read.
        waitUntil(fill::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        MyWorksActivity works = next(fill, MyWorksActivity.class);
        RecyclerView list = works.findViewById(R.id.swipe_recycler_view);
        waitUntil(() -> list.getAdapter() != null); // the in-review list it opens on, which would else replace the tapped tab's
        ((ViewGroup) works.findViewById(R.id.my_works_sliding)).getChildAt(0).performClick();
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0 && shown(list).contains("森林小狐狸续篇"));

        // Tapping the row's image opens the work's detail screen.
        row(list, 0).findViewById(R.id.image_url).performClick();
        MyWorkDetailActivity detail = next(works, MyWorkDetailActivity.class);
        RecyclerView pictures = detail.findViewById(R.id.my_work_detail_list);
        // The list has three rows; rows 1 and 2 carry the two pictures' remarks in the order they
        // were submitted.
        waitUntil(() -> shown(pictures).contains("森林小狐狸续篇|") && pictures.getAdapter().getItemCount() == 3);
        // Scrolling first makes sure the row is laid out, since row() fails on a row that is not
        // shown.
        pictures.scrollToPosition(1);
        assertTrue(shown(row(pictures, 1)).contains("绿色封面"));
        pictures.scrollToPosition(2);
        assertTrue(shown(row(pictures, 2)).contains("青色内页"));

        JsonObject work = stored(fill);
        assertEquals("2 202 5 1 绘本,狐狸", work.get("category_id") + " " + work.get("category_id2") + " " + work.get("copyright_type")
                + " " + work.get("work_type") + " " + work.get("tag").getAsString());
        // The released work must also show up in the newest-works list and be found by searching
        // for part of its title.
        JsonObject home = api("index_getnewwork", "Page", "1", "Pagesize", "10").getAsJsonObject("data");
        assertTrue(home.toString().contains("森林小狐狸续篇"));
        assertTrue(api("Search_GetList", "Type", "0", "Keyword", "续篇", "Uid", "1").toString().contains("森林小狐狸续篇"));
    }

    @Test
    public void anotherMainCategoryDropsTheSubCategory() throws Exception {
        FillWorkInfoActivity fill = titledPictureBook();
        fill.findViewById(R.id.choose_model_tv).performClick();
        pick("海报");
        assertEquals("", text(fill, R.id.choose_category_tv));
        fill.findViewById(R.id.release_btn).performClick();
        waitUntil(fill::isFinishing);
        JsonObject work = stored(fill);
        // "1 0" is the new main category's id and a sub category of 0, so the earlier sub category
        // is not kept in the stored work either.
        assertEquals("1 0", work.get("category_id") + " " + work.get("category_id2"));
    }

    @Test
    public void subCategoryNeedsTheMainOneAndReleaseNeedsATitle() throws Exception {
        FillWorkInfoActivity fill = fill();
        fill.findViewById(R.id.choose_category_tv).performClick();
        assertEquals("请选择主要分类", ShadowToast.getTextOfLatestToast());

        fill.findViewById(R.id.release_btn).performClick();
        // The title check happens on release and its toast can come later, so the test waits for
        // it; the form must still be open afterwards.
        waitUntil(() -> "请输入作品标题".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fill.isFinishing());
    }

    @Test
    public void leavingAsksWhetherToKeepEditing() throws Exception {
        FillWorkInfoActivity fill = fill();
        // A back key press asks before leaving instead of finishing the form straight away.
        fill.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The keep button only closes the dialog; the form stays open.
        dialog.findViewById(R.id.keep_dialog_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(fill.isFinishing());

        // The title bar's left button asks the same question, and its cancel button is the one
        // that closes the form.
        fill.findViewById(R.id.left_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_dialog_btn).performClick();
        assertTrue(fill.isFinishing());
    }
}
