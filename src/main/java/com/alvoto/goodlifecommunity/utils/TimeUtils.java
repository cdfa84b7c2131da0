/*
 * Formats a millisecond timestamp as a string in one of three fixed patterns, using the Chinese
 * locale.
 */
package com.alvoto.goodlifecommunity.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <b>功能描述</b>：时间格式化，参数为毫秒 <br>
 */
public class TimeUtils {

    public static String getStrTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    public static String getStrTimeSimple1(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getStrTimeSimple2(long time) {
        return format("yyyy年MM月dd日", time);
    }

    private static String format(String pattern, long time) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads. The device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
