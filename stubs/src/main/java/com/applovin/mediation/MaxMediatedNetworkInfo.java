// Stand-in for the AppLovin MAX SDK's MaxMediatedNetworkInfo: the network named in a waterfall
// entry.
package com.applovin.mediation;

public interface MaxMediatedNetworkInfo {
    String getName();
}
