/*
 * Packs two captured objects and a kind into a Runnable whose run() performs one of eight actions.
 * Kinds 0 to 4 pass both objects to a static helper. Kind 5 delivers each stored billing response
 * to its callback and then tells the queue's listeners. Kind 6 starts an in-app purchase query
 * behind ExceptionGuard, and kind 7 and up dispatch a job's key and value.
 */
package androidx.window.embedding;

import android.util.Pair;

import com.applovin.exoplayer2.l.w_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.e_2;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.facebook.GraphRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.util2.PurchaseHistoryHelper;

import guard.ExceptionGuard;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import queue.Dispatcher;
import queue.Job;

import requests.BillingRequestQueue;
import requests.BillingResponse;

public final class f_2 implements Runnable {
    // Selects which action run() performs.
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * The types b and c must have depend on the kind, and a mismatch surfaces only when run()
     * executes, as a ClassCastException.
     */
    public f_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.b, (List) this.c);
                return;
            case 1:
                w_2.a((w_2) this.b, (w_2.b_2) this.c);
                return;
            case 2:
                com.applovin.impl.adview.activity.b.a_2.e((com.applovin.impl.adview.activity.b.a_2) this.b, (String) this.c);
                return;
            case 3:
                e_2.a((e_2) this.b, (AppLovinNativeAdImpl) this.c);
                return;
            case 4:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.b, (AppLovinAd) this.c);
                return;
            case 5:
                ArrayList arrayList = (ArrayList) this.b;
                BillingRequestQueue requestQueue = (BillingRequestQueue) this.c;
                // These null checks throw before any callback is reached.
                Intrinsics.checkNotNullParameter(arrayList, "$callbacks");
                Intrinsics.checkNotNullParameter(requestQueue, "$requests");
                // Each pair holds a callback first and its response second; a null response throws
                // at the check and stops the callbacks after it.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    GraphRequest.b_2 callback = (GraphRequest.b_2) pair.first;
                    Object second2 = pair.second;
                    Intrinsics.checkNotNullExpressionValue(second2, "pair.second");
                    callback.b((BillingResponse) second2);
                }
                // The queue's own callbacks run only after every per-request callback has received
                // its response.
                Iterator it2 = requestQueue.callbacks.iterator();
                while (it2.hasNext()) {
                    ((BillingRequestQueue.Callback) it2.next()).onComplete(requestQueue);
                }
                return;
            case 6:
                PurchaseHistoryHelper purchaseHistoryHelper = (PurchaseHistoryHelper) this.b;
                Runnable runnable = (Runnable) this.c;
                PurchaseHistoryHelper.Companion companion = PurchaseHistoryHelper.Companion;
                // When the helper class is disabled nothing happens; otherwise any Throwable from
                // the query goes to ExceptionGuard.handle and is not rethrown.
                if (!ExceptionGuard.isDisabled(PurchaseHistoryHelper.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(purchaseHistoryHelper, "this$0");
                        Intrinsics.checkNotNullParameter(runnable, "$queryPurchaseHistoryRunnable");
                        // Passes a new ArrayList copy of productIds together with the "inapp"
                        // product type and the runnable.
                        purchaseHistoryHelper.queryPurchases("inapp", new ArrayList(purchaseHistoryHelper.productIds), runnable);
                        return;
                    } catch (Throwable th) {
                        ExceptionGuard.handle(th, PurchaseHistoryHelper.class);
                        return;
                    }
                }
                return;
            default:
                Dispatcher dispatcher = (Dispatcher) this.b;
                Job job = (Job) this.c;
                Logger logger = Dispatcher.LOGGER;
                // A null dispatcher throws NullPointerException before the job is dispatched.
                Objects.requireNonNull(dispatcher);
                dispatcher.dispatch(job.key, job.value);
        }
    }
}
