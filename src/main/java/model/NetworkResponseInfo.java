package model;

/** One network's answer in a MAX waterfall, kept with the loaded ad for the reports. */
public class NetworkResponseInfo {
    private final String networkName;
    private final String adLoadState;
    private final boolean bidding;
    private final long latencyMillis;
    private final AdErrorInfo error;

    public NetworkResponseInfo(String networkName, String adLoadState, boolean bidding, long latencyMillis,
                               AdErrorInfo error) {
        this.networkName = networkName;
        this.adLoadState = adLoadState;
        this.bidding = bidding;
        this.latencyMillis = latencyMillis;
        this.error = error;
    }
}
