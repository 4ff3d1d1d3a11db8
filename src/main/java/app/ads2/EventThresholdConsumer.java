/*
 * Sends a one-off KochavaEvent for each Integer item it accepts. The event name is formatted from
 * the item and the stored key, and the event fires only when threshold is greater than the item
 * and the preference flag under that name is false.
 */
package app.ads2;

import common.AppPreferences;
import common.LogMessages;

import logging.AppLog;

import tracking.KochavaEvent;

import java.util.function.Consumer;

public final class EventThresholdConsumer implements Consumer {
    public final String eventName;

    public final double threshold;

    public EventThresholdConsumer(String eventName, double threshold) {
        this.eventName = eventName;
        this.threshold = threshold;
    }

    @Override
    public final void accept(Object times) {
        String eventName = LogMessages.format("ecpm_than_{}_when_video_ad_impressions_{}", times, this.eventName);
        if (threshold > (Integer) times && !AppPreferences.instance.prefs.getBoolean(eventName, false)) {
            AppLog.log("kochava send event: " + eventName + " form HiveAds");
            ((KochavaEvent) KochavaEvent.create(eventName)).send();
            // markSent gets the same name that the getBoolean check above reads, and it is called
            // only after the send.
            AppPreferences.instance.markSent(eventName);
        }
    }
}
