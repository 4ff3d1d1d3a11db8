package com.game.fungame.web.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.applovin.impl.mediation.GaidResolveTask;
import com.game.fungame.web.WebUrlSdk;
import com.game.fungame.web.entity.LinkInfo;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class WebUtils {
    /**
     * Picks the cached list for a slot: 0 game, 1 video, 2 spare, 3 ad. An empty or unknown slot
     * falls back to spareList. The cached list object itself is returned and may be empty.
     */
    public static List<LinkInfo.GamesInfo> getGameList(int position) {
        List<LinkInfo.GamesInfo> h5List = new ArrayList<>();
        if (position == 0 && AdCache.gameList.size() > 0){
            h5List = AdCache.gameList;
        } else if (position == 1 && AdCache.videoList.size() > 0) {
            h5List = AdCache.videoList;
        } else if (position == 2 && AdCache.spareList.size() > 0) {
            h5List = AdCache.spareList;
        } else if (position == 3 && AdCache.adList.size() > 0) {
            h5List = AdCache.adList;
        }

        // Slot 2 has already tried spareList, so it gets no fallback.
        if (h5List.size() == 0 && position != 2 && AdCache.spareList.size() > 0){
            h5List = AdCache.spareList;
        }

        return h5List;
    }

    /**
     * Checks shape only. Trimmed text must be wrapped in braces or brackets, and the content is
     * never parsed, so "{x}" passes.
     */
    public static boolean isJson(String jsonStrig) {
        if (!TextUtils.isEmpty(jsonStrig)) {
            jsonStrig = jsonStrig.trim();
            if (jsonStrig.startsWith("{") && jsonStrig.endsWith("}") || jsonStrig.startsWith("[") && jsonStrig.endsWith("]")) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("HardwareIds")
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public static String getAndroidId(Context context) {
        // The random UUID survives only if a lookup throws. An empty value from both settings
        // tables is returned as is.
        String androidId = UUID.randomUUID().toString();
        try {
            androidId = android.provider.Settings.Secure.getString(
                    context.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidId)) {
                androidId = Settings.System.getString(
                        context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            e.toString();
        }
        return androidId;
    }

    /**
     * Stores the Android ID as gaid at once so an identifier exists immediately, then queues
     * further work on the shared pool, which is created on first use.
     */
    public static void loadGaid(Context context, WebUrlSdk webSdk) {
        try {
            String gaid = getAndroidId(context);
            webSdk.setGaid(gaid);
            if (ExecutorHolder.executor == null) {
                // 4 core threads, 6 at most, and a queue of 30. Tasks beyond that are dropped
                // silently.
                ExecutorHolder.executor = new ThreadPoolExecutor(4, 6, 60, TimeUnit.SECONDS, new LinkedBlockingDeque<>(30), new ExecutorHolder.DiscardPolicy());
            }
            ExecutorHolder.executor.execute(new GaidResolveTask(context, webSdk, gaid, 1));
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * AdvertisingIdClient blocks and must not run on the main thread. A failure, an empty id, or
     * an id containing "0000" keeps the passed-in gaid. Only a usable id triggers a refetch.
     */
    public static void resolveGaid(Context context, WebUrlSdk webSdk, String gaid) {
        try {
            String newGaid = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            if (!TextUtils.isEmpty(newGaid)) {
                if (!newGaid.contains("0000") && !newGaid.contains("0000-")) {
                    webSdk.setGaid(newGaid);
                    // Refetches link configuration. With a null listener the result only updates
                    // AdCache.
                    EventApi.fetchLinkInfo(null);
                } else {
                    webSdk.setGaid(gaid);
                }
            } else {
                webSdk.setGaid(gaid);
            }
        } catch (Exception e) {
            webSdk.setGaid(gaid);
            e.toString();
        }
    }

    /**
     * Fills the {uid}, {uuid}, {gaid} and {pkg} placeholders, and {uuid} also takes the user id. A
     * placeholder whose value is empty stays in the URL. Example: "a?u={uid}" with uid 42 gives
     * "a?u=42".
     */
    public static String replaceTokens(Context context, String url) {
        try {
            String uid = WebUrlSdk.getInstance().getUserId();
            if (!TextUtils.isEmpty(uid)) {
                if (url.contains("{uid}")) {
                    url = url.replace("{uid}", uid);
                }
                if (url.contains("{uuid}")) {
                    url = url.replace("{uuid}", uid);
                }
            }
            String gaid = WebUrlSdk.getInstance().getGaid();
            if (!TextUtils.isEmpty(gaid)) {
                if (url.contains("{gaid}")) {
                    url = url.replace("{gaid}", gaid);
                }
            }
            if (url.contains("{pkg}")) {
                url = url.replace("{pkg}", context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }
}
