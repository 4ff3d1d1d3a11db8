// Stand-in for the AppLovin MAX SDK's MaxAdWaterfallInfo. The stand-in asks no networks, so its ads
// report no waterfall (MaxAd.getWaterfall() is null); the type is here for the app's readers.
package com.applovin.mediation;

import java.util.List;

public interface MaxAdWaterfallInfo {
    long getLatencyMillis();

    List<MaxNetworkResponseInfo> getNetworkResponses();
}
