package com.mobile.mobilehardware;

import android.os.SystemProperties;

/**
 * Stand-in for MobileHardware's native helper: reads the device's system property of that name
 * (e.g. "ro.product.model"), cut to what a 64- or 256-byte buffer holds.
 */
public final class MobileNativeHelper {

    public static String getBuildInfo64(String key) {
        return read(key, 63);
    }

    public static String getBuildInfo256(String key) {
        return read(key, 255);
    }

    private static String read(String key, int maxLength) {
        String value = SystemProperties.get(key);
        return value.length() > maxLength ? value.substring(0, maxLength) : value;
    }
}
