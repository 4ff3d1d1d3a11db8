package device;

import android.content.Context;
import android.os.BatteryManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppUtils;

/**
 * Stand-in for MobileHardware's battery info (renamed package in this app): the battery's
 * remaining charge as "br", e.g. "85%", read from the system's BatteryManager.
 */
public final class BatteryInfo {
    private BatteryInfo() {
    }

    public static JSONObject get() {
        JSONObject info = new JSONObject();
        BatteryManager manager = (BatteryManager) AppUtils.getApplication().getSystemService(Context.BATTERY_SERVICE);
        try {
            info.put("br", manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) + "%");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }
}
