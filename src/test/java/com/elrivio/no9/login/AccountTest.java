/*
 * Base for the login-area tests. It provides helpers that tap a view or a list row and then make
 * one pass through waitUntil, and one that follows a started activity while keeping its
 * controller. Two more let tests check what the screens saved without going through the UI: one
 * reads the logged-in account id from SPUtils, and one asks the server directly whether a phone
 * and password log in.
 */
package com.elrivio.no9.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.elrivio.no9.AppTest;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.StringUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the account tests share: tapping, and asking the stand-in whether a password logs in. */
abstract class AccountTest extends AppTest {

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // The condition holds at once, so waitUntil returns after its first check. Every tap
        // helper here makes that one pass right after its tap.
        waitUntil(() -> true);
    }

    /** Taps row {@code position} of a list once the list shows it. */
    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        waitUntil(() -> true);
    }

    /** Like next(), but hands back the controller, for screens that are paused and resumed later. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails fast if the screen started something other than the expected activity, instead of
        // building the wrong class from its intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    static int account() {
        // Reads the account saved in the app's preferences. The tests treat 0 as nobody logged in,
        // as the log-out and failed-login checks assert.
        return SPUtils.getAccount(RuntimeEnvironment.getApplication());
    }

    /** The stand-in's answer to User_Login as the app sends it (md5 of the password): 1 logs in. */
    static int loginStatus(String phone, String password) throws IOException {
        // The password is hashed with StringUtils.md5 before sending, matching what the app sends.
        // A status other than 1, such as the 0 the reset test expects, means the stored password
        // no longer matches.
        return api("User_Login", "Username", phone, "Pwd", StringUtils.md5(password), "Pushid", "").get("status").getAsInt();
    }
}
