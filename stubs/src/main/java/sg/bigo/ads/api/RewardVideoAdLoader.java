// Stand-in for the Bigo Ads SDK's RewardVideoAdLoader: every load succeeds at once, no network, and
// hands a new RewardVideoAd to the listener on the main thread.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class RewardVideoAdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdLoadListener<RewardVideoAd> listener;

    private RewardVideoAdLoader(AdLoadListener<RewardVideoAd> listener) {
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdRequest request) {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(new RewardVideoAd(request.slotId));
            }
        });
    }

    public static class Builder {
        private AdLoadListener<RewardVideoAd> listener;

        public Builder withAdLoadListener(AdLoadListener<RewardVideoAd> listener) {
            this.listener = listener;
            return this;
        }

        public RewardVideoAdLoader build() {
            return new RewardVideoAdLoader(listener);
        }
    }
}
