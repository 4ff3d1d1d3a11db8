package model;

import java.util.List;

import ads.mediation.adapter.AdSessionState;

/**
 * The video ad plan: its name, how loads are retried and one placement per controller.
 */
public class AdConfig2 {
    private final String adUnitId;
    private final RetryPolicy retryPolicy;
    private final List<Placement2> placements;

    public AdConfig2(String adUnitId, RetryPolicy retryPolicy, List<Placement2> placements) {
        this.adUnitId = adUnitId;
        this.retryPolicy = retryPolicy;
        this.placements = placements;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public List<Placement2> getPlacements() {
        return placements;
    }

    /**
     * One ad slot. network picks the controller: 1 MAX rewarded, 2 MAX interstitial, 3 Bigo
     * rewarded and 4 Bigo interstitial (one slot, bidding), 5 Bigo rewarded and 6 Bigo
     * interstitial (a list of priced slots).
     */
    public static class Placement2 {
        private final int configId;
        private final int network;
        private final String adUnitId;
        private final List<PriceEntry> priceEntries;

        public Placement2(int configId, int network, String adUnitId, List<PriceEntry> priceEntries) {
            this.configId = configId;
            this.network = network;
            this.adUnitId = adUnitId;
            this.priceEntries = priceEntries;
        }

        public int getConfigId() {
            return configId;
        }

        public int getNetwork() {
            return network;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public List<PriceEntry> getPriceEntries() {
            return priceEntries;
        }

        public boolean isRewarded() {
            return AdSessionState.groupThree.contains(network);
        }

        public boolean isInterstitial() {
            return AdSessionState.groupTwo.contains(network);
        }
    }

    /** Retries after a failed load: at most maxRetries, waiting up to 2^retryDelayLimit s. */
    public static class RetryPolicy {
        private final int maxRetries;
        private final int retryDelayLimit;

        public RetryPolicy(int maxRetries, int retryDelayLimit) {
            this.maxRetries = maxRetries;
            this.retryDelayLimit = retryDelayLimit;
        }

        public int getMaxRetries() {
            return maxRetries;
        }

        public int getRetryDelayLimit() {
            return retryDelayLimit;
        }
    }

    /** A slot of a priced list and its price per thousand impressions. */
    public static class PriceEntry {
        private final String adUnitId;
        private final double price;

        public PriceEntry(String adUnitId, double price) {
            this.adUnitId = adUnitId;
            this.price = price;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public double getPrice() {
            return price;
        }
    }
}
