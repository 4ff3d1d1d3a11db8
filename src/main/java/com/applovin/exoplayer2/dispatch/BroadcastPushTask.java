package com.applovin.exoplayer2.dispatch;

import android.content.Intent;

import java.util.List;

import notification.PushActionReceiver;

/** The app's lambda holder: after a system broadcast the receiver listens for, tries a push. */
public final class BroadcastPushTask implements Runnable {
    public final PushActionReceiver receiver;
    public final List actions;
    public final Intent intent;
    public final int kind;

    public BroadcastPushTask(PushActionReceiver receiver, List actions, Intent intent, int kind) {
        this.receiver = receiver;
        this.actions = actions;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (actions.contains(intent.getAction())) {
            receiver.notifier.refreshNotification();
        }
    }
}
