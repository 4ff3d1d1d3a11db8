/*
 * Android service that creates one OdooAuthenticator in onCreate and returns that authenticator's
 * binder to each client that binds. The Service lifecycle calls onCreate before onBind, so the
 * field is set by then.
 */
package com.game.fungame.ads.am.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import logging.AppLog;

import odoo.auth.OdooAuthenticator;

public class HiveAuthenticatorServices extends Service {
    public static final Object lock = new Object();
    public OdooAuthenticator authenticator;

    @Override
    public IBinder onBind(Intent intent) {
        AppLog.e("onBind");
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLog.e("OdooAuthenticatorServices onCreate");
        // The lock is static, shared by every instance in the process, and the null check keeps a
        // repeated onCreate from replacing an existing authenticator.
        synchronized (lock) {
            if (authenticator == null) {
                authenticator = new OdooAuthenticator(getApplicationContext());
            }
        }
    }

}
