/*
 * Turns date-time text into its epoch milliseconds, returned as a decimal string.
 */
package com.elrivio.no9.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TTStringUtils {

    /** "yyyy-MM-dd HH:mm:ss" in the default time zone to epoch milliseconds. */
    public static String dateToStamp(String time) throws ParseException {
        // A new formatter is built for each call, and text that does not match the pattern throws
        // ParseException to the caller.
        return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime());
    }
}
