/*
 * Renders emoji tokens of the form "[emn_name]" as images by laying an ImageSpan with a drawable
 * resource over the token's characters. The two regex-based methods find the tokens themselves,
 * while the two getEmojiSpannableString overloads place spans at ranges the caller supplies. The
 * underlying text is never changed; only its display is.
 */
package com.elrivio.no9.util;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtils {
    //匹配表情re的格式
    public static final String regex = "\\[emn_(\\w)*\\]";

    /**
     * 通过匹配文本来显示 emoji
     * @param context
     * @param content
     * @param tv
     */
    public static void setEmojiText(Context context, String content, TextView tv) {
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        SpannableString spannableString = new SpannableString(content);

        while (matcher.find()) {
            Log.e("EmojiUtils","test2="+matcher.group());
            Log.e("EmojiUtils","test2="+matcher.start());
            Log.e("EmojiUtils","test2="+matcher.end());
            // The key is the match with its prefix and bracket stripped, e.g. "[emn_smile]"
            // becomes "smile".
            String key = matcher.group();
            key = RegexUtils.getReplaceAll(key, "\\[emn_", "");
            key = RegexUtils.getReplaceAll(key, "\\]", "");
            Drawable drawable = context.getResources().getDrawable(FileUtil.getResFile(key));
            // 30dp is converted to pixels, so the image scales with screen density.
            drawable.setBounds(0, 0, ViewUtil.dip2px(context, 30.0F), ViewUtil.dip2px(context, 30.0F));
            ImageSpan imageSpan = new ImageSpan(drawable);
            // The span covers exactly the token, with the end exclusive, so a token at 4..15 is
            // drawn as one image in place of its eleven characters.
            spannableString.setSpan(//内容
                    imageSpan,
                    //开始位置
                    matcher.start(),
                    //结尾位置
                    matcher.end(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Nothing is set on the TextView until every token has been spanned.
        tv.setText(spannableString);
    }

    /**
     * 通过匹配文本来显示 emoji
     * @param context
     * @param content
     */
    public static SpannableString getEmojiText(Context context, String content) {
        // Works like setEmojiText, but the caller decides where the result goes.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        SpannableString spannableString = new SpannableString(content);

        while (matcher.find()) {
            Log.e("EmojiUtils","test2="+matcher.group());
            Log.e("EmojiUtils","test2="+matcher.start());
            Log.e("EmojiUtils","test2="+matcher.end());
            String key = matcher.group();
            key = RegexUtils.getReplaceAll(key, "\\[emn_", "");
            key = RegexUtils.getReplaceAll(key, "\\]", "");
            Drawable drawable = context.getResources().getDrawable(FileUtil.getResFile(key));
            drawable.setBounds(0, 0, ViewUtil.dip2px(context, 30.0F), ViewUtil.dip2px(context, 30.0F));
            ImageSpan imageSpan = new ImageSpan(drawable);
            spannableString.setSpan(//内容
                    imageSpan,
                    //开始位置
                    matcher.start(),
                    //结尾位置
                    matcher.end(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 显示 emoji
     * @param context
     * @param content
     * @param resId emn_xxx
     * @param start
     * @param end
     */
    public static SpannableString getEmojiSpannableString(Context context, String content, String resId, int start, int end) {
        // start and end must lie within the content with start <= end; otherwise setSpan throws
        // IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(content);
        Drawable drawable = context.getResources().getDrawable(FileUtil.getResFile(resId));
        // These bounds are 30 raw pixels, unlike the 30dp used by the regex-based methods, so on
        // dense screens these images appear smaller.
        drawable.setBounds(0, 0, 30, 30);
        ImageSpan imageSpan = new ImageSpan(drawable);
        spannableString.setSpan(//内容
                imageSpan,
                //开始位置
                start,
                //结尾位置
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 显示 emoji
     * @param context
     * @param content
     * @param resIds
     * @param pointList
     */
    public static SpannableString getEmojiSpannableString(Context context, String content, List<String> resIds, List<Point> pointList) {
        SpannableString spannableString = new SpannableString(content);
        // pointList runs parallel to resIds: the Point at the same index gives the start in x and
        // the exclusive end in y. For example, a Point of (2,5) covers characters 2 to 4.
        // pointList must be at least as long as resIds.
        for (int i = 0; i < resIds.size(); i++) {
            Drawable drawable = context.getResources().getDrawable(FileUtil.getResFile(resIds.get(i)));
            drawable.setBounds(0, 0, 30, 30);
            ImageSpan imageSpan = new ImageSpan(drawable);
            spannableString.setSpan(//内容
                    imageSpan,
                    //开始位置
                    pointList.get(i).x,
                    //结尾位置
                    pointList.get(i).y,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // An empty resIds returns the plain text without any spans.
        return spannableString;
    }
}
