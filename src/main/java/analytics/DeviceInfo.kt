/*
 * Keeps process-wide SDK state in one object and offers two entry points: a lazily created random
 * anonymous id, and a one-shot dispatch of an id to SdkCore's executor. Both return quietly when
 * CrashGuard marks this class disabled. Both send any thrown error to CrashGuard.handle instead of
 * letting it propagate.
 */
package analytics

import android.hardware.SensorManager

import androidx.annotation.RestrictTo

import com.applovin.impl.adview.activity.b.p_2

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import crashguard.CrashGuard
import sdk.SdkCore

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object DeviceInfo {
    val isFirstLaunch = AtomicBoolean(true)
    val sdkReady = AtomicBoolean(false)
    var anonymousId: String? = null
    var sensorManager: SensorManager? = null
    var sensorListener: SensorTrigger? = null

    @Volatile
    var started = false
    val worker = BackgroundWorker()

    // Creates a random id on first access and reuses it afterwards
    @JvmStatic
    val anonymousID: String?
        get() {
            if (CrashGuard.isDisabled(DeviceInfo::class.java)) {
                return null
            }
            return try {
                if (anonymousId == null) {
                    anonymousId = UUID.randomUUID().toString()
                }
                anonymousId as String
            } catch (throwable: Throwable) {
                // Any failure makes the getter return null instead of an id.
                CrashGuard.handle(throwable, DeviceInfo::class.java)
                null
            }
        }

    // Only the first call schedules the task; later calls return at once
    fun sendEvent(
        anonID: String,
    ) {
        if (CrashGuard.isDisabled(this)) {
            return
        }
        try {
            // The check and set of started happen under the object's lock, so only one caller gets
            // past it. Because started is set before scheduling, a failed execute is never
            // retried.
            synchronized(this) {
                if (started) {
                    return
                }
                started = true
            }
            SdkCore.getExecutor().execute(p_2(anonID, 2))
        } catch (throwable: Throwable) {
            CrashGuard.handle(throwable, this)
        }
    }
}
