/*
 * Static helpers for an Activity's soft keyboard, the app's own package info and the screen size
 * in pixels. The two keyboard methods pick the window token differently: hideKeyboard acts only on
 * the touch event and focused view its caller passes in, while hideSoftInput finds the focused
 * view itself and falls back to the window's decor view.
 */
package com.elrivio.no9.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SystemUtil {

    /** Hides the keyboard when a touch-down lands outside the focused EditText. */
    public static void hideKeyboard(MotionEvent ev, View focused, Activity activity) {
        // Only a finger going down counts, and only while an EditText holds focus; moves, lifts
        // and other focused views leave the keyboard as it is.
        if (ev.getAction() != MotionEvent.ACTION_DOWN || !(focused instanceof EditText)) {
            return;
        }
        int[] loc = new int[2];
        focused.getLocationInWindow(loc);
        float x = ev.getX();
        float y = ev.getY();
        // Every edge is inclusive: with the view at x 40 and width 200, a touch x of 40 or 240
        // counts as inside and 241 does not.
        boolean inside = x >= loc[0] && x <= loc[0] + focused.getWidth()
                && y >= loc[1] && y <= loc[1] + focused.getHeight();
        if (!inside) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still gives this window's token, so the hide
            // call is made either way.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** This app's own package info, or null if the package manager does not know it. */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for none of the optional sections, so fields such as the version name
            // and code are filled but component lists are not.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Screen size in pixels as {height, width}: the order ViewUtil.calculatePopWindowPos reads. */
    public static int[] getWindowWidthAndHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Height comes first, so a 1080 by 1920 portrait screen returns {1920, 1080}.
        return new int[]{dm.heightPixels, dm.widthPixels};
    }
}
