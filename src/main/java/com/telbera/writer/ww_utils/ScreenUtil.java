/*
 * Converts dp values to pixels using the display density.
 */
package com.telbera.writer.ww_utils;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtil {

    /**
     * dp转px，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 15dp at density 2.75 is 41.25, plus 0.5 is
        // 41.75, giving 41.
        return (int) (dpValue * scale + 0.5f);
    }
}
