/*
 * Formats epoch milliseconds in the device locale and time zone. A new SimpleDateFormat is made
 * per call because that class is not thread-safe.
 */
package com.chat.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化（毫秒）
 */
public class DateFormatUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    public static String format(long time) {
        return format(time, DEFAULT_PATTERN);
    }

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
