/*
 * Keeps two objects and a mode, serving as a Tasks continuation or an event callback. As a
 * continuation it records a remote config fetch outcome in the handler's preference store. Success
 * saves status -1 with the fetch time, a throttling exception saves 2, and any other exception
 * saves 1. It returns the task it was given. The invoke method chooses between two static methods
 * by mode, 0 or any other.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.dispatch.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import java.util.Date;
import java.util.Objects;

public final class k0_2 implements p_2.a_2, Continuation {
    public final int a;
    public final Object b;
    public final Object c;

    public k0_2(Object fetchHandler, Object fetchDate, int mode) {
        this.a = mode;
        this.b = fetchHandler;
        this.c = fetchDate;
    }

    @Override
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) b;
        Date fetchDate = (Date) this.c;
        int[] statusCodes = com.google.firebase.remoteconfig.internal.a_2.k;
        Objects.requireNonNull(handler);

        // This method ignores the mode and always treats b as the fetch handler and c as the fetch
        // date.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 store = handler.h;
            // Each edit holds store.b as a lock and uses apply, so the disk write happens in the
            // background.
            synchronized (store.b) {
                store.a.edit()
                        .putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", fetchDate.getTime())
                        .apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task without an exception leaves the stored status as it was.
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.b_2 store = handler.h;
                    synchronized (store.b) {
                        store.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 store = handler.h;
                    synchronized (store.b) {
                        store.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }

        return task;
    }

    @Override
    public void invoke(Object value) {
        switch (a) {
            case 0:
                a_2.h0((b_2.a_2) b, (m_2) c, (b_2) value);
                break;
            default:
                a_2.j0((b_2.a_2) b, (e_2) c, (b_2) value);
                break;
        }
    }
}
