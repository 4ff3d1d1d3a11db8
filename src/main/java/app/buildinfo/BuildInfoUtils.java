/*
 * Reads one build property through MobileNativeHelper and puts it into a JSON object under the
 * same key.
 */
package app.buildinfo;

import android.text.TextUtils;

import com.mobile.mobilehardware.MobileNativeHelper;

import org.json.JSONObject;

public class BuildInfoUtils {

    public static void putBuildInfo(JSONObject result, String key, boolean is64Bit) throws Exception {
        String value;
        if (is64Bit) {
            value = MobileNativeHelper.getBuildInfo64(key);
        } else {
            value = MobileNativeHelper.getBuildInfo256(key);
        }
        // Null or empty values are stored as unknown.
        result.put(key, TextUtils.isEmpty(value) ? "unknown" : value);
    }
}
