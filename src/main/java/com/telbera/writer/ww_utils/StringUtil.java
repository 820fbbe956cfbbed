package com.telbera.writer.ww_utils;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
