package common;

import app.core.AppUtils;

/** Facts about the device the app runs on. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** 1 while a VPN carries the active network, else 0. */
    public static int getVpnState() {
        return AppUtils.isVpnConnected();
    }
}
