/*
 * Static date helpers built on SimpleDateFormat and Calendar: reformatting and parsing strings,
 * turning a timestamp into relative age text, month lengths, time zone offsets, plus regex checks
 * for email and digits. The age helpers expect different units: getLocalTimeText and
 * getBetweenTime take milliseconds, while getTimeText and getUTCBetweenTime divide by 1,000,000
 * first, so they take nanoseconds. Each call builds its own formatter in the default locale and
 * time zone.
 */
package com.example.admin.xiaohei.dinsafer.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtils {
    /**
     * Parses and re-formats with the same pattern to normalize the text, e.g. pattern "HH:mm"
     * turns "9:5" into "09:05"; if parsing fails the input comes back unchanged.
     */
    public static String formatDate(String str, String pattern) {
        SimpleDateFormat shortsdf = new SimpleDateFormat(pattern);
        String shortstrDate = str;
        try {
            shortstrDate = shortsdf.format(shortsdf.parse(str));
        } catch (ParseException e) {

        }
        return shortstrDate;
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static long getData(long lastime) {
        // Whole hours between now and lastime (milliseconds), truncated; a time 7,200,000 ms ago
        // gives 2, and a future time gives zero or less.
        return (((System.currentTimeMillis() / 1000) - lastime / 1000) / 3600);
    }

    public static String getDataString(long lastime) {
        long hours = getData(lastime);
        String text;
        // Zero or negative hours take the first label, 1 to 23 hours show the hour count, up to
        // 168 hours show hours / 24 days (30 hours gives 1), anything older takes the last label.
        if (hours <= 0) {
            text = "刚刚";
        } else if (hours <= 23) {
            text = hours + " 小时前";
        } else if (hours <= 7 * 24) {
            text = hours / 24 + " 天前";
        } else {
            text = "大于一周";
        }
        return text;
    }

    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        // Month is 1-based here; rolling day 1 back by one wraps inside the same month to its last
        // day without changing the month, so a leap-year February gives 29.
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    // 计算两个时间的相隔时长（min）
    public static long getUTCBetweenTime(final long timestamp) {
        // timestamp / 1000000 gives milliseconds and / 1000 gives seconds, so the argument is in
        // nanoseconds; the result is whole minutes.
        long dValue = System.currentTimeMillis() / 1000 - (timestamp / 1000000) / 1000;
        return dValue / 60;
    }

    /**
     * Expects milliseconds, as getLocalTimeText does.
     */
    public static long getBetweenTime(final long timestamp) {
        long dValue = System.currentTimeMillis() / 1000 - (timestamp / 1000);
        // Whole minutes since the timestamp; negative when the timestamp lies in the future.
        return dValue / 60;
    }

    // 计算给定时间距当前的时间
    public static String getLocalTimeText(final long timestamp) {
        long between = getBetweenTime(timestamp);
        String ret = "";
        // Zero means under one minute; a future timestamp has a negative count and falls into the
        // minutes branch. 150 minutes yields "2" plus the hours text, and a day or more shows the
        // full date and time.
        if (between == 0) {
            ret = Translator.translate("Just now");
        } else if (between < 60) {
            ret = between + " " + Translator.translate("mins ago");
        } else if (between < 60 * 24) {
            ret = ((int) (between / 60)) + "";
            ret += " " + Translator.translate("hours ago");
        } else {
            ret = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timestamp);
        }
        return ret;
    }

    // 计算给定时间距当前的时间
    public static String getTimeText(final long timestamp) {
        long between = getUTCBetweenTime(timestamp);
        if (between == 0) {
            return Translator.translate("Just now");
        } else if (between < 60) {
            return between + " " + Translator.translate("mins ago");
        } else if (between < 60 * 24) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timestamp / 1000000);
        } else {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timestamp / 1000000);
        }
    }

    public static long getUTCTime(long timestamp) {
        // Adds the default zone's raw offset, which ignores daylight saving, to the millisecond
        // value; UTC+8 adds 28,800,000.
        return new java.sql.Date(timestamp + TimeZone.getDefault().getRawOffset()).getTime();
    }

    public static Date stringToDate(String dateStr, String formatStr) throws ParseException {
        return new SimpleDateFormat(formatStr).parse(dateStr);
    }

    public static long dateToLong(Date myDate) {
        return myDate.getTime();
    }

    public static long stringToLong(String dateStr, String myFormat) throws ParseException {
        // A text that does not match the format throws ParseException here rather than yielding 0.
        Date d = stringToDate(dateStr, myFormat);
        if (d == null)
            return 0;
        return dateToLong(d);
    }

    public static boolean isEmail(String email) {
        if (null == email || "".equals(email))
            return false;
        String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    public static boolean isNumeric(String str) {
        // The star also matches an empty string, so "" counts as numeric.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    public static int getCurrentTimeZone(){
        // Current offset including daylight saving, in hours truncated toward zero: +5:30 gives 5
        // and -3:30 gives -3.
        return (int) (TimeZone.getDefault().getOffset( System.currentTimeMillis())/3600000.0);
    }

}
