/*
 * Contract shared by the ad controllers: load an ad, check readiness, show it with a listener,
 * expose config and loaded ad info, and receive auction win or loss notices.
 */
package ads.mediation.adapter;

import androidx.annotation.Nullable;

import model.AdConfig2;
import model.AdInfo2;

import callback.AdEventListener;

public interface AdController {
    void show(AdEventListener adEventListener);

    boolean isReady();

    void loadAd();

    AdConfig2.Placement2 getAdConfig();

    AdInfo2 getCurrentAd();

    void notifyWin2(@Nullable Double secondBestPrice, @Nullable String secondBestBidder);

    void notifyLoss2(@Nullable Double bestPrice, @Nullable String bestBidder);
}
