/*
 * Holds the breadcrumb source and event logger that other code reads. Both start as disabled
 * placeholders and are swapped for live ones once the deferred analytics connector becomes
 * available. The constructor registers an AnalyticsRegistrar with the provider after every field
 * is set. Under the holder's lock, that handler feeds the queued breadcrumb handlers to a new
 * receiver and replaces both volatile fields.
 */
package app.analytics;

import androidx.annotation.GuardedBy;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;
import breadcrumbs.DisabledBreadcrumbSource;

import components.OptionalProvider;

import connector.AnalyticsConnector;

import eventlog.AnalyticsEventLogger;
import eventlog.UnavailableEventLogger;

import inject.Deferred;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsConnectorHolder {
    public final Deferred<AnalyticsConnector> analyticsProvider;

    /**
     * Handlers queued before the connector exists; the registrar copies them into the live
     * receiver while holding this object's lock.
     */
    @GuardedBy("this")
    public final List<BreadcrumbHandler> pendingListeners;

    /**
     * Starts as an UnavailableEventLogger and is replaced by the registrar's blocking logger;
     * volatile so readers on other threads see the swap without locking.
     */
    public volatile AnalyticsEventLogger analyticsHandler;

    /**
     * Starts as a DisabledBreadcrumbSource and is replaced by the registrar's breadcrumb receiver;
     * volatile for the same lock-free reads.
     */
    public volatile BreadcrumbSource eventStore;

    public AnalyticsConnectorHolder(Deferred<AnalyticsConnector> provider) {
        DisabledBreadcrumbSource eventStore = new DisabledBreadcrumbSource();
        UnavailableEventLogger analyticsConnector = new UnavailableEventLogger();
        this.analyticsProvider = provider;
        this.eventStore = eventStore;
        this.pendingListeners = new ArrayList<>();
        this.analyticsHandler = analyticsConnector;
        ((OptionalProvider) provider).whenAvailable(new AnalyticsRegistrar(this));
    }
}
