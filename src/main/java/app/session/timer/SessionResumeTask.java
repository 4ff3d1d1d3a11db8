/*
 * Updates the shared session when a resume happens at a given timestamp: it starts a first
 * session, replaces one that has been idle longer than the timeout, or counts a short
 * interruption. It then sets lastEventTime to that timestamp and saves the session. The previous
 * lastEventTime is read before any replacement, so each gap is measured from the last event of the
 * old session.
 */
package app.session.timer;

import android.content.Context;

public final class SessionResumeTask implements Runnable {

    public final long timestamp;
    public final String activityName;
    public final Context appContext;

    public SessionResumeTask(long j, String str, Context context) {
        this.timestamp = j;
        this.activityName = str;
        this.appContext = context;
    }

    @Override
    public final void run() {
        long j = this.timestamp;
        String str = this.activityName;
        Context context = this.appContext;
        SessionInfo sessionInfo = SessionTracker.currentSession;
        Long lastEventTime = sessionInfo == null ? null : sessionInfo.lastEventTime;
        if (SessionTracker.currentSession == null) {
            SessionTracker.currentSession = new SessionInfo(j, null, null, 4);
            SessionEventLogger.logSessionStart(str, null, SessionTracker.appId, context);
        } else if (lastEventTime != null) {
            long elapsed = j - lastEventTime.longValue();
            // A gap longer than the session timeout ends the old session and starts a new one.
            if (elapsed > SessionTracker.INSTANCE.getSessionTimeoutInSeconds() * 1000) {
                // The end is logged with the old session before currentSession is replaced, so the
                // end event carries the session that expired.
                SessionEventLogger.logSessionEnd(str, SessionTracker.currentSession, SessionTracker.appId);
                SessionEventLogger.logSessionStart(str, null, SessionTracker.appId, context);
                SessionTracker.currentSession = new SessionInfo(j, null, null, 4);
            } else if (elapsed > 1000) {
                SessionInfo sessionInfo2 = SessionTracker.currentSession;
                if (sessionInfo2 != null) {
                    sessionInfo2.interruptionCount++;
                }
            }
        }
        SessionInfo sessionInfo3 = SessionTracker.currentSession;
        if (sessionInfo3 != null) {
            sessionInfo3.lastEventTime = j;
        }
        SessionInfo sessionInfo4 = SessionTracker.currentSession;
        if (sessionInfo4 != null) {
            sessionInfo4.save();
        }
    }
}
