package com.applovin.impl.adview.activity.b;

import android.content.Context;

import com.game.fungame.module.ad.NativeAdLoader;

// Runnable whose action is selected by the kind passed last to the constructor. Kind 4 (the only
// one used) loads the third MAX native unit again with the given context.
public final class j_2 implements Runnable {
   public final int a;
   public final Object b;
   public final Object c;

   public j_2(Object target, Object context, int kind) {
      this.a = kind;
      this.b = target;
      this.c = context;
   }

   @Override
   public final void run() {
      NativeAdLoader loader = (NativeAdLoader)this.b;
      if (loader.getMaxLoader3() != null) {
         loader.getMaxLoader3().loadAd(loader.createMaxView((Context)this.c));
      }
   }
}
