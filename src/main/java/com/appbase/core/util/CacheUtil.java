/*
 * Empties the app cache directory by deleting each entry recursively, children before their
 * parent.
 */
package com.appbase.core.util;

import com.miriria.base_self_innovate.base_.BaseApplication;

import java.io.File;

/**
 * 缓存清理
 */
public class CacheUtil {

    /**
     * 清空应用缓存目录（目录本身保留）
     */
    public static void clearCache() {
        File[] files = BaseApplication.getContext().getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children are deleted first because File.delete fails on a non-empty directory.
        file.delete();
    }
}
