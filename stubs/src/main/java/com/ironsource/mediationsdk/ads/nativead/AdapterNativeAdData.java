// Stand-in for the ironSource (LevelPlay) SDK's AdapterNativeAdData, named by the LevelPlay branch
// of app/core/NativeAdRunnable; nothing reads it.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
