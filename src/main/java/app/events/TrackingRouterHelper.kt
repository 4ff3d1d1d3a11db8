/*
 * loadRouterMap reflects on one router class per module name, calls its static getRouterMap and
 * turns each JSON value into a RouteMeta under the same key. buildEventBundle packs the event type
 * and app id into a Bundle. For custom events it also adds the JSON array that
 * buildCustomEventsArray builds from the filtered events. Crash-shield checks make both event
 * methods return null rather than throw.
 */
package app.events

import android.os.Bundle
import android.text.TextUtils
import cn.thinkingdata.android.r.e_2
import cn.thinkingdata.android.utils.TDLog
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray
import org.json.JSONObject
import router.RouteMeta
import java.util.HashMap

object TrackingRouterHelper {
	/**
	 * Each entry becomes the middle of a class name, so "ThirdParty" loads
	 * cn.thinkingdata.module.routes.ThirdPartyModuleRouter.
	 */
	@JvmField
	val MODULE_NAMES = arrayOf("ThirdParty")
	
	@JvmStatic
	fun loadRouterMap(): MutableMap<String, RouteMeta> {
        val trouters: MutableMap<String, RouteMeta> = HashMap()
        for (classSuffix in MODULE_NAMES) {
            try {
                val className = "cn.thinkingdata.module.routes.${classSuffix}ModuleRouter"
                val clazz = Class.forName(className)
                val method = clazz.getDeclaredMethod("getRouterMap")
                // invoke(null) works only on a static getRouterMap. A missing class is logged, and
                // any other failure prints its stack trace; in both cases the loop moves on to the
                // next module.
                val map = method.invoke(null) as MutableMap<String, String>?

                if (map != null) {
                    for (key in map.keys) {
                        val value = map[key]
                        // Null or empty values are skipped. A value that is not valid JSON throws
                        // from JSONObject, which ends this module's loop and keeps only the routes
                        // already added.
                        if (value != null && !TextUtils.isEmpty(value)) {
                            val jsonObject = JSONObject(value)
                            val name = jsonObject.optString("name")
                            val type = jsonObject.optInt("type")
                            val needCache = jsonObject.optBoolean("needCache")

                            var typeEnum = e_2.UNKNOWN
                            // Type 0 maps to PROVIDER and 1 to PLUGIN. A missing "type" reads as 0
                            // through optInt, so it becomes PROVIDER; any other number stays
                            // UNKNOWN.
                            when (type) {
                                0 -> typeEnum = e_2.PROVIDER
                                1 -> typeEnum = e_2.PLUGIN
                            }

                            trouters[key] = RouteMeta(typeEnum, name, needCache)
                        }
                    }
                }

            } catch (e: ClassNotFoundException) {
                TDLog.d("ThinkingAnalytics.TRouterMap", "未找到路由表")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return trouters
    }

	@JvmStatic
	fun buildEventBundle(
        eventType: RemoteServiceWrapper.EventType,
        applicationId: String,
        appEvents: List<AppEvent>
    ): Bundle? {
        if (CrashShieldHandler.isObjectCrashing(TrackingRouterHelper::class.java)) {
            return null
        }
        try {
            val intentParameters = Bundle()
            intentParameters.putString("event", eventType.toString())
            intentParameters.putString("app_id", applicationId)

            // Only custom app events carry a payload; other event types return just the two
            // strings.
            if (RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS == eventType) {
                val customEventsJSONArrayString =
                    buildCustomEventsArray(appEvents, applicationId)!!
                // An empty array, for instance when every event was filtered out, returns null
                // instead of a bundle with no events.
                if (customEventsJSONArrayString.length() == 0) {
                    return null
                }
                intentParameters.putString(
                    "custom_events",
                    customEventsJSONArrayString.toString()
                )
            }
            return intentParameters
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, TrackingRouterHelper::class.java)
            return null
        }
    }

	fun buildCustomEventsArray(
        appEvents: List<AppEvent>?,
        appId: String?
    ): JSONArray? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            val eventsArray = JSONArray()
            // The !! throws on a null list, and the outer catch turns that into a null result.
            val events = appEvents!!.toMutableList()
            EventDeactivationManager.processEvents(events)

            // Implicit events stay out unless the settings are found and support implicit logging.
            // A failed settings query keeps this false but does not stop the build.
            var includeImplicitEvents = false
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    val settings = FetchedAppSettingsManager.queryAppSettings(appId!!, false)
                    if (settings != null) {
                        includeImplicitEvents = settings.supportsImplicitLogging()
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, this)
                }
            }

            for (event in events) {
                if (!event.isChecksumValid) {
                    // events with an invalid checksum are skipped
                    "Event with invalid checksum: $event"
                    continue
                }

                // Explicit events always pass; an implicit one passes only when
                // includeImplicitEvents is true.
                if (!event.isImplicit || (event.isImplicit && includeImplicitEvents)) {
                    eventsArray.put(event.jsonObject)
                }
            }
            return eventsArray
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
            return null
        }
    }
}
