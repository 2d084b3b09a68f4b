/*
 * Drives MainActivity through Robolectric and checks five things: which fragment each bottom tab
 * shows, that an Integer posted on the default EventBus is logged under the tag "main", that the
 * message-tab badge matches the unread counts the web service reports, and how the release panel
 * reacts to logged-out, certified and uncertified users. Every test opens the screen through
 * open(), which stores it in main, so the helpers and later assertions all work on the same
 * activity.
 */
package com.elrivio.no9;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivio.no9.view.activity.login.LoginActivity;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.release.ReleaseCopyrightActivity;
import com.elrivio.no9.view.fragment.MsgCenterFragment;
import com.elrivio.no9.view.fragment.SuperMenuFragment;
import com.elrivio.no9.view.fragment.UserCenterFragment;
import com.elrivio.no9.view.fragment.main.MainFragment;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTest {

    /**
     * Set by open(); shownFragment() and the tests read it, so open() must run before any of them.
     */
    private MainActivity main;

    private MainActivity open() {
        return main = home();
    }

    /**
     * Returns the class of the first fragment attached to fragment_container that is not hidden,
     * or null when there is none. Hidden fragments and those in other containers are skipped, so
     * only the one currently on screen counts.
     */
    private Class<?> shownFragment() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden() && fragment.getId() == R.id.fragment_container) {
                return fragment.getClass();
            }
        }
        return null;
    }

    @Test
    public void bottomTabsSwitchTheFragments() {
        loggedInAs(USER1);
        open();
        assertEquals(MainFragment.class, shownFragment());
        // Index 2 is not checked here; the release tests below cover what that tab does.
        tab(main, 1);
        assertEquals(SuperMenuFragment.class, shownFragment());
        tab(main, 3);
        assertEquals(MsgCenterFragment.class, shownFragment());
        tab(main, 4);
        assertEquals(UserCenterFragment.class, shownFragment());
        tab(main, 0);
        assertEquals(MainFragment.class, shownFragment());
    }

    @Test
    public void anIntegerPostedOnTheBusReachesTheScreen() {
        open();
        // The assertion looks for the exact log line the screen writes when it receives the
        // Integer, so a changed tag or message text fails the test.
        EventBus.getDefault().post(7);
        assertTrue(ShadowLog.getLogsForTag("main").stream().anyMatch(log -> log.msg.equals("onMoonEvent=7")));
    }

    @Test
    public void messageTabBadgeShowsTheUnreadCount() throws Exception {
        loggedInAs(USER1);
        // Sums the six per-kind unread counts from the service, using the key names exactly as the
        // service sends them. The total > 0 check keeps the badge comparison from passing
        // trivially when every count is zero.
        JsonObject unread = api("common_getunreadmsgnum", "Uid", "1").getAsJsonObject("data");
        int total = 0;
        for (String kind : new String[]{"follow", "colloct", "good", "comment", "notice", "letter"}) {
            total += unread.get(kind).getAsInt();
        }
        assertTrue(total > 0);
        // The badge is taken as the second child of the fourth tab view inside bottom_tab_layout.
        // Any change to that layout's child order or types breaks this lookup.
        TextView badge = (TextView) ((ViewGroup) ((ViewGroup) open().findViewById(R.id.bottom_tab_layout)).getChildAt(3)).getChildAt(1);
        // The count is filled in asynchronously, so the test waits for the badge to become visible
        // before comparing its text with the summed total.
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(total), badge.getText().toString());
    }

    @Test
    public void releaseTabAsksToLogInWhenLoggedOut() {
        open();
        tab(main, 2);
        // With no user logged in, the tab only shows a toast, the release panel stays GONE, and
        // the next started activity must be LoginActivity.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.release_layout).getVisibility());
        next(main, LoginActivity.class);
    }

    @Test
    public void copyrightButtonOpensTheApplicationForACertifiedUser() {
        loggedInAs(USER1);
        open();
        tab(main, 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.release_layout).getVisibility());
        main.findViewById(R.id.release_cr_btn).performClick();
        // The panel is hidden asynchronously after the click. Only then is the started activity
        // checked, and its ownername extra must equal the certified name the service holds for
        // USER1.
        waitUntil(() -> main.findViewById(R.id.release_layout).getVisibility() == View.GONE);
        ReleaseCopyrightActivity release = next(main, ReleaseCopyrightActivity.class);
        assertEquals("林青柠", release.getIntent().getStringExtra("ownername"));
    }

    @Test
    public void copyrightButtonIsRefusedForAnUncertifiedUser() {
        loggedInAs(USER2);
        open();
        tab(main, 2);
        main.findViewById(R.id.release_cr_btn).performClick();
        // The refusal arrives later as a toast, so the test waits for that exact text. It then
        // confirms the panel stayed open and that no activity was started.
        waitUntil(() -> "您没有发布的权限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.release_layout).getVisibility());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
