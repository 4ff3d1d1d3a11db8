/*
 * Marks the shared session's last event at the given timestamp, arms a delayed flush when no
 * activity is counted as active, and logs the whole seconds spent on the named view. It reads and
 * writes SessionTracker's shared state: the current session, the active activity count, the
 * activity start time and the pending flush future. It saves the session at the end.
 */
package app.session.timer;

import android.content.Context;
import android.os.Bundle;

import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.n_2;

import java.util.concurrent.TimeUnit;

import crashguard.ExceptionGuard;

import sdk.AppContextProvider;

public final class ActivityTimeSpentTask implements Runnable {

    public final long timestamp;
    public final String activityName;

    public ActivityTimeSpentTask(long j, String str) {
        this.timestamp = j;
        this.activityName = str;
    }

    @Override
    public final void run() {
        long j = this.timestamp;
        String str = this.activityName;
        if (SessionTracker.currentSession == null) {
            // The session is created on demand, so the lastEventTime update below always has a
            // session to write to.
            SessionTracker.currentSession = new SessionInfo(j, null, null, 4);
        }
        SessionInfo sessionInfo = SessionTracker.currentSession;
        if (sessionInfo != null) {
            sessionInfo.lastEventTime = j;
        }
        // With no activity left in front, flush the session once the timeout has passed.
        if (SessionTracker.activeActivityCount.get() <= 0) {
            FlushTimerTask flushTimerTask = new FlushTimerTask(j, str);
            // Holding futureLock makes this write to currentFuture exclusive with any other code
            // that synchronizes on the same lock.
            synchronized (SessionTracker.futureLock) {
                SessionTracker sessionTracker = SessionTracker.INSTANCE;
                // The delay counts from when this task runs, not from the timestamp, so a
                // 60-second timeout flushes 60 seconds after run.
                SessionTracker.currentFuture = SessionTracker.executor.schedule(flushTimerTask, sessionTracker.getSessionTimeoutInSeconds(), TimeUnit.SECONDS);
            }
        }
        long activityStartTime = SessionTracker.activityStartTime;
        // A start at 10000 ms and a timestamp of 15500 ms give 5 seconds, because integer division
        // truncates; an unset start time of 0, or a stay under one second, gives 0 and skips the
        // logging below.
        long secondsSpent = activityStartTime > 0 ? (j - activityStartTime) / 1000 : 0L;
        SessionStore sessionStore = SessionStore.INSTANCE;
        AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
        Context context = AppContextProvider.getApplicationContext();
        String appId = AppContextProvider.getApplicationId();
        FetchedAppSettingsManager fetchedAppSettingsManager = FetchedAppSettingsManager.a;
        n_2 settings = FetchedAppSettingsManager.h(appId, false);
        // Logging needs settings found for the app id, their e flag set, and at least one whole
        // second spent.
        if (settings != null && settings.e && secondsSpent > 0) {
            com.facebook.appevents.j_2 logger = new com.facebook.appevents.j_2(context, null, null);
            Bundle bundle = new Bundle(1);
            bundle.putCharSequence("fb_aa_time_spent_view_name", str);
            double d = (double) secondsSpent;
            if (AppContextProvider.isAutoLoggingEnabled()) {
                // Any Throwable from logging is handed to the guard instead of escaping, so the
                // save at the end of run still happens.
                if (!ExceptionGuard.isCrashing(logger)) {
                    try {
                        logger.f("fb_aa_time_spent_on_view", d, bundle, false, SessionTracker.getCurrentSessionId());
                    } catch (Throwable th) {
                        ExceptionGuard.handleThrowable(th, logger);
                    }
                }
            }
        }
        SessionInfo sessionInfo2 = SessionTracker.currentSession;
        if (sessionInfo2 != null) {
            // The save records the lastEventTime set above, along with the session created at the
            // start of run if there was none.
            sessionInfo2.save();
        }
    }
}
