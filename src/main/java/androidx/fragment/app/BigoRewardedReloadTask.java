package androidx.fragment.app;

import ads.mediation.adapter.BigoRewardedAdapter;

// Runnable whose action is selected by the kind passed to the constructor. Kind 7 (the only one
// used) starts another pass over the Bigo rewarded slots.
public final class BigoRewardedReloadTask implements Runnable {
   public final int a;
   public final Object b;

   public BigoRewardedReloadTask(Object target, int kind) {
      this.a = kind;
      this.b = target;
   }

   @Override
   public final void run() {
      ((BigoRewardedAdapter)this.b).loadAd();
   }
}
