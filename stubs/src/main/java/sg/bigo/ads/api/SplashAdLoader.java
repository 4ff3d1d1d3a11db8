// Stand-in for the Bigo Ads SDK's SplashAdLoader: every load succeeds at once, no network, and
// hands a new SplashAd to the listener on the main thread.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class SplashAdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdLoadListener<SplashAd> listener;

    private SplashAdLoader(AdLoadListener<SplashAd> listener) {
        this.listener = listener;
    }

    public void loadAd(SplashAdRequest request) {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(new SplashAd(request.slotId));
            }
        });
    }

    public static class Builder {
        private AdLoadListener<SplashAd> listener;

        public Builder withAdLoadListener(AdLoadListener<SplashAd> listener) {
            this.listener = listener;
            return this;
        }

        public SplashAdLoader build() {
            return new SplashAdLoader(listener);
        }
    }
}
