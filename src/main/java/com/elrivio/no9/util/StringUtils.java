/*
 * Text helpers: an MD5 hex digest and a relative time label.
 */
package com.elrivio.no9.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtils {

    private static final long MINUTE = 60 * 1000;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** MD5 of the UTF-8 bytes as 32 lowercase hex digits. */
    public static String md5(String string) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns the signed byte into 0 to 255, so -1 prints as ff rather
                // than a negative number. %02x pads 10 to 0a, keeping two digits per byte.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Java runtimes must support MD5 and UTF-8, so these checked exceptions are not
            // expected and are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Relative label for startMs seen at nowMs: under a minute 刚刚, then N分钟前, N小时前, N天前
     * (under 30 days), else the start date as yyyy-MM-dd.
     */
    public static String getDeltTime(long startMs, long nowMs) {
        // Counts whole units by integer division. For example, 5,400,000 ms is 90 minutes, which
        // is past HOUR, and 5,400,000 / HOUR gives 1. A negative delta, from a start in the
        // future, falls under MINUTE.
        long delta = nowMs - startMs;
        if (delta < MINUTE) {
            return "刚刚";
        } else if (delta < HOUR) {
            return delta / MINUTE + "分钟前";
        } else if (delta < DAY) {
            return delta / HOUR + "小时前";
        } else if (delta < 30 * DAY) {
            return delta / DAY + "天前";
        }
        // SimpleDateFormat formats in the device's default time zone, so the date shown is local.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(startMs));
    }
}
