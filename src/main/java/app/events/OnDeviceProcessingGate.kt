/*
 * Decides whether events may go to the on-device remote service. The answer is false when
 * ExceptionGuard blocks this class, when tracking is limited for the app context, or when z.B()
 * returns true. Otherwise it reuses or fills the flag cached on RemoteServiceWrapper. Any
 * throwable is reported against the class that raised it and makes the answer false.
 */
package app.events

import androidx.annotation.RestrictTo
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.z
import guard.ExceptionGuard
import sdk.AppContextProvider

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object OnDeviceProcessingGate {
    @JvmField
	val TRIAL_EVENT_NAMES: Set<String> = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe"
    )

    @JvmStatic
    fun isRemoteServiceAvailable(): Boolean {
        if (ExceptionGuard.isBlocked(OnDeviceProcessingGate::class.java)) {
            return false
        }
        return try {
            if (!AppContextProvider.isTrackingLimited(AppContextProvider.getContext()) && !z.B()) {
                // the service check result is cached on RemoteServiceWrapper
                var serviceAvailable = false
                // A blocked RemoteServiceWrapper leaves the answer false without reading or
                // filling the cache.
                if (!ExceptionGuard.isBlocked(RemoteServiceWrapper::class.java)) {
                    try {
                        // The first call stores whether the lookup returned non-null, and later
                        // calls reuse that flag.
                        if (RemoteServiceWrapper.b == null) {
                            RemoteServiceWrapper.b =
                                RemoteServiceWrapper.a.a(AppContextProvider.getContext()) != null
                        }
                        serviceAvailable = RemoteServiceWrapper.b ?: false
                    } catch (th: Throwable) {
                        ExceptionGuard.report(th, RemoteServiceWrapper::class.java)
                    }
                }
                serviceAvailable
            } else {
                false
            }
        } catch (th: Throwable) {
            ExceptionGuard.report(th, OnDeviceProcessingGate::class.java)
            false
        }
    }
}
