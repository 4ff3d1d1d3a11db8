// Stand-in for the ironSource SDK's IronSourceNativeAdAdapter. a is the adapter's own load step
// that app/core/TaskRunnable's ironSource branch runs; there is no ironSource network here and the
// app makes no such adapter, so a does nothing.
package com.ironsource.adapters.ironsource.nativeAd;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;

import org.json.JSONObject;

public class IronSourceNativeAdAdapter {
    public static void a(IronSourceNativeAdAdapter adapter, JSONObject config, NativeAdSmashListener listener,
                         String serverData) {
    }
}
