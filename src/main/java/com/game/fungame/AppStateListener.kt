package com.game.fungame

import android.util.Log
import logging.Logger2

/** Told when the push service is found running or not at start-up. */
class AppStateListener(val app: PlayApplication) : Logger2.Listener {
    override fun onRunningChanged(running: Boolean) {
        Log.i("AppStateListener", "push service running: $running, app in foreground: ${PlayApplication.isAppForeground}")
    }
}
