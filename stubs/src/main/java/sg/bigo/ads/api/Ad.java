// Stand-in for the Bigo Ads SDK's Ad: what every Bigo ad has, a bid at the fixed price the stand-in
// keeps, a creative id, and its end. An ad counts as expired once destroyed. Callbacks go to the
// main thread.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public abstract class Ad {
    // Bid price as the SDK gives it, US dollars per thousand impressions.
    private static final double PRICE = 2.0;
    // How long a shown ad stays up before the user closes it.
    static final long SHOWN_MILLIS = 2000;

    final Handler handler = new Handler(Looper.getMainLooper());
    final String slotId;
    private final Bid bid = new Bid(PRICE);
    AdInteractionListener interactionListener;
    private boolean shown;
    private boolean destroyed;

    Ad(String slotId) {
        this.slotId = slotId;
    }

    public Bid getBid() {
        return bid;
    }

    // The stand-in serves one creative per slot, named after it.
    public String getCreativeId() {
        return slotId;
    }

    public boolean isExpired() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    /**
     * Shows a full-screen ad once: opened, impression, and SHOWN_MILLIS later rewarded or
     * finished where the listener takes it, then closed. An ad shown before or destroyed reports
     * onAdError instead.
     */
    void showFullScreen() {
        boolean showable = !shown && !destroyed;
        shown = true;
        handler.post(() -> {
            AdInteractionListener listener = interactionListener;
            if (listener == null) {
                return;
            }
            if (!showable) {
                listener.onAdError(new AdError(-1, "The ad was already shown or destroyed"));
                return;
            }
            listener.onAdOpened();
            listener.onAdImpression();
            // The ad stays up until the user closes it, a while after it opened.
            handler.postDelayed(() -> {
                if (listener instanceof RewardAdInteractionListener) {
                    ((RewardAdInteractionListener) listener).onAdRewarded();
                }
                if (listener instanceof SplashAdInteractionListener) {
                    ((SplashAdInteractionListener) listener).onAdFinished();
                }
                listener.onAdClosed();
            }, SHOWN_MILLIS);
        });
    }
}
