package cn.hutool.core.annotation;

import java.util.function.Function;

import model.BidPrice;

// Function holder: h is the sort key of a bid, its price.
public final class BidPriceKey implements Function<BidPrice, Double> {
   public static final BidPriceKey INSTANCE = new BidPriceKey();

   @Override
   public Double apply(BidPrice bid) {
      return bid.getPrice();
   }
}
