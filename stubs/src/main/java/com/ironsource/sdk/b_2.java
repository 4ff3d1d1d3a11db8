// Stand-in for an ironSource SDK banner view class under its obfuscated name, named as a parameter
// type by app/ads/listeners/BannerListener; nothing reads it.
package com.ironsource.sdk;

public class b_2 {
}
