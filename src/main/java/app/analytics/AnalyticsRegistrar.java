/*
 * One adapter wraps a single target object and implements several unrelated callback interfaces.
 * Each callback casts the target to the type it expects, so an instance works only through the
 * interface matching what it was built with. On the main path, handle() registers a listener with
 * the connector once it is available. On success it moves the holder's pending breadcrumb handlers
 * into a new receiver and installs that receiver and a blocking logger in the holder. The
 * remaining methods forward to static helpers, return an already completed task, or pull a
 * registration token out of a response bundle.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import breadcrumbs.BreadcrumbHandler;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Editor;
import cn.hutool.core.lang.Filter;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.vungle.ads.internal.platform.AndroidPlatform;

import config.ConfigState;

import connector.AnalyticsConnector;

import eventlog.BlockingEventLogger;
import eventlog.BreadcrumbEventReceiver;
import eventlog.ConnectorEventLogger;

import inject.Deferred;
import inject.Provider;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AnalyticsRegistrar implements
    Deferred.Handler,
    SuccessContinuation,
    Editor,
    p_2.a_2,
    Continuation,
    OnSuccessListener {
    /**
     * Object each callback casts to its own expected type; a mismatch fails with
     * ClassCastException.
     */
    public final Object target;

    public AnalyticsRegistrar(Object target) {
        this.target = target;
    }

    /**
     * Forwards the target and the received value to a static helper; both casts must match what
     * the caller supplied.
     */
    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object o) {
        com.applovin.exoplayer2.a.a_2.c0((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) o);
    }

    /**
     * Delegates to a collection helper, passing the target as the filter together with the value
     * being edited.
     */
    @Override // cn.hutool.core.lang.Editor
    public final Object edit(Object o) {
        return CollUtil.h((Filter) this.target, o);
    }

    @Override // inject.Deferred.Handler
    public final void handle(Provider provider) {
        // Valid only when the AnalyticsConnectorHolder passed itself as the target, as its
        // constructor does.
        AnalyticsConnectorHolder holder = (AnalyticsConnectorHolder) this.target;
        com.facebook.internal.e_2 logger = com.facebook.internal.e_2.b;
        logger.j("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        ConnectorEventLogger eventLogger = new ConnectorEventLogger(connector);
        CrashlyticsAnalyticsListener crashlyticsAnalyticsListener = new CrashlyticsAnalyticsListener();
        // Tries the "clx" origin first; a null handle means that registration did not take.
        AnalyticsConnector.Handle registration = connector.registerListener("clx", crashlyticsAnalyticsListener);
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            // Falls back to the "crash" origin; success here still logs a warning asking for a
            // newer analytics SDK.
            registration = connector.registerListener("crash", crashlyticsAnalyticsListener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (registration != null) {
            logger.j("Registered Firebase Analytics listener.");
            BreadcrumbEventReceiver breadcrumbReceiver = new BreadcrumbEventReceiver();
            // Wraps the connector-backed logger, passing a limit of 500 milliseconds as value and
            // unit.
            BlockingEventLogger blockingLogger = new BlockingEventLogger(eventLogger, 500, TimeUnit.MILLISECONDS);
            // Holding the holder's lock keeps the pending list stable while it is copied and makes
            // both field swaps happen together for any code that also locks the holder.
            synchronized (holder) {
                Iterator it = ((List) holder.pendingListeners).iterator();
                while (it.hasNext()) {
                    breadcrumbReceiver.register((BreadcrumbHandler) it.next());
                }
                // Events whose origin is "clx" now go to the blocking logger and all others to the
                // breadcrumb receiver, the same pair the holder exposes.
                crashlyticsAnalyticsListener.fallbackListener = breadcrumbReceiver;
                crashlyticsAnalyticsListener.crashlyticsListener = blockingLogger;
                holder.eventStore = breadcrumbReceiver;
                holder.analyticsHandler = blockingLogger;
            }
        } else {
            // Both origins returned null, so the holder keeps its disabled placeholders.
            logger.v("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    /**
     * Ignores the config state and returns an already completed task that holds the target fetch
     * response.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse =
            (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        ConfigState state = (ConfigState) result;
        int[] intervals = com.google.firebase.remoteconfig.internal.a_2.k;
        return Tasks.forResult(fetchResponse);
    }

    // Extracts the registration token from the response bundle or fails with the reported error.
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws IOException {
        // If the task failed with an IOException, getResult rethrows it here unchanged.
        Bundle response = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (response != null) {
            String value = response.getString("registration_id");
            // Lookup order is registration_id, then unregistered; the first non-null value of
            // these two is returned as is.
            if (value == null) {
                value = response.getString("unregistered");
                if (value == null) {
                    value = response.getString("error");
                    // An error of "RST" becomes INSTANCE_ID_RESET. Any other non-null error is
                    // thrown with its own text, so an error of "TIMEOUT" yields
                    // IOException("TIMEOUT"). If no key is present, the full bundle is logged and
                    // SERVICE_NOT_AVAILABLE is thrown.
                    if (!"RST".equals(value)) {
                        if (value != null) {
                            throw new IOException(value);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + response, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    throw new IOException("INSTANCE_ID_RESET");
                }
            }
            return value;
        }
        // A null bundle is treated the same as an unavailable service.
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    /**
     * Passes the received app set id info, with the target, to a static platform helper.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        AndroidPlatform.b((AndroidPlatform) this.target, (AppSetIdInfo) obj);
    }
}
