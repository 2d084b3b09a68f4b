/*
 * Helpers for reading screen height and for showing or hiding the soft keyboard through
 * InputMethodManager.
 */
package com.elrivio.no9.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class DeviceUtil {

    public static int getScreenHeight(Activity activity) {
        return ViewUtil.getScreenHeight(activity);
    }

    public static void showSoftInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request rather than a forced show. The keyboard appears only when
            // editText is the focused view the input method is serving.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void closeSoftInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard for the window that holds editText. Before editText is attached
            // its window token is null, and nothing is hidden.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
