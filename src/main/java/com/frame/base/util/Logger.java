/*
 * Writes debug-level messages under the fixed tag Logger.
 */
package com.frame.base.util;

import android.util.Log;

/**
 * 日志
 */
public class Logger {

    public static final String TAG = "Logger";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
