// Stand-in for blankj utilcode 1.x (the served 1.30.7 needs androidx), written from the app's calls.
package com.blankj.utilcode.util;

import android.app.Application;

/** Keeps the Application that ToastUtils shows its toasts with. */
public class Utils {

    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        if (app == null) {
            throw new NullPointerException("Utils.init(Application) has not been called");
        }
        return app;
    }
}
