// Stand-in for the Bigo Ads SDK's NativeAdLoader: every load succeeds at once, no network, and
// hands a new NativeAd to the listener on the main thread.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class NativeAdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdLoadListener<NativeAd> listener;

    private NativeAdLoader(AdLoadListener<NativeAd> listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(new NativeAd(request.slotId));
            }
        });
    }

    public static class Builder {
        private AdLoadListener<NativeAd> listener;

        public Builder withAdLoadListener(AdLoadListener<NativeAd> listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(listener);
        }
    }
}
