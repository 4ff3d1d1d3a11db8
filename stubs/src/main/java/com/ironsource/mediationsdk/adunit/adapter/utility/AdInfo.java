// Stand-in for the ironSource (LevelPlay) SDK's AdInfo, named by the LevelPlay branch of
// app/core/NativeAdRunnable; nothing reads it.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
