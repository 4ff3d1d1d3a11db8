/*
 * Keeps three objects whose types depend on which callback runs, and each callback casts them
 * itself. On completion it settles a task completion source. With no error it starts a thread
 * given the job and a one-count latch, waits at most two seconds on that latch, then sets the
 * stored result. With an error it sets that exception. The invoke and onClick callbacks pass the
 * three objects and their arguments on to static methods.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.dispatch.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.adview.activity.b.j_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import background.BackgroundJob;

import callbacks.CompletionListener;

import common.ExecutorHolder;
import common.TaskResult;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class e0_2 implements p_2.a_2, d_2.a_2, CompletionListener {
    public final Object a;
    public final Object b;
    public final Object c;

    public e0_2(Object target, Object taskSource, Object result) {
        this.a = target;
        this.b = taskSource;
        this.c = result;
    }

    @Override
    public void onComplete(final Exception e) {
        final BackgroundJob job = (BackgroundJob) this.a;
        final TaskCompletionSource completionSource = (TaskCompletionSource) this.b;
        final TaskResult result = (TaskResult) this.c;
        // A null job fails here with a NullPointerException before the completion source is
        // touched.
        Objects.requireNonNull(job);
        if (e == null) {
            final CountDownLatch latch = new CountDownLatch(1);
            new Thread(new j_2(job, latch, 5)).start();
            final TimeUnit timeunit = TimeUnit.SECONDS;
            final ExecutorService executorservice = ExecutorHolder.executor;
            boolean interrupted = false;
            try {
                long remainingNanos = timeunit.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                // Wait up to two seconds, continuing after interrupts and restoring the flag afterwards.
                while (true) {
                    try {
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException ex) {
                        // Recomputing from the fixed deadline keeps interrupts from stretching the
                        // total wait, and once time has run out the next await returns at once.
                        remainingNanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // The result is set whether the latch was released or the wait timed out, because the
            // value await returns is ignored.
            completionSource.trySetResult(result);
        }
        else {
            completionSource.trySetException(e);
        }
    }

    @Override
    public void invoke(Object value) {
        a_2.M((b_2.a_2) a, (com.applovin.exoplayer2.h.j_2) b, (m_2) c, (b_2) value);
    }

    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 button, com.applovin.impl.mediation.debugger.ui.d.c_2 row) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.d((com.applovin.impl.mediation.debugger.ui.a.c_2) a, (com.applovin.impl.sdk.n_2) b, (com.applovin.impl.mediation.debugger.b.a.a_2) c, button, row);
    }
}
