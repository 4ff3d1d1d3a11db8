package androidx.appcompat.widget;

import com.game.fungame.module.ad.NativeAdLoader;

// Runnable whose action is selected by the kind passed to the constructor. Kind 6 (the only one
// used) loads a Bigo native ad again.
public final class BigoNativeReloadTask implements Runnable {
   public final int a;
   public final Object b;

   public BigoNativeReloadTask(Object target, int kind) {
      this.a = kind;
      this.b = target;
   }

   @Override
   public final void run() {
      ((NativeAdLoader)this.b).loadBigoAd();
   }
}
