// Stand-in for the bid of a Bigo Ads SDK ad: its price, and the win or loss notice that the SDK
// would send to its server, here written to the log.
package sg.bigo.ads.api;

import android.util.Log;

public class Bid {
    private final double price;

    Bid(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void notifyWin(Double secondPrice, String secondBidder) {
        Log.i("BigoAds", "bid won, second price " + secondPrice + " from " + secondBidder);
    }

    public void notifyLoss(Double firstPrice, String firstBidder, int lossReason) {
        Log.i("BigoAds", "bid lost to " + firstBidder + " at " + firstPrice + ", reason " + lossReason);
    }
}
