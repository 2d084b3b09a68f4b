/*
 * Validates phone number strings with one precompiled Pattern, shared across calls because Pattern
 * is immutable.
 */
package com.elrivio.no9.util;

import java.util.regex.Pattern;

public class NumberFormatUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** An 11-digit mainland mobile number: 1, then 3-9, then nine digits. */
    public static boolean isPhoneLegal(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
