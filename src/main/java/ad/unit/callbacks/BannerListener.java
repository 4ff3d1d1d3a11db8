package ad.unit.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.smash.bases.c_2;

/*
 * Listener for notifying a Banner Ad Unit events
 */
public interface BannerListener extends RewardedListener {

    /**
     * Hands over the view to attach and the layout params to place it with.
     */
    void onBannerViewAdded(c_2<?> adUnit, View view, FrameLayout.LayoutParams layout);
}
