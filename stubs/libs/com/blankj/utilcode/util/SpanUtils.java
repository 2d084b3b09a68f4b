// Stand-in for blankj utilcode 1.x (the served 1.30.7 needs androidx), written from the app's calls.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece: each style call applies to the text of the last append. The
 * click span goes on before the colour, so the colour shows instead of the link colour.
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;
    private Integer foregroundColor;
    private ClickableSpan clickSpan;

    public SpanUtils append(CharSequence text) {
        applyLast();
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        foregroundColor = color;
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        this.clickSpan = clickSpan;
        return this;
    }

    public SpannableStringBuilder create() {
        applyLast();
        return builder;
    }

    private void applyLast() {
        int end = builder.length();
        if (clickSpan != null) {
            builder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (foregroundColor != null) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        clickSpan = null;
        foregroundColor = null;
    }
}
