package device;

import android.content.Context;
import android.os.BatteryManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for MobileHardware's battery info (renamed package in this app): the battery's
 * remaining charge as "br", e.g. "85%", read from the system's BatteryManager.
 */
public final class BatteryInfo {
    private BatteryInfo() {
    }

    public static JSONObject get() {
        JSONObject info = new JSONObject();
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            info.put("br", manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) + "%");
        } catch (ReflectiveOperationException | JSONException e) {
            e.printStackTrace();
        }
        return info;
    }
}
