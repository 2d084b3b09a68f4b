/*
 * Routes error and debug messages to android.util.Log. The overloads without a tag use the shared
 * static tag, and the Throwable overload of e passes the stack trace through.
 */
package com.elrivio.no9.util;

import android.util.Log;

/**
 * 打印日志的工具类
 */
public class Logger {

    /**
     * Changing this changes the tag of every single-argument e and d call.
     */
    static String tag = "9号==:";

    public static void v(String msg) {
    }

    public static void v(String tag, String msg) {
    }

    public static void v(String tag, String msg, Throwable tr) {
    }

    public static void i(String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void w(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String msg) {
        Log.d(tag, msg);
    }
}
