// Stand-in for the Bigo Ads SDK's NativeAdView, the container a native ad is registered in: a plain
// FrameLayout that layouts can inflate. The stand-in's ads draw nothing into it.
package sg.bigo.ads.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
