/*
 * Tracks open activities in one static list shared across the process; callers pair addActivity
 * and removeActivity themselves.
 */
package com.telbera.writer.ww_utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录当前打开的Activity
 */
public class ActivityCollector {

    public static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // There is no duplicate check, so an activity added twice needs two removals, since each
        // remove drops one entry.
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
