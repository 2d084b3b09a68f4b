/*
 * Walks a new user from the user tab through registration and every onboarding screen, then reads
 * the profile back from the server to check that each step was saved. A second test checks
 * registration's field checks in the order they fire. Each screen starts the next one, which the
 * test takes with next(), or with follow() where one screen is paused and resumed across several
 * steps. tapText() clicks a dialog control by its label.
 */
package com.elrivio.no9.login;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.net.Config;
import com.elrivio.no9.view.activity.login.AddCategoryInfoActivity;
import com.elrivio.no9.view.activity.login.AddCityInfoActivity;
import com.elrivio.no9.view.activity.login.AddJobInfoActivity;
import com.elrivio.no9.view.activity.login.LoginActivity;
import com.elrivio.no9.view.activity.login.NickNameEditActivity;
import com.elrivio.no9.view.activity.login.RegisterActivity;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.my.IndustrySelectionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AccountTest {

    private static void tapText(Dialog dialog, String text) {
        // Only touchable views are searched, and the first TextView whose text matches exactly is
        // clicked.
        for (View view : dialog.getWindow().getDecorView().getTouchables()) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                waitUntil(() -> true);
                return;
            }
        }
        // No match means the dialog shows no such label. Failing here names the missing text
        // instead of letting a later check fail without saying why.
        throw new AssertionError("no " + text);
    }

    @Test
    public void registerThenEveryOnboardingStepIsSaved() throws Exception {
        MainActivity main = home();
        tab(main, 4);
        LoginActivity login = next(main, LoginActivity.class);
        click(login, R.id.register_btn);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.phone_input_edit, "13900000008");
        click(register, R.id.send_code_btn);
        waitUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.password_edit, "abc123 ");
        // lastCode gives the code the server issued for this phone after the send above.
        type(register, R.id.code_edit, server.lastCode("13900000008"));
        click(register, R.id.commit_register);
        waitUntil(register::isFinishing);
        int uid = account();
        // The login screen trims what it sends, so the password is stored trimmed.
        assertEquals(1, loginStatus("13900000008", "abc123"));

        NickNameEditActivity nick = next(register, NickNameEditActivity.class);
        // The default nickname ends in the last four digits of the phone number, 0008 here.
        assertEquals("用户0008", text(nick, R.id.current_nick_name));
        type(nick, R.id.nick_name_edit, "新设计师");
        click(nick, R.id.next_btn);
        waitUntil(nick::isFinishing);

        AddJobInfoActivity job = next(nick, AddJobInfoActivity.class);
        assertEquals("新设计师", text(job, R.id.nick_name_tv));
        // Row 2 is the third job, and Config.jobList[2] is what the saved profile must hold at the
        // end.
        tapRow(job.findViewById(R.id.job_list), 2);
        click(job, R.id.next_btn);
        // The wait is for the next started activity, not for this screen finishing.
        waitUntil(() -> shadowOf(job).peekNextStartedActivity() != null);

        AddCityInfoActivity city = next(job, AddCityInfoActivity.class);
        click(city, R.id.choose_city);
        // The picker is confirmed without changing anything, so the field shows the picker's
        // default choice.
        tapText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("北京市,东城区", text(city, R.id.choose_city));
        click(city, R.id.to_next);
        // Moving on opens a dialog, and its jx_btn must be pressed to reach the category screen.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.jx_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.jx_btn).performClick();

        AddCategoryInfoActivity category = next(city, AddCategoryInfoActivity.class);
        RecyclerView categories = category.findViewById(R.id.category_list);
        // Two categories are picked, rows 0 and 2, which is why the saved categorylike total is 2.
        tapRow(categories, 0);
        tapRow(categories, 2);
        click(category, R.id.next_btn);
        waitUntil(() -> shadowOf(category).peekNextStartedActivity() != null);

        // Steps 3-5 on one screen: industry, style, colour, each picked in IndustrySelectionActivity.
        ActivityController<AddCityInfoActivity> likes = follow(category, AddCityInfoActivity.class);
        // Each pass picks rows 0 and 1 in the picker. The field then shows both names joined by
        // that step's separator, a slash for the first two steps and a dot for the third.
        String[] shownAfter = {"互联网/餐饮/", "简约/复古/", "红色.橙色."};
        for (String expected : shownAfter) {
            click(likes.get(), R.id.choose_city);
            // The screen is paused before the picker starts, and resume() afterwards is where the
            // test expects the picked values to appear.
            likes.pause();
            IndustrySelectionActivity pick = next(likes.get(), IndustrySelectionActivity.class);
            tapRow(pick.findViewById(R.id.industry_selection_list), 0);
            tapRow(pick.findViewById(R.id.industry_selection_list), 1);
            click(pick, R.id.right_layout);
            waitUntil(pick::isFinishing);
            likes.resume();
            assertEquals(expected, text(likes.get(), R.id.choose_city));
            // The third tap on to_next ends onboarding, as the checks after the loop confirm.
            click(likes.get(), R.id.to_next);
        }
        assertTrue(likes.get().isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(likes.get()).getNextStartedActivity().getComponent().getClassName());
        // The home screen underneath now shows the new user's categories.
        waitUntil(() -> shown(main.findViewById(R.id.top_tab_layout)).equals("推荐|最新|关注|海报|标志|"));

        // The profile is read straight from the server for the uid saved at registration, so each
        // step is checked where it was stored.
        JsonObject saved = api("user_getinformation", "Uid", String.valueOf(uid), "Otheruid", "0").getAsJsonObject("data");
        assertEquals("新设计师", saved.get("nick_name").getAsString());
        assertEquals(Config.jobList[2], saved.get("job").getAsString());
        assertEquals("北京市,东城区", saved.get("address").getAsString());
        assertEquals(2, saved.getAsJsonObject("categorylike").get("total").getAsInt());
    }

    @Test
    public void registerChecksEachFieldAndTheCode() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each tap fills in one more field, so the toasts follow the order of the checks: phone
        // empty, phone format, password length, missing code, and finally the code itself.
        click(register, R.id.commit_register);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(register, R.id.phone_input_edit, "1390000000");
        click(register, R.id.commit_register);
        assertEquals("请输入合法的手机号码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.phone_input_edit, "13900000007");
        // Spaces are trimmed before the length check, which leaves five characters, so the
        // password is refused.
        type(register, R.id.password_edit, " 12345 ");
        click(register, R.id.commit_register);
        assertEquals("密码要至少6位", ShadowToast.getTextOfLatestToast());
        type(register, R.id.password_edit, "123456");
        click(register, R.id.commit_register);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(register, R.id.send_code_btn);
        type(register, R.id.code_edit, wrongCode("13900000007"));
        click(register, R.id.commit_register);
        // Only the code check needs the server, so only that toast is waited for.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        assertEquals(0, account());
    }
}
