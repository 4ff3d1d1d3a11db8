package androidx.fragment.app;

import ads.mediation.adapter.BigoInterstitialLoadCallback;

// Runnable whose action is selected by the kind passed to the constructor. Kind 14 (the only one
// used) loads the Bigo interstitial again.
public final class BigoInterstitialReloadTask implements Runnable {
   public final int a;
   public final Object b;

   public BigoInterstitialReloadTask(Object target, int kind) {
      this.a = kind;
      this.b = target;
   }

   @Override
   public final void run() {
      ((BigoInterstitialLoadCallback)this.b).owner.loadAd();
   }
}
