// Stand-in for the ironSource (LevelPlay) SDK's LevelPlayNativeAd. f is the SDK's own callback that
// app/core/NativeAdRunnable's LevelPlay branch runs; the app makes no LevelPlay native ad, so there
// is no ad to hand the loaded data to and f does nothing.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public class LevelPlayNativeAd {
    public static void f(LevelPlayNativeAd ad, AdapterNativeAdData data, AdapterNativeAdViewBinder binder,
                         AdInfo info) {
    }
}
