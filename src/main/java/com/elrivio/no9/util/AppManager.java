/*
 * Process-wide registry of activities, created on first use. currentActivity reads the top of its
 * stack.
 */
package com.elrivio.no9.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the activities in the order they were created; the last one added is the current one.
 */
public class AppManager {

    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    /**
     * synchronized, so two threads calling at once cannot create two instances.
     */
    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /** The last activity added, or null if none was. */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }
}
