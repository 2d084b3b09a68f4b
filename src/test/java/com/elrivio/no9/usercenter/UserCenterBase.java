/*
 * Shared setup for the user centre tests. It reaches the user centre through MainActivity's fifth
 * tab and opens one of its entries as user 1. It also reads profiles and posts works through the
 * api, and finds a list row by its text.
 */
package com.elrivio.no9.usercenter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivio.no9.AppTest;
import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.fragment.UserCenterFragment;
import com.google.gson.JsonObject;


/** Helpers of the user centre tests: the way in through the home screen's fifth tab, and view lookups. */
abstract class UserCenterBase extends AppTest {

    /** MainActivity with its fifth tab (the user centre) tapped; returns the user centre's view. */
    static View openMyPage(MainActivity main) {
        tab(main, 4);
        // The first UserCenterFragment the fragment manager holds is used; the test fails if the
        // tab created none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCenterFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no user centre");
    }

    /** User 1's page, its profile loaded, with the entry {@code id} tapped: the screen it opens. */
    <T extends Activity> T openFromMyPage(int id, Class<T> type) {
        loggedInAs(USER1);
        MainActivity main = home();
        View page = openMyPage(main);
        TextView name = page.findViewById(R.id.user_name);
        // Waiting for the name ensures the profile has loaded before the tap, because an entry
        // such as the badge opens nothing until then.
        waitUntil(() -> name.getText().toString().equals("青柠设计"));
        page.findViewById(id).performClick();
        return next(main, type);
    }

    static JsonObject profile(int uid, int viewer) throws Exception {
        // Otheruid is the viewer, so isfollow tells whether viewer follows uid.
        return api("user_getinformation", "Uid", String.valueOf(uid), "Otheruid", String.valueOf(viewer)).getAsJsonObject("data");
    }

    /** Posts a work as the release screens do (content, then settings). */
    static void postWork(int uid, String title, int workType) throws Exception {
        // The content call returns the new workid, which the settings call needs. workType decides
        // which tab of my works lists the work.
        JsonObject made = api("work_submitcontent", "Uid", String.valueOf(uid), "content",
                "{\"content\":[{\"media\":\"avatar.png\",\"iscover\":1}]}").getAsJsonObject("data");
        api("work_submitseting", "Uid", String.valueOf(uid), "workid", made.get("workid").getAsString(), "title", title,
                "worktype", String.valueOf(workType), "categoryid", "1");
    }

    /** The row of a list that shows {@code text}. */
    static View rowOf(RecyclerView list, String text) {
        // Only rows currently laid out are searched, so a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), TextView.class, text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + shown(list));
    }
}
