package androidx.activity;

import notification.PushNotifier;

/** The app's lambda holder: the push service's periodic push check, run every 60 s. */
public final class PushCheckTask implements Runnable {
    public final Object target;
    public final int kind;

    public PushCheckTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        PushNotifier notifier = (PushNotifier) target;
        notifier.refreshNotification();
        notifier.handler.postDelayed(this, 60000L);
    }
}
