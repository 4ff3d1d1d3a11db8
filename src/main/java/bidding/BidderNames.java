package bidding;

import java.util.HashMap;
import java.util.Map;

/** Bigo's names for the networks a Bigo bid can win or lose against, keyed by network name. */
public final class BidderNames {
    public static final String TAG = "BidderNames";
    public static final Map<String, String> bidders = new HashMap<>();

    static {
        bidders.put("AppLovin", "applovin");
        bidders.put("Bigo", "bigo");
    }

    private BidderNames() {
    }
}
