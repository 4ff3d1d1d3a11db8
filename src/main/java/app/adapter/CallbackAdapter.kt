package app.adapter

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.lang.Editor

import com.game.fungame.MainActivity
import com.game.fungame.module.MyApp.MyAppFragment
import com.game.fungame.web.callback.EventCallback
import com.game.fungame.web.ui.WebFragment
import com.game.fungame.widget.AppPushServices
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped

import launcher.GameLauncher
import list.ItemAdapter
import listener.ItemClickListener
import notification.NotificationHelper
import stats.StatsLogger
import status.ServiceState
import store.ResultHolder
import tracking.EventTracker

/**
 * Each override casts target to the type that callback needs, so target must match the interface
 * being invoked or a ClassCastException is thrown.
 */
class CallbackAdapter(
    val target: Any,
) : Editor<Any?>, ActivityResultCallback<Any?>, ItemClickListener, EventCallback,
    ResultHolder.Transform<Any?, Any?> {
    override fun apply(p0: Any?): Any? {
        var target = target as ResultHolder
        var cursor = p0 as Cursor
        ResultHolder.config
        // Every row is recorded as dropped after reaching the retry limit
        while (cursor.moveToNext()) {
            // Column 0 is read as an int and column 1 as a string, so the cursor must return its
            // columns in that order.
            val value = cursor.getInt(0)
            val name = cursor.getString(1)
            target.recordDroppedEvent(value, LogEventDropped.Reason.MAX_RETRIES_REACHED, name)
        }
        // The result is always null; only the recorded rows matter.
        return null
    }

    override fun onItemClick(adapter: ItemAdapter, view: View, i: Int) {
        var _this = target as MyAppFragment
        MyAppFragment.DEFAULT_POSITION
        EventTracker.instance.postEvent("c_fb_history")
        // i must be a valid index into the adapter's current items, or the lookup throws.
        val first = _this.adapter.items[i]
        val b = GameLauncher.instance
        b.open(_this.requireActivity(), first, false)
    }

    override fun onActivityResult(p0: Any?) {
        var _this = target as MainActivity
        var it = p0 as Map<String, Boolean>
        MainActivity.DEFAULT_TAB_POSITION
        // Denied entries are skipped, and each granted entry repeats the service check and
        // notification refresh.
        it.entries.forEach { entry ->
            if (entry.value) {
                val manager = _this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                var isRunning = false
                for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                    if (service.service.className == AppPushServices::class.java.name) {
                        isRunning = true
                    }
                }
                // The state is recorded before any start attempt, so it reflects whether the
                // service was already running.
                ServiceState.update(isRunning)
                if (!isRunning) {
                    try {
                        // A failed start is ignored and not retried.
                        ContextCompat.startForegroundService(_this, Intent(_this, AppPushServices::class.java))
                    } catch (_: Exception) {
                    }
                }
                val nc = NotificationHelper.shared
                // With no shared helper, both the log event and the refresh are skipped.
                nc?.let {
                    StatsLogger.getInstance().logEvent("notification_permission_authorized")
                    it.refresh()
                }
            }
        }
    }

    override fun onEvent() {
        WebFragment.onCallbackEvent(target as WebFragment)
    }

    override fun edit(p0: Any?): Any? {
        return BeanUtil.j(target as Set<String>, p0 as String)
    }
}
