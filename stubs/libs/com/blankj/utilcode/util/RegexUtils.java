// Stand-in for blankj utilcode 1.x (the served 1.30.7 needs androidx), written from the app's calls.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public class RegexUtils {

    /** input with every match of regex replaced by replacement; "" for a null input. */
    public static String getReplaceAll(String input, String regex, String replacement) {
        if (input == null) {
            return "";
        }
        return Pattern.compile(regex).matcher(input).replaceAll(replacement);
    }
}
