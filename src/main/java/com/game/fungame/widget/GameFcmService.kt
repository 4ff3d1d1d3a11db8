/*
 * Receives Firebase messages: it logs each new token and the data and notification payloads of
 * incoming messages. For every message it scans the running services for AppPushServices. If that
 * service is not found, it starts the service in the foreground and tracks an analytics event, so
 * a push can restart the service.
 */
package com.game.fungame.widget

import android.app.ActivityManager
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import analytics.Analytics

import logging.Logger2

class GameFcmService : FirebaseMessagingService() {

    val TAG = "GameFcmService"
    override fun onCreate() {
        super.onCreate()
    }


    override fun onNewToken(s: String) {
        Logger2.w("PUSH", "--------onNewToken======$s")
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Logger2.w(TAG, "Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Logger2.w(TAG, "Message Notification Body: ${it.body}")
        }

        val activityManager =
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var baseActivity = false
        // return@forEach only ends the current lambda call; later entries are still scanned, but
        // the flag stays true once set.
        activityManager.getRunningServices(Integer.MAX_VALUE).forEach { serviceInfo ->
            if (serviceInfo.service.className == AppPushServices::class.java.name) {
                baseActivity = true
                return@forEach
            }
        }
        if (!baseActivity) {
            try {
                // The started service must call startForeground shortly after, or the system stops
                // the app; any exception from starting it is only printed.
                ContextCompat.startForegroundService(
                    this,
                    Intent(this, AppPushServices::class.java)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Tracked after the try, so the event is recorded even when the start threw.
            Analytics.getInstance().track("notify_start_foreground_service", null)
        }
    }

}
