/*
 * Turns timestamps into display text: static helpers apply fixed date patterns, while the
 * singleton from instance() builds relative labels. buildTimeString(String) parses through
 * parseTimeString and passes milliseconds to buildTimeString(long). That method measures the gap
 * to the current clock with the two shared Calendars and picks a label by the size of the gap and
 * by calendar day. Those Calendars and orig_format are reused across calls, so this path runs in
 * synchronized instance methods. timing() separately runs a 60-second button countdown on a
 * background thread.
 */
package com.elrivio.no9.util;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.elrivio.no9.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static SimpleDateFormat day_format = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat date_format = new SimpleDateFormat("M-d HH:mm");
    public static SimpleDateFormat year_format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat day1_format = new SimpleDateFormat("dd");
    public static SimpleDateFormat year_format1 = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat year_format2 = new SimpleDateFormat("yyyyMMdd");
    /**
     * Locale.US lets English weekday and month names parse the same on any device language.
     */
    public static SimpleDateFormat orig_format = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);

    /**
     * sCal1 holds the time being labelled and sCal2 the current time; buildTimeString overwrites
     * both on each call.
     */
    private static Calendar sCal1 = Calendar.getInstance();
    private static Calendar sCal2 = Calendar.getInstance();
    private static TimeUtils mInstance;
    private static final String TAG = TimeUtils.class.getSimpleName();

    private static final long MILLIS_MIN = 60 * 1000;
    private static final long MILLIS_HOUR = 60 * MILLIS_MIN;

    private static String JUST_NOW;
    private static String MIN;
    private static String HOUR;
    private static String TODAY;
    private static String YESTERDAY;
    private static String THE_DAY_BEFORE_YESTERDAY;

    private static String DAY;
    private static String MONTH;
    private static String YEAR;

    public static String formatTime(long time) {

        return year_format.format(new Date(time));
    }

    public static String fromatTime(long time, DateFormat df) {
        return df.format(new Date(time));
    }

    /**
     * Takes seconds rather than milliseconds, scaled by 1000 before formatting.
     */
    public static String formatTime1(long time) {

        return year_format1.format(new Date(time * 1000L));
    }

    private TimeUtils(Context ctx) {

    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards; ctx goes
     * to a constructor that does not use it.
     */
    public static TimeUtils instance(Context ctx) {
        if (mInstance == null) {
            mInstance = new TimeUtils(ctx);
        }
        return mInstance;
    }

    /**
     * Compares only the day-of-year field, not the year; callers first bound the gap in hours or
     * days.
     */
    private boolean isSameDay(Calendar cal, Calendar targetCal) {
        return cal.get(Calendar.DAY_OF_YEAR) == (targetCal
                .get(Calendar.DAY_OF_YEAR));
    }

    private boolean isYesterDay(Calendar cal, Calendar targetCal) {
        return isDaysAfter(cal, targetCal, 1);
    }

    private boolean isTheDayBeforeYesterday(Calendar cal, Calendar targetCal) {
        return isDaysAfter(cal, targetCal, 2);
    }

    /** Whether cal falls on the day this many days after targetCal, across a year's end too. */
    private boolean isDaysAfter(Calendar cal, Calendar targetCal, int days) {
        // Cloned so the caller's Calendar keeps its time for later formatting; add() rolls over
        // into the next year.
        Calendar next = (Calendar) targetCal.clone();
        next.add(Calendar.DAY_OF_YEAR, days);
        return isSameDay(cal, next);
    }

    private boolean isSameYear(Calendar cal, Calendar targetCal) {
        return cal.get(Calendar.YEAR) == (targetCal.get(Calendar.YEAR));
    }

    public synchronized long parseTimeString(String time) {
        long singleTime;
        try {
            singleTime = orig_format.parse(time).getTime();
        } catch (Exception e) {
            // Any parse failure yields -1, which buildTimeString then treats as a time decades in
            // the past and formats in full.
            singleTime = -1;
        }

        return singleTime;
    }

    public synchronized String buildTimeString(String time) {
        // 将String 转成 long 类型
        long singleTime = parseTimeString(time);

        return buildTimeString(singleTime);
    }

    public synchronized String buildTimeString(long time) {
        sCal1.setTimeInMillis(time);
        long cal1ms = sCal1.getTimeInMillis();
        long systemTime = System.currentTimeMillis();
        sCal2.setTimeInMillis(systemTime);
        long cal2ms = sCal2.getTimeInMillis();
        long offsetTime = cal2ms - cal1ms;

        long leaveSeconds = offsetTime / 1000;
        // A future time gives a negative offset and also lands here.
        if (leaveSeconds < 60) { // 60秒以内
            return JUST_NOW;
        }

        long leaveMins = leaveSeconds / 60;
        if (leaveMins < 60) {// 60分钟内
            return String.valueOf(leaveMins) + MIN;
        }

        long leaveHours = leaveMins / 60;
        // Example: 90 minutes ago on the same day gives 5400 s, 90 min and 1 h, so the result is
        // TODAY plus HH:mm; if those 90 minutes cross midnight, the day check fails and the
        // yesterday tests below apply.
        if (leaveHours < 24 && isSameDay(sCal2, sCal1)) { // 大于1小时,小于一天,且是当天
            return TODAY + " " + day_format.format(sCal1.getTime());
        }

        // Integer division: 30 hours gives 1 day and 5 hours gives 0, but both still reach the
        // calendar-day checks.
        long leaveDays = leaveHours / 24;
        if (leaveDays < 31) {

            if (isYesterDay(sCal2, sCal1)) {// 昨天
                return YESTERDAY + " " + day_format.format(sCal1.getTime());
            }
            if (isTheDayBeforeYesterday(sCal2, sCal1)) {// 前天
                return THE_DAY_BEFORE_YESTERDAY + " "
                        + day_format.format(sCal1.getTime());
            }

            return date_format.format(sCal1.getTime());
        }
        // Months are counted as 31-day blocks: 400 days gives 12 and uses the full format, as does
        // any date in an earlier calendar year.
        long leaveMonths = leaveDays / 31;
        if (leaveMonths < 12 && isSameYear(sCal2, sCal1)) {// 本年
            return date_format.format(sCal1.getTime());
        }

        return year_format.format(sCal1.getTime());
    }

    public static String getCurrentDate() {
        String defalut = "";
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        defalut = sDateFormat.format(new Date());
        return defalut;
    }

    //比较两个日期的大小。前者较晚返回1，较早返回-1，相同或解析失败返回0。
    public static int compare_date(String DATE1, String DATE2) {
        // Only the leading yyyy-MM-dd is parsed, so two times on the same day compare as equal.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2前");
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2后");
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    //60秒倒计时
    public static void timing(final Activity activity, final TextView btnGet) {
        // No thread starts for a null view or for a missing or finishing activity.
        if (activity == null || btnGet == null || activity.isFinishing()) {
            return;
        }
        new Thread(new Runnable() {
            int num = 60;

            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Posts num from 60 down to 0, which is 61 updates about one second apart, and
                // stops early once the activity is finishing.
                while (num >= 0) {
                    if (activity == null || activity.isFinishing()) {
                        break;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // At 0 the button is re-enabled with its request text and gray color;
                            // before that it shows the seconds and stays disabled.
                            if (num > 0) {
                                btnGet.setText(num + "秒");
                                btnGet.setEnabled(false);
                            } else {
                                btnGet.setEnabled(true);
                                btnGet.setText("获取验证码");
                                btnGet.setTextColor(activity.getResources().getColor(R.color.gray));
                            }
                        }
                    });

                    try {
                        // An interrupt is only printed, and the countdown continues.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    num--;
                }
            }
        }).start();
    }
}
