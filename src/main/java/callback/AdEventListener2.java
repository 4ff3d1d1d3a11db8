package callback;

import model.AdErrorInfo;
import model.AdInfo2;

/** Told how a controller's loads go; requestTimes is its running request count. */
public interface AdEventListener2 {
    void onAdRequested(int requestTimes);

    void onAdLoaded(AdInfo2 adInfo, int requestTimes);

    void onAdLoadFailed(AdErrorInfo error, int requestTimes);

    void onAdExpired(AdInfo2 adInfo, int requestTimes);
}
