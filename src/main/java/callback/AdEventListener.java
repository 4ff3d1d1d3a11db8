package callback;

import model.AdErrorInfo;
import model.AdInfo2;

/** Told what happens to a video ad that is shown. */
public interface AdEventListener {
    void onAdDisplayed(AdInfo2 adInfo);

    void onAdHidden(AdInfo2 adInfo);

    void onAdDisplayFailed(AdInfo2 adInfo, AdErrorInfo error);
}
