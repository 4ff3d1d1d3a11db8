/*
 * Android service that records its process name for logging and hands out one AccountSyncAdapter's
 * binder. onCreate bumps a creation counter, finds the running process whose pid matches its own
 * to get the process name, and passes that name to AppLog. It then creates the adapter once under
 * a static lock, and onBind returns that adapter's sync binder.
 */
package com.game.fungame.ads.am.sync;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import logging.AppLog;

import syncadapter.AccountSyncAdapter;

public class SyncService extends Service {
    public static final Object lock = new Object();
    /**
     * Counts onCreate calls across all instances in this process; each call logs the new total.
     */
    public static int createCount;
    public AccountSyncAdapter syncAdapter;

    @Override
    public void onCreate() {
        AppLog.e("SyncService onCreate: " + ++createCount);

        // look up the name of the current process
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Holds the process name despite its name. It stays null, and null is passed to AppLog,
        // when the system service or its process list is unavailable or no pid matches.
        String pid = null;
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcess : am.getRunningAppProcesses()) {
                if (runningAppProcess.pid == android.os.Process.myPid()) {
                    pid = runningAppProcess.processName;
                    break;
                }
            }
        }
        AppLog.setProcessName(pid);

        synchronized (lock) {
            if (syncAdapter == null) {
                syncAdapter = new AccountSyncAdapter(getApplicationContext());
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        AppLog.e("SyncService onBind");
        return syncAdapter.getSyncAdapterBinder();
    }
}
