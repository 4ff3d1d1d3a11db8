package androidx.core.view;

import ads.mediation.adapter.MaxInterstitialListener;

// Runnable whose action is selected by the kind passed to the constructor. Kind 11 (the only one
// used) loads the MAX interstitial again.
public final class MaxInterstitialReloadTask implements Runnable {
   public final int a;
   public final Object b;

   public MaxInterstitialReloadTask(Object target, int kind) {
      this.a = kind;
      this.b = target;
   }

   @Override
   public final void run() {
      ((MaxInterstitialListener)this.b).owner.loadAd();
   }
}
