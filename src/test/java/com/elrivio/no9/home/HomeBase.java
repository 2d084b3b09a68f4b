/*
 * Helpers shared by the home area's tests, built on AppTest: they find the page a ViewPager shows,
 * tap a SlidingTabLayout tab by its text, and add a work through two api() calls.
 */
package com.elrivio.no9.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.elrivio.no9.AppTest;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;

import java.io.IOException;


/** Helpers of the home area's tests: pager pages, top tabs and posted works. */
abstract class HomeBase extends AppTest {

    /** The page a pager shows for its current item. */
    static View page(ViewPager pager) {
        // Waits for layout. With a width of zero, every page would sit at left 0 and the check
        // below could match the wrong one.
        waitUntil(() -> pager.getWidth() > 0 && pager.getChildCount() > 0);
        for (int i = 0; i < pager.getChildCount(); i++) { // where a smooth scroll ends (nothing draws it here)
            // A pager lays page n out at n times its width, so for item 2 of a 1080-pixel pager
            // the page starts at 2160.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** Taps the tab with this title. */
    static void tab(SlidingTabLayout tabs, String title) {
        // The tab layout's first child is the row of tab views.
        ViewGroup row = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            // shown() ends each text with '|', so the title is matched whole.
            if (shown(row.getChildAt(i)).equals(title + "|")) {
                row.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no tab " + title + " in " + shown(tabs));
    }

    /** Posts a work through the stand-in's own publishing actions; returns its id. */
    static int post(int uid, String title, int category) throws IOException {
        // Content first; the reply carries the new work's id as a string.
        JsonObject r = api("work_submitcontent", "Uid", "" + uid, "Content", "{\"content\":[{\"media\":\"avatar.png\",\"iscover\":1}]}");
        String id = r.getAsJsonObject("data").get("workid").getAsString();
        // The settings then give it a title and a category, with no other field sent.
        api("work_submitseting", "Uid", "" + uid, "Workid", id, "Title", title, "Categoryid", "" + category);
        return Integer.parseInt(id);
    }
}
