/*
 * Carries one loaded ad's details to whatever reads them; every field is read through a getter
 * except requestTimes and the network responses, and only revenue and the network responses can
 * change after construction. The full constructor fills every field but the network responses. The
 * short one leaves placement, revenue precision, network placement and ad size null. The
 * no-argument one leaves every reference null and every number zero.
 */
package model;

import java.util.List;

/**
 * One loaded video ad as the HiveAds layer reports it: where it came from, its format and what
 * it earns. MAX ads fill every field; Bigo ads give network, unit, format, price and load time.
 */
public class AdInfo2 {
    private String networkName;
    private String adFormat;
    private String placement;
    private double revenue;
    private String revenuePrecision;
    private String networkPlacement;
    private String adUnitId;
    private String adSize;
    private long requestLatencyMillis;
    private int requestTimes;
    private List<NetworkResponseInfo> networkResponses;

    public AdInfo2() {
    }

    /**
     * The order here is name, format, placement, revenue and so on, with the unit seventh.
     */
    public AdInfo2(String networkName, String adFormat, String placement, double revenue, String revenuePrecision,
                   String networkPlacement, String adUnitId, String adSize, long requestLatencyMillis, int requestTimes) {
        this.networkName = networkName;
        this.adFormat = adFormat;
        this.placement = placement;
        this.revenue = revenue;
        this.revenuePrecision = revenuePrecision;
        this.networkPlacement = networkPlacement;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.requestLatencyMillis = requestLatencyMillis;
        this.requestTimes = requestTimes;
    }

    /**
     * The unit comes before the format here, the reverse of the full constructor; both are
     * Strings, so passing them in the other order swaps them silently.
     */
    public AdInfo2(String networkName, String adUnitId, String adFormat, double revenue, long requestLatencyMillis,
                   int requestTimes) {
        this.networkName = networkName;
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.revenue = revenue;
        this.requestLatencyMillis = requestLatencyMillis;
        this.requestTimes = requestTimes;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getAdFormat() {
        return adFormat;
    }

    public String getPlacement() {
        return placement;
    }

    public double getRevenue() {
        return revenue;
    }

    /**
     * Revenue is the one field apart from the network responses that stays writable, so getRevenue
     * can return a different value after this call.
     */
    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public String getRevenuePrecision() {
        return revenuePrecision;
    }

    public String getNetworkPlacement() {
        return networkPlacement;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdSize() {
        return adSize;
    }

    public long getRequestLatencyMillis() {
        return requestLatencyMillis;
    }

    public void setNetworkResponses(List<NetworkResponseInfo> networkResponses) {
        this.networkResponses = networkResponses;
    }
}
