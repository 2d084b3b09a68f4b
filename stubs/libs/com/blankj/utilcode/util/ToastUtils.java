// Stand-in for blankj utilcode 1.x (the served 1.30.7 needs androidx), written from the app's calls.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    /** Shows text for a long time; from another thread it is shown on the main thread. */
    public static void showLong(final CharSequence text) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                // Earlier toasts are not cancelled first, as utilcode does.
                Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
