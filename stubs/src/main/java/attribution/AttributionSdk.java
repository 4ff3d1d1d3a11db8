package attribution;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import controller.TrackerController;
import diagnostics.LogDefaults;
import tracker.TrackerBase;

/**
 * Stand-in for the Kochava SDK's entry point (renamed package in this app). No attribution
 * server is reached: start() records the app GUID and starts a tracker, and each attribution
 * request answers every registered listener once, on the main thread, with {@link #answer}
 * ("not attributed" unless a test sets it); from then on the install attribution counts as
 * resolved.
 */
public final class AttributionSdk {
    public static final Object LOCK = new Object();
    public static final LogDefaults.Logger logger = new LogDefaults.Logger("Kochava", "Attribution");
    private static final AttributionSdk INSTANCE = new AttributionSdk();

    /** Null until started. */
    public TrackerBase tracker;
    /** Listeners waiting for an answer. */
    public final List<AttributionListener> attributionListeners = new ArrayList<>();
    /** What Kochava answers for this install; while null it has no answer yet and requests wait. */
    public AttributionResult answer = new AttributionResult(false, new JSONObject());

    public static AttributionSdk getInstance() {
        return INSTANCE;
    }

    public void start(Context context, String appGuid, String partnerName) {
        synchronized (LOCK) {
            if (tracker != null) {
                logger.sink.log(Log.WARN, logger.tag, logger.module, "start ignored, already started with " + tracker.appGuid);
                return;
            }
            tracker = new TrackerBase(appGuid);
            logger.sink.log(Log.INFO, logger.tag, logger.module, "Started with app GUID " + appGuid
                    + (partnerName == null ? "" : ", partner " + partnerName));
            processAttributionRequests();
        }
    }

    /** Answers the waiting listeners once started; before that they keep waiting. */
    public void processAttributionRequests() {
        synchronized (LOCK) {
            if (tracker == null || attributionListeners.isEmpty() || answer == null) {
                return;
            }
            final List<AttributionListener> waiting = new ArrayList<>(attributionListeners);
            attributionListeners.clear();
            final TrackerController.Attribution attribution = tracker.controller.install().attribution();
            final AttributionResult result = answer;
            new Handler(Looper.getMainLooper()).post(() -> {
                attribution.resolve();
                logger.sink.log(Log.INFO, logger.tag, logger.module, "Attribution retrieved, attributed: " + result.attributed);
                for (AttributionListener listener : waiting) {
                    listener.onAttributionRetrieved(result);
                }
            });
        }
    }
}
