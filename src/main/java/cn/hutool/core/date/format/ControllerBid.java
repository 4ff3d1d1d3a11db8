package cn.hutool.core.date.format;

import java.util.function.Function;

import ads.mediation.adapter.AdController;
import model.AdInfo2;
import model.BidPrice;

// Function holder: e maps a video ad controller to its bid, the revenue and network of its
// current ad (0 and no bidder while it has none).
public final class ControllerBid implements Function<AdController, BidPrice> {
   public static final ControllerBid INSTANCE = new ControllerBid();

   @Override
   public BidPrice apply(AdController controller) {
      AdInfo2 ad = controller.getCurrentAd();
      return ad == null ? new BidPrice(0.0, null) : new BidPrice(ad.getRevenue(), ad.getNetworkName());
   }
}
