// Stand-in for the Vungle (Liftoff) SDK's NativeAd. c and e are the SDK's own click handlers on a
// native ad's views, which app/discover/ui/DispatchClickListener and NavigationClickListener run;
// the app makes no Vungle ad and there is no ad server, so a click does nothing.
package com.vungle.ads;

import android.view.View;

public class NativeAd {
    public static void c(NativeAd ad, View view) {
    }

    public static void e(NativeAd ad, View view) {
    }
}
