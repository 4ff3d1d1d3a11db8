/*
 * Callbacks that follow an interstitial ad through init, load, open, show, click and close. Each
 * failure carries an error string. Two further callbacks report rewards by placement name and id,
 * and free-form events with a JSON payload.
 */
package app.ads.listeners;

import org.json.JSONObject;

public interface InterstitialListener extends AdListener {
    void onInterstitialInitSuccess();

    void onInterstitialInitFailed(String error);

    void onInterstitialLoadSuccess();

    void onInterstitialLoadFailed(String error);

    void onInterstitialOpen();

    void onInterstitialShowSuccess();

    void onInterstitialShowFailed(String error);

    void onInterstitialClick();

    void onInterstitialClose();

    void onInterstitialAdRewarded(String placementName, int placementId);

    void onInterstitialEventNotificationReceived(String event, JSONObject eventData);
}
