/*
 * Reads device and app details: the channel from the app's manifest meta-data, the wlan0 hardware
 * address as colon-separated hex, and the OS release string. The first two return null rather than
 * throwing when the value can't be read.
 */
package com.telbera.writer.ww_utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备与应用信息
 */
public class SystemUtil {

    /**
     * 渠道：application的meta-data "CHANNEL"，没有时为null
     */
    public static String getAppMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data; a bundle without a
            // CHANNEL entry also gives null from getString.
            if (info.metaData == null) {
                return null;
            }
            return info.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * wlan0的MAC地址（如 "a1:b2:c3:d4:e5:f6"），取不到时为null
     */
    public static String getMacAddress(Context context) {
        try {
            // Only the interface named wlan0, case ignored, is used; if there is none the loop
            // ends and null is returned.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                // Null when the interface has no hardware address or it can't be read.
                if (mac == null) {
                    return null;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // %02x keeps leading zeros in lowercase, so 0x0a prints as 0a, and a negative
                    // byte such as -1 prints as ff.
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 系统版本号，如 "10"
     */
    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }
}
