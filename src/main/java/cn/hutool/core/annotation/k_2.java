package cn.hutool.core.annotation;

import java.util.function.Function;

import model.BidPrice;

// Function holder: h is the sort key of a bid, its price.
public final class k_2 implements Function<BidPrice, Double> {
   public static final k_2 h = new k_2();

   @Override
   public Double apply(BidPrice bid) {
      return bid.getPrice();
   }
}
