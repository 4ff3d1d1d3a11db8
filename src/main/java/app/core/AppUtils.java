/*
 * Static helpers that share class-wide state: the cached PlayApplication, a time divisor and
 * limit, an ad-shown map, and debug and push flags. getApplication returns the cached instance, or
 * finds it once through ActivityThread by reflection and stores it. getApp and getAndroidId go
 * through getApplication, while getString and isVpnConnected read the field directly and so rely
 * on it having been set first. The number helpers divide with BigDecimal and truncate, and
 * getPlayTime reads a JSON map kept in the default MMKV instance.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.text.TextUtils;

import com.game.fungame.PlayApplication;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("StaticFieldLeak")
public class AppUtils {
    @SuppressLint("StaticFieldLeak")
    public static PlayApplication application;

    /**
     * Divisor used by toSecondsString; 1000 turns milliseconds into seconds.
     */
    public static int unitValue = 1000;
    /**
     * 5 * 60 * 1000 = 300000, which is five minutes when read as milliseconds.
     */
    public static long sessionLimit = 5 * 60 * 1000;
    public static final Map<Integer, Boolean> adShownMap = new HashMap<>();
    public static boolean debugMode = false;
    /** Whether the main screen was opened by a push. */
    public static boolean isPush;

    /**
     * Returns 0 unless both values are positive, and 100 once top reaches bottom; otherwise the
     * ratio is cut to two decimals and scaled by 100. Example: 1 of 3 gives 0.33, times 100 is
     * 33.00, stripped to "33". 199 of 200 gives 0.995, cut to 0.99, so 99; it is never rounded up
     * to 100.
     */
    public static int toPercent(int top, long bottom) {
        if (top> 0 && bottom > 0) {
            if (top >= bottom) {
                return 100;
            } else {
                // toPlainString matters here: 50 of 100 gives 50.00, which stripTrailingZeros
                // turns into 5E+1, and only the plain form "50" can be parsed by Integer.valueOf.
                String percent = new BigDecimal(top).divide(new BigDecimal(bottom), 2, BigDecimal.ROUND_DOWN).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString();
                String value = TextUtils.isEmpty(percent) ? "0" : percent;
                int per = 0;

                try {
                    // A string that still fails to parse leaves per at 0.
                    per = Integer.valueOf(value);
                } catch (NumberFormatException e) {
                }

                return per;
            }
        } else {
            return 0;
        }
    }

    /**
     * Truncates to one decimal: 1550 ms gives 1.5, 1999 gives 1.9, and 2000 gives 2.0, stripped to
     * "2".
     */
    public static String toSecondsString(long milliSeconds) {
        return new BigDecimal(milliSeconds).divide(new BigDecimal(unitValue), 1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * Goes through getApplication, so it works before the field is assigned; if that call returns
     * null, getContentResolver throws.
     */
    public static String getAndroidId() {
        String ANDROID_ID = Settings.System.getString(AppUtils.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        return ANDROID_ID;
    }

    /**
     * A failed reflective lookup is printed and gives null. A null application throws the
     * NullPointerException below, and an object that is not a PlayApplication throws
     * ClassCastException; neither is caught here.
     */
    public static PlayApplication getApplication() {
        if (application != null) {
            return application;
        }
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Object app = activityThread.getMethod("getApplication").invoke(thread);
            if (app == null) {
                throw new NullPointerException("application null");
            }
            application = (PlayApplication) app;
            return application;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A missing store entry, an empty map or an absent key each give 0. Otherwise the key's value
     * is parsed as a long, so a non-numeric string throws NumberFormatException.
     */
    public static long getPlayTime(String key) {
        String playTimeRecord = MMKV.defaultMMKV().decodeString("playTimeRecord", "");
        if (TextUtils.isEmpty(playTimeRecord)) {
            return 0;
        }

        Map<String, String> map = new Gson().fromJson(playTimeRecord, Map.class);
        if (map.isEmpty()) {
            return 0;
        }

        String time = map.get(key);
        return Long.valueOf(TextUtils.isEmpty(time) ? "0" : time);
    }

    public static PlayApplication getApp() {
        return getApplication();
    }

    /**
     * Reads the field rather than calling getApplication, so it throws if the application was
     * never assigned or looked up.
     */
    public static String getString(int id) {
        return application.getString(id);
    }

    /**
     * Returns 1 when the active network carries a VPN transport, else 0. Any exception, such as
     * null capabilities when there is no active network or an unset application, also yields 0.
     */
    public static int isVpnConnected() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? 1 : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Whether the server also counts the install as attributed: its login answer, stored as
     * user_type, has not put the user in group 1 (3 is its "not known yet", the splash's wait).
     */
    public static boolean isServerAttributed() {
        // User type 3, the not-yet-known state, therefore counts as attributed here too.
        return RewardUtils.getUserType() != 1;
    }
}
