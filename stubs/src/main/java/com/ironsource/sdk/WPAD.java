// Stand-in for the ironSource SDK's WPAD class, whose nested b_2 (obfuscated name) is named as a
// parameter type by app/ads/listeners/BannerListener; nothing reads it.
package com.ironsource.sdk;

public class WPAD {
    public static class b_2 {
    }
}
