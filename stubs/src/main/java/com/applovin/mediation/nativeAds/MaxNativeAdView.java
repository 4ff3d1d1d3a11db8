// Stand-in for the AppLovin MAX SDK's MaxNativeAdView: a FrameLayout holding the binder's layout.
// The stand-in binds no ad content into it, so recycling has nothing to release.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    public void recycle() {
    }
}
