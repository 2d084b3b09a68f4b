/*
 * Edits user 1's profile through ModifyUserInfoActivity and checks each change in three places:
 * the toast, the value shown after returning to the screen, and the stored profile read back with
 * profile(). openModify() starts MainActivity, waits for the user centre page to show the loaded
 * nickname, and opens the modify screen from the head image. The main controller and that page are
 * kept in fields so a test can resume the user centre later. Text fields are edited through
 * EditInfoActivity; the address uses a picker dialog and the industry uses
 * IndustrySelectionActivity.
 */
package com.elrivio.no9.usercenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.my.EditInfoActivity;
import com.elrivio.no9.view.activity.my.IndustrySelectionActivity;
import com.elrivio.no9.view.activity.my.ModifyUserInfoActivity;
import com.contrarywind.interfaces.IPickerViewData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ModifyUserInfoTest extends UserCenterBase {

    /**
     * Kept in fields so a test can pause and resume the user centre after editing and watch it
     * reload.
     */
    private ActivityController<MainActivity> main;
    private View myPage;

    /** The user centre of user 1, its profile loaded; its head image opens ModifyUserInfoActivity. */
    private ActivityController<ModifyUserInfoActivity> openModify() {
        loggedInAs(USER1);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        myPage = openMyPage(main.get());
        TextView name = myPage.findViewById(R.id.user_name);
        // Waiting for the seeded nickname shows that the profile answer has arrived.
        waitUntil(() -> name.getText().toString().equals("青柠设计"));
        answered(); // the page asks for the profile twice (created, resumed): a late answer would undo an edit in the stored profile
        myPage.findViewById(R.id.user_head_image).performClick();
        // The modify screen is built from the intent that the head image click started.
        return Robolectric.buildActivity(ModifyUserInfoActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
    }

    @Test
    public void editedFieldsAreSavedAndShownOnReturnAndReload() throws Exception {
        ActivityController<ModifyUserInfoActivity> controller = openModify();
        ModifyUserInfoActivity modify = controller.get();
        assertEquals("青柠设计", text(modify, R.id.nick_name_tv));
        // Each row gives the layout to tap, the text view showing the value, the new value, and
        // the stored profile key that holds it.
        Object[][] rows = {{R.id.nice_name_layout, R.id.nick_name_tv, "青柠工作室", "nick_name"},
                {R.id.email_layout, R.id.email_tv, "qn@example.com", "email"}, {R.id.qq_layout, R.id.qq_tv, "12345678", "qq"},
                {R.id.intro_layout, R.id.intro_tv, "色块与排版", "sign"}, {R.id.tag_layout, R.id.tag_tv, "海报,字体", "tag"}};
        for (Object[] row : rows) {
            String old = text(modify, (Integer) row[1]);
            modify.findViewById((Integer) row[0]).performClick();
            EditInfoActivity edit = next(modify, EditInfoActivity.class);
            EditText field = edit.findViewById(R.id.edit_text);
            // The edit screen opens already holding the current value.
            assertEquals(old, field.getText().toString());
            field.setText((String) row[2]);
            edit.findViewById(R.id.right_layout).performClick();
            waitUntil(edit::isFinishing);
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            // Pausing and resuming runs onResume again, so the check reads what the screen shows
            // after the return.
            controller.pause().resume();
            assertEquals(row[2], text(modify, (Integer) row[1]));
            assertEquals(row[2], profile(1, 0).get((String) row[3]).getAsString());
        }
        // Resuming the main screen makes the user centre reload, which then shows the new
        // nickname.
        main.pause().resume();
        TextView name = myPage.findViewById(R.id.user_name);
        waitUntil(() -> name.getText().toString().equals("青柠工作室"));
    }

    @Test
    public void addressPickerSavesProvinceAndCity() throws Exception {
        ModifyUserInfoActivity modify = openModify().get();
        modify.findViewById(R.id.address_layout).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView provinces = find(picker, ListView.class, null);
        // The city column is the second child of the provinces list's parent.
        ListView cities = (ListView) ((ViewGroup) provinces.getParent()).getChildAt(1);
        provinces.performItemClick(null, 1, 1);
        cities.performItemClick(null, 1, 1);
        // The city is read after the province click, so it comes from the chosen province's list.
        // Both values are expected joined by a comma.
        String chosen = ((IPickerViewData) provinces.getAdapter().getItem(1)).getPickerViewText() + "," + cities.getAdapter().getItem(1);
        click(picker, "确定");
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(chosen, text(modify, R.id.city_tv));
        assertEquals(chosen, profile(1, 0).get("address").getAsString());
    }

    @Test
    public void industrySelectionSavesTheChosenRows() throws Exception {
        ActivityController<ModifyUserInfoActivity> controller = openModify();
        ModifyUserInfoActivity modify = controller.get();
        modify.findViewById(R.id.industry_selection_layout).performClick();
        IndustrySelectionActivity select = next(modify, IndustrySelectionActivity.class);
        RecyclerView list = select.findViewById(R.id.industry_selection_list);
        // More than two rows must be laid out, because child 2 is clicked below.
        waitUntil(() -> list.getChildCount() > 2);
        select.findViewById(R.id.right_layout).performClick();
        // Confirming with nothing selected is refused with a toast.
        assertEquals("请选择你需要的数据", ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        select.findViewById(R.id.right_layout).performClick();
        waitUntil(select::isFinishing);
        controller.pause().resume();
        // Both chosen rows are shown, each followed by "/", and the stored industrylike total
        // counts two.
        assertEquals("互联网/教育/", text(modify, R.id.choose_industry_tv));
        assertEquals(2, profile(1, 0).getAsJsonObject("industrylike").get("total").getAsInt());
    }

    @Test
    public void emptyEditIsRefusedAndSendsNothing() throws Exception {
        ModifyUserInfoActivity modify = openModify().get();
        modify.findViewById(R.id.nice_name_layout).performClick();
        EditInfoActivity edit = next(modify, EditInfoActivity.class);
        ((EditText) edit.findViewById(R.id.edit_text)).setText("   ");
        edit.findViewById(R.id.right_layout).performClick();
        assertEquals("请输入要修改的信息", ShadowToast.getTextOfLatestToast());
        assertTrue(!edit.isFinishing());
        // The stored nickname is unchanged, so nothing was saved.
        assertEquals("青柠设计", profile(1, 0).get("nick_name").getAsString());
    }

}
