/*
 * Checks the two ways out of an account from the settings screen. Logging out clears the saved
 * account and shrinks the home tabs back to the fixed three. Cancelling the account in
 * FuckSelfActivity also logs out, restarts home with FLAG_ACTIVITY_CLEAR_TOP, and leaves the
 * account unable to log in again. Both tests start logged in through loggedInAs() and reach
 * settings through settingsOf().
 */
package com.elrivio.no9.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.app.AlertDialog;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.fuck.FuckSelfActivity;
import com.elrivio.no9.view.activity.login.LoginActivity;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.my.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AccountTest {

    /** Home for a logged-in user, on the user tab once its profile is in, then the settings screen. */
    private SettingActivity settingsOf(MainActivity main) {
        tab(main, 4);
        answered(); // both profile requests (created, resumed), before logging out removes that page
        click(main, R.id.setting_btn);
        return next(main, SettingActivity.class);
    }

    @Test
    public void logOutClearsTheAccountAndRebuildsHomeLoggedOut() {
        loggedInAs(USER1);
        MainActivity main = home();
        // The account's categories must be on the home tabs first, so the later check sees them
        // removed rather than never loaded.
        waitUntil(() -> shown(main.findViewById(R.id.top_tab_layout)).equals("推荐|最新|关注|海报|插画|"));
        SettingActivity setting = settingsOf(main);
        click(setting, R.id.login_out);
        waitUntil(setting::isFinishing);
        assertEquals(0, account());
        // Once home is rebuilt for nobody, only the three fixed tabs remain.
        waitUntil(() -> shown(main.findViewById(R.id.top_tab_layout)).equals("推荐|最新|关注|"));
    }

    @Test
    public void cancelledAccountIsLoggedOutAndCannotLogInAgain() {
        loggedInAs(USER2);
        MainActivity main = home();
        SettingActivity setting = settingsOf(main);
        click(setting, R.id.fuck_self);
        FuckSelfActivity cancel = next(setting, FuckSelfActivity.class);
        // Committing asks for confirmation in an AlertDialog, whose positive button is pressed
        // next.
        click(cancel, R.id.commit_forget_btn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(cancel::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, account());
        Intent home = shadowOf(cancel).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP returns to the existing home screen and closes the screens above it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_name_edit, "13800000002");
        type(login, R.id.password_edit, "123456");
        click(login, R.id.login_btn);
        // The cancelled account is refused with the same message as a wrong password, and nothing
        // is saved.
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, account());
    }
}
