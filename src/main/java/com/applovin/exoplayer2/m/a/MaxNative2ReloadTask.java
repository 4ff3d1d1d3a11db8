package com.applovin.exoplayer2.m.a;

import com.game.fungame.module.ad.NativeAdLoader;

// Runnable whose action is selected by the kind passed to the constructor. Kind 3 (the only one
// used) loads the second MAX native unit again.
public final class MaxNative2ReloadTask implements Runnable {
   public final int a;
   public final Object b;

   public MaxNative2ReloadTask(Object target, int kind) {
      this.a = kind;
      this.b = target;
   }

   @Override
   public final void run() {
      NativeAdLoader loader = (NativeAdLoader)this.b;
      if (loader.getMaxLoader2() != null) {
         loader.getMaxLoader2().loadAd(loader.createMaxView(loader.getContext()));
      }
   }
}
