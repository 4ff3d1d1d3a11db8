// Stand-in for the Bigo Ads SDK's InterstitialAdLoader: every load succeeds at once, no network,
// and hands a new InterstitialAd to the listener on the main thread.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class InterstitialAdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdLoadListener<InterstitialAd> listener;

    private InterstitialAdLoader(AdLoadListener<InterstitialAd> listener) {
        this.listener = listener;
    }

    public void loadAd(InterstitialAdRequest request) {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(new InterstitialAd(request.slotId));
            }
        });
    }

    public static class Builder {
        private AdLoadListener<InterstitialAd> listener;

        public Builder withAdLoadListener(AdLoadListener<InterstitialAd> listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoader build() {
            return new InterstitialAdLoader(listener);
        }
    }
}
