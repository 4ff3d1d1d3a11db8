/*
 * Callbacks for an offerwall's init, show, credit and close events. The credit callback receives
 * the new credits, a running total and a flag, and answers with a boolean; the failure callbacks
 * carry an error string.
 */
package app.ads.listeners;

import org.json.JSONObject;

public interface OfferwallListener {
    void onOfferwallInitSuccess();

    void onOfferwallInitFail(String error);

    void onOWShowSuccess(String placementName);

    void onOWShowFail(String error);

    void onGetOWCreditsFailed(String error);

    boolean onOWAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);

    void onOfferwallEventNotificationReceived(String event, JSONObject eventData);

    void onOWAdClosed();
}
