/*
 * Checks the user centre tab itself: the header built from the profile, each entry opening its
 * screen, the logged-out redirect to login, the level bar after a level-up, and the certification
 * badge for different users. Expected values are read from the server with profile and compared
 * with what the page shows. Started activities are read one at a time from MainActivity's shadow.
 */
package com.elrivio.no9.usercenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.login.LoginActivity;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.my.AboutActivity;
import com.elrivio.no9.view.activity.my.ApproveActivity;
import com.elrivio.no9.view.activity.my.CancelApproveCompanyActivity;
import com.elrivio.no9.view.activity.my.AttentionListActivity;
import com.elrivio.no9.view.activity.my.CancelApproveActivity;
import com.elrivio.no9.view.activity.my.CollectListActivity;
import com.elrivio.no9.view.activity.my.FeedBackActivity;
import com.elrivio.no9.view.activity.my.InspirationValueActivity;
import com.elrivio.no9.view.activity.my.ModifyUserInfoActivity;
import com.elrivio.no9.view.activity.my.MyCopyRightActivity;
import com.elrivio.no9.view.activity.my.MyWorksActivity;
import com.elrivio.no9.view.activity.my.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class UserCenterTest extends UserCenterBase {

    @Test
    public void myPageShowsProfileAndOpensEachEntry() throws Exception {
        loggedInAs(USER1);
        MainActivity main = home();
        View page = openMyPage(main);
        TextView name = page.findViewById(R.id.user_name);
        waitUntil(() -> name.getText().toString().equals("青柠设计"));
        JsonObject info = profile(1, 0);
        // One level number picks the text, its color_level_N colour, the rankN image and which
        // level_percent_progressN bar shows. All four are therefore looked up by name from that
        // number.
        int level = info.get("member_level").getAsInt();
        TextView levelText = page.findViewById(R.id.user_level);
        assertEquals("LV" + level, levelText.getText().toString());
        assertEquals(main.getResources().getColor(main.getResources().getIdentifier("color_level_" + level, "color", main.getPackageName())),
                levelText.getCurrentTextColor());
        assertEquals(main.getResources().getIdentifier("rank" + level, "mipmap", main.getPackageName()),
                shadowOf(((ImageView) page.findViewById(R.id.level_name)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.orange_v, shadowOf(((ImageView) page.findViewById(R.id.v_btn)).getDrawable()).getCreatedFromResId());
        assertEquals(info.get("fancount").getAsString(), ((TextView) page.findViewById(R.id.fans_num)).getText().toString());
        assertEquals(info.get("workcount").getAsString(), ((TextView) page.findViewById(R.id.release_num)).getText().toString());
        assertEquals(info.get("point").getAsString(), ((TextView) page.findViewById(R.id.inspiration_value)).getText().toString());
        ProgressBar bar = page.findViewById(main.getResources().getIdentifier("level_percent_progress" + level, "id", main.getPackageName()));
        assertEquals(View.VISIBLE, bar.getVisibility());
        // level_percent is a fraction, and the cast truncates its hundredfold value; for example
        // 0.456 becomes progress 45.
        assertEquals((int) (info.get("level_percent").getAsDouble() * 100), bar.getProgress());

        // Each pair is an entry's view and the screen it must start. my_work_btn and my_work both
        // lead to MyWorksActivity, and USER1's badge leads to CancelApproveActivity.
        Object[][] entries = {{R.id.setting_btn, SettingActivity.class}, {R.id.user_head_image, ModifyUserInfoActivity.class},
                {R.id.my_work_btn, MyWorksActivity.class}, {R.id.my_work, MyWorksActivity.class},
                {R.id.attention_btn, AttentionListActivity.class}, {R.id.my_collect, CollectListActivity.class},
                {R.id.my_copyright_btn, MyCopyRightActivity.class}, {R.id.my_feedback, FeedBackActivity.class},
                {R.id.inspiration_center_btn, InspirationValueActivity.class}, {R.id.v_btn, CancelApproveActivity.class},
                {R.id.about_btn, AboutActivity.class}};
        for (Object[] e : entries) {
            page.findViewById((Integer) e[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // its own tap.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
        }
        page.findViewById(R.id.call_btn).performClick();
        assertEquals("tel:4000000000", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void loggedOutMyPageSendsToLogin() {
        MainActivity main = home();
        // Showing the tab while logged out starts LoginActivity at once. Tapping an entry then
        // toasts 请先登录 and starts LoginActivity again.
        View page = openMyPage(main);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.my_collect).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void levelUpShowsTheNewLevelsBarAlone() throws Exception {
        loggedInAs(USER2); // 40 points: level 0, shown on the tenth bar
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View page = openMyPage(controller.get());
        waitUntil(() -> ((TextView) page.findViewById(R.id.user_level)).getText().toString().equals("LV0"));
        // Two works take USER2 from 40 to 50 points, which is enough for LV1.
        postWork(USER2, "一", 1); // 5 points each
        postWork(USER2, "二", 1);
        // Pausing and resuming makes the page load the profile again.
        controller.pause().resume();
        waitUntil(() -> ((TextView) page.findViewById(R.id.user_level)).getText().toString().equals("LV1"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.level_percent_progress1).getVisibility());
        // Only the current level's bar is visible, and the old level's bar is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.level_percent_progress10).getVisibility());
    }

    @Test
    public void badgeTapBeforeAnyProfileOpensNothing() {
        loggedInAs(USER1);
        // With user_getinformation failing no profile ever loads, so a badge tap must start
        // nothing.
        StandInServer.failing.add("user_getinformation");
        MainActivity main = home();
        View page = openMyPage(main);
        answered();
        page.findViewById(R.id.v_btn).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void badgeAndItsEntryFollowTheCertificationState() {
        // USER2's gray badge leads to ApproveActivity, and user 3's blue badge leads to
        // CancelApproveCompanyActivity.
        int[][] cases = {{USER2, R.mipmap.gray_v}, {3, R.mipmap.blue_v}};
        String[] names = {"山月插画", "木白工作室"};
        Class<?>[] screens = {ApproveActivity.class, CancelApproveCompanyActivity.class};
        for (int i = 0; i < cases.length; i++) {
            loggedInAs(cases[i][0]);
            MainActivity main = home();
            View page = openMyPage(main);
            ImageView badge = page.findViewById(R.id.v_btn);
            String name = names[i];
            // Waiting for this user's name ensures the badge reflects this user's profile and not
            // the previous one's.
            waitUntil(() -> ((TextView) page.findViewById(R.id.user_name)).getText().toString().equals(name));
            assertEquals(cases[i][1], shadowOf(badge.getDrawable()).getCreatedFromResId());
            badge.performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
