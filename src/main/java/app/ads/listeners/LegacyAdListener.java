package app.ads.listeners;

import org.json.JSONObject;

/**
 * Deprecated catch-all set of ad callbacks: open, close, click, unavailability, credited amounts,
 * init and show failures, JSON event notifications, and init success with ad unit data.
 */
@Deprecated
public interface LegacyAdListener extends AdListener {
    void onAdOpened();

    void onInitFailed(String error);

    void onAdClosed();

    void onAdClicked();

    void onAdUnavailable();

    void onAdCredited(int amount);

    void onShowFailed(String error);

    void onEventNotificationReceived(String event, JSONObject eventData);

    void onInitSuccess(com.ironsource.sdk.data.a_2 adUnitData);
}
