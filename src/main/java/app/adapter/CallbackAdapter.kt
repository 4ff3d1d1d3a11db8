/*
 * Routes several unrelated callbacks through one class by casting the stored target to what each
 * callback needs: an event store for cursor rows, a list fragment for item clicks, the main
 * activity for permission results, a web fragment for web events, and a string set for edit. The
 * methods share nothing but target. Any other target type makes the called method throw
 * ClassCastException.
 */
package app.adapter

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat

import cn.hutool.core.lang.Editor

import com.game.fungame.MainActivity
import com.game.fungame.module.MyApp.MyAppFragment
import com.game.fungame.web.callback.EventCallback
import com.game.fungame.web.ui.WebFragment
import com.game.fungame.widget.AppPushServices
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore as ResultHolder

import analytics.Analytics
import app.core.AdAnalytics
import game.GameLauncher
import logging.Logger2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import notification.PushNotifier

class CallbackAdapter(
    val target: Any,
) : Editor<Any?>, ActivityResultCallback<Map<String, Boolean>>, ItemClickListener, EventCallback {
    /**
     * Reads the cursor from its current position to the end, writes one drop record per row and
     * always returns null. An empty cursor records nothing.
     */
    fun apply(p0: Any?): Any? {
        var target = target as ResultHolder
        var cursor = p0 as Cursor
        // Every row is recorded as dropped after reaching the retry limit
        while (cursor.moveToNext()) {
            // Column 0 is read as an int and widened to Long for the count, and column 1 gives the
            // name.
            val value = cursor.getInt(0)
            val name = cursor.getString(1)
            target.recordLogEventDropped(value.toLong(), LogEventDropped.Reason.MAX_RETRIES_REACHED, name)
        }
        return null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        var _this = target as MyAppFragment
        MyAppFragment.DEFAULT_POSITION
        AdAnalytics.postEvent("c_fb_history")
        // The clicked position indexes the fragment adapter's data directly.
        val first = _this.adapter.data[i]
        val b = GameLauncher.instance
        b.open(_this.requireActivity(), first, false)
    }

    override fun onActivityResult(p0: Map<String, Boolean>) {
        var _this = target as MainActivity
        var it = p0 as Map<String, Boolean>
        // The service check, start and tracking run once per granted entry, so two granted
        // permissions repeat them twice. Denied entries are ignored.
        it.entries.forEach { entry ->
            if (entry.value) {
                val manager = _this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                var isRunning = false
                for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                    if (service.service.className == AppPushServices::class.java.name) {
                        isRunning = true
                    }
                }
                Logger2.a(isRunning)
                // The service is started only when no running service has AppPushServices' class
                // name. A failure to start is swallowed.
                if (!isRunning) {
                    try {
                        ContextCompat.startForegroundService(_this, Intent(_this, AppPushServices::class.java))
                    } catch (_: Exception) {
                    }
                }
                val nc = PushNotifier.shared
                // Tracking and the permission report happen only when PushNotifier.shared is
                // non-null.
                nc?.let {
                    Analytics.getInstance().track("notification_permission_authorized", null)
                    it.reportPushPermission()
                }
            }
        }
    }

    override fun onEvent() {
        WebFragment.onCallbackEvent(target as WebFragment)
    }

    override fun edit(p0: Any?): Any? {
        // Works as a filter: it returns the input when the set contains it, otherwise null.
        return if ((target as Set<String>).contains(p0 as String)) p0 else null
    }
}
