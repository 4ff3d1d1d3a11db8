// Stand-in for the ironSource (LevelPlay) SDK's AdapterNativeAdViewBinder, named by the LevelPlay
// branch of app/core/NativeAdRunnable; nothing reads it.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
