package com.evlavik.luckpets.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date formatting for the server's "yyyy-MM-dd HH:mm:ss" strings and for display. Formatters
 * return "" for null or unparsable input; parsers return null.
 */
public class DateUtil {

    private static final String PATTERN_YMDHMS = "yyyy-MM-dd HH:mm:ss";
    private static final String PATTERN_YMD = "yyyy-MM-dd";
    private static final String PATTERN_YM = "yyyy-MM";
    private static final String PATTERN_MD = "MM月dd日";

    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseYMDHMS(String text) {
        return parse(text, PATTERN_YMDHMS);
    }

    public static Date parseYMD(String text) {
        return parse(text, PATTERN_YMD);
    }

    /**
     * e.g. 2020-05-01
     */
    public static String formatYMD(Date date) {
        return format(date, PATTERN_YMD);
    }

    /**
     * e.g. 2020-05
     */
    public static String formatYM(Date date) {
        return format(date, PATTERN_YM);
    }

    /**
     * e.g. 05月01日
     */
    public static String formatMD(Date date) {
        return format(date, PATTERN_MD);
    }

    /**
     * Month and day of a server time string ("yyyy-MM-dd HH:mm:ss").
     */
    public static String formatMD(String text) {
        return formatMD(parseYMDHMS(text));
    }

    /**
     * A loaded birthday ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") as year and month, the form the
     * birthday picker shows. Other text is returned unchanged.
     */
    public static String format(String text) {
        Date date = parseYMDHMS(text);
        if (date == null) {
            date = parseYMD(text);
        }
        return date == null ? (text == null ? "" : text) : formatYM(date);
    }

    /**
     * 周一 .. 周日
     */
    public static String getWeek(Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Today and the six days before it, newest first, as "yyyy-MM-dd".
     */
    public static List<String> getFiveDate() {
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            dates.add(formatYMD(calendar.getTime()));
            calendar.add(Calendar.DATE, -1);
        }
        return dates;
    }

    /**
     * Seconds from start to end (negative when end is earlier); 0 if either is null.
     */
    public static int getTimeDelta(Date end, Date start) {
        if (end == null || start == null) {
            return 0;
        }
        return (int) ((end.getTime() - start.getTime()) / 1000);
    }

    /**
     * Calendar days from start to end, ignoring the time of day; 0 if either is null.
     */
    public static int differentDays(Date start, Date end) {
        if (start == null || end == null) {
            return 0;
        }
        return (int) Math.round((startOfDay(end.getTime()) - startOfDay(start.getTime())) / (double) DAY_MILLIS);
    }

    public static int differentDays(com.haibin.calendarview.Calendar start, com.haibin.calendarview.Calendar end) {
        if (start == null || end == null) {
            return 0;
        }
        return differentDays(new Date(start.getTimeInMillis()), new Date(end.getTimeInMillis()));
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Sales counts: below 10000 as they are, else in 万 with one decimal (12000 → 1.2万, 10000 → 1万).
     */
    public static String convertNumber(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        String text = String.format(Locale.CHINA, "%.1f", number / 10000f);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + "万";
    }
}
