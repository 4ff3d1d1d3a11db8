package com.applovin.exoplayer2.ui;

import com.game.fungame.module.ad.NativeAdLoader;

// Runnable whose action is selected by the kind passed to the constructor. Kind 6 (the only one
// used) loads the first MAX native unit again.
public final class MaxNative1ReloadTask implements Runnable {
   public final int a;
   public final Object b;

   public MaxNative1ReloadTask(Object target, int kind) {
      this.a = kind;
      this.b = target;
   }

   @Override
   public final void run() {
      NativeAdLoader loader = (NativeAdLoader)this.b;
      if (loader.getMaxLoader1() != null) {
         loader.getMaxLoader1().loadAd(loader.createMaxView(loader.getContext()));
      }
   }
}
