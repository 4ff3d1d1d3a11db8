// Stand-in for the AppLovin MAX SDK's MaxAd: one ad served by the stand-in itself (network
// "AppLovin"), carrying the revenue its ad object keeps and the time its load took. It has no
// waterfall, since no other network is asked.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final double revenue;
    private final long requestLatencyMillis;
    private final String placement;

    public MaxAd(String adUnitId, MaxAdFormat format, double revenue, long requestLatencyMillis,
                 String placement) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.revenue = revenue;
        this.requestLatencyMillis = requestLatencyMillis;
        this.placement = placement;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    // The stand-in fills the unit itself, so the network's placement is the unit id.
    public String getNetworkPlacement() {
        return adUnitId;
    }

    // The placement passed to showAd; null until the ad is shown.
    public String getPlacement() {
        return placement;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getRevenuePrecision() {
        return "exact";
    }

    public long getRequestLatencyMillis() {
        return requestLatencyMillis;
    }

    // Full-screen and native ads have no fixed size.
    public String getSize() {
        return "0x0";
    }

    public MaxAdWaterfallInfo getWaterfall() {
        return null;
    }
}
