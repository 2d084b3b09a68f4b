/*
 * Gives a Unix timestamp in whole seconds as a string, truncated by integer division.
 */
package com.elrivio.no9.util;

public class DateUtil {

    /** The current time in seconds since the epoch. */
    public static String timeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
