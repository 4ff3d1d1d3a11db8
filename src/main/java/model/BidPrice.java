package model;

/** One controller's bid when a video ad is picked: its ad's revenue and network. */
public class BidPrice {
    private final Double price;
    private final String bidder;

    public BidPrice(Double price, String bidder) {
        this.price = price;
        this.bidder = bidder;
    }

    public Double getPrice() {
        return price;
    }

    public String getBidder() {
        return bidder;
    }
}
