// Stand-in for the AppLovin MAX SDK's MaxNetworkResponseInfo: one network's answer in a waterfall.
// The stand-in's ads have no waterfall, so none is ever made.
package com.applovin.mediation;

public interface MaxNetworkResponseInfo {
    enum AdLoadState {
    }

    MaxMediatedNetworkInfo getMediatedNetwork();

    AdLoadState getAdLoadState();

    boolean isBidding();

    long getLatencyMillis();

    MaxError getError();
}
