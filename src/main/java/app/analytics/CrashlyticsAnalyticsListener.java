/*
 * Receives analytics connector messages and routes each named event, with its params bundle, to
 * one of two receivers chosen by the event's origin. The registrar sets both receivers once
 * registration succeeds; until then, events are logged and dropped.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import connector.AnalyticsConnector;

import eventlog.AnalyticsEventReceiver;

import java.util.Locale;

public class CrashlyticsAnalyticsListener implements AnalyticsConnector.Listener {
    /**
     * Receiver for events whose params carry the origin "clx".
     */
    public AnalyticsEventReceiver crashlyticsListener;

    /**
     * Receiver for every other event, including those with no origin.
     */
    public AnalyticsEventReceiver fallbackListener;

    public void onMessageTriggered(
        int messageId,
        @Nullable Bundle bundle
    ) {
        String string = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", messageId, bundle);
        // 2 is Log.VERBOSE, matching the Log.v call guarded here.
        int logLevel = 2;
        if (Log.isLoggable("FirebaseCrashlytics", logLevel)) {
            Log.v("FirebaseCrashlytics", string, null);
        }

        // A null bundle is only logged, never routed.
        if (bundle == null) {
            return;
        }

        String string2 = bundle.getString("name");
        // Messages without a "name" entry are ignored.
        if (string2 != null) {
            Bundle bundle2 = bundle.getBundle("params");
            // Missing params become an empty bundle, so the origin check sees null and routes the
            // event to the fallback.
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }

            // Events from the "clx" origin go to the Crashlytics receiver, all others to the fallback.
            boolean zEquals = "clx".equals(bundle2.getString("_o"));
            AnalyticsEventReceiver listener;
            if (zEquals) {
                listener = this.crashlyticsListener;
            } else {
                listener = this.fallbackListener;
            }
            // A receiver the registrar has not yet assigned is null, and the event is discarded.
            if (listener != null) {
                listener.onEvent(string2, bundle2);
            }
        }
    }
}
