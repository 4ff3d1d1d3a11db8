// Stand-in for the ironSource (LevelPlay) SDK's NativeAdSmashListener, named by the ironSource
// branch of app/core/TaskRunnable; nothing calls it.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdSmashListener {
}
