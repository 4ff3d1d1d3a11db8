/*
 * Sends a one-off day0_roas_ KochavaEvent for each Integer item no greater than roasThreshold;
 * with a threshold of 3, items 1, 2 and 3 qualify and 5 does not.
 */
package app.ads2;

import common.AppPreferences;
import common.LogMessages;

import logging.AppLog;

import tracking.KochavaEvent;

import java.util.function.Consumer;

public final class RoasEventConsumer implements Consumer {
    public final int roasThreshold;

    public RoasEventConsumer(int roasThreshold) {
        this.roasThreshold = roasThreshold;
    }

    @Override
    public final void accept(Object revenue) {
        if (roasThreshold >= (Integer) revenue && !AppPreferences.instance.prefs.getBoolean(LogMessages.format("hiveads_event_pb_roas_{}", revenue), false)) {
            // The flag is marked before the send, under a hiveads_event_pb_roas_ name that differs
            // from the event name.
            AppPreferences.instance.markSent(LogMessages.format("hiveads_event_pb_roas_{}", revenue));
            String eventName = LogMessages.format("day0_roas_{}", revenue);
            AppLog.log("kochava send event: " + eventName + " form HiveAds");
            ((KochavaEvent) KochavaEvent.create(eventName)).send();
        }
    }
}
