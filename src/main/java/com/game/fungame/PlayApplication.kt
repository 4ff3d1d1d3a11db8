/*
 * Sets up process-wide state for the game when Android creates the Application. attachBaseContext
 * records the routing locale and a cold-start time before anything else runs. onCreate then
 * initialises storage, HTTP, dialogs, remote-config defaults, ads, attribution and the security
 * provider in a fixed order. Remote-config defaults are parsed from a bundled XML resource into a
 * map, wrapped in a ConfigContainer and cached before a fetch starts. A process lifecycle observer
 * keeps the shared isAppForeground flag in step with visibility, refills an empty WebView pool and
 * releases ads, WebViews and HTTP calls on destroy.
 */
package com.game.fungame

import app.ads.HiveAdsConfig
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.XmlResourceParser
import android.os.Build
import android.os.Looper
import android.os.LocaleList
import android.support.multidex.MultiDex
import android.util.Log
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import attribution.AttributionSdk
import cache.ConfigContainer
import com.game.fungame.R
import com.game.fungame.web.WebUrlSdk
import com.game.fungame.widget.AppPushServices
import com.game.fungame.widget.GameWebView
import com.google.android.gms.tasks.Tasks
import com.google.firebase.concurrent.FirebaseExecutors
import com.kongzue.dialogx.DialogX
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import config.ConfigManager
import config.FetchSettings
import config.FetchTask
import controller.TrackerController
import app.core.AdAnalytics
import app.core.AppUtils
import app.core.ContextIdleHandler
import app.core.PlayTimeCache
import app.core.RemoteConfig
import app.core.RewardUtils
import app.core.WebViewPool
import diagnostics.LogDefaults
import flags.RuntimeFlags
import handlers.DefaultsSuccessHandler
import language.ActivityRouter
import logging.Logger2
import network.HttpClientManager
import okhttp3.OkHttpClient
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import report.Reporter
import results.InstallAttribution
import app.peldero.SplashAdManager
import startup.Bootstrap
import tracker.TrackerBase
import validation.GuidValidator
import java.io.IOException
import java.security.Security

/**
 * attachBaseContext and onCreate run once per process before any activity, while
 * onConfigurationChanged can run many times; other code reads AppUtils.application and
 * isAppForeground, which are set here.
 */
class PlayApplication : Application() {
    override fun attachBaseContext(base: Context) {
        // The locale is stored before the base context is attached so that init on the next lines
        // already sees it.
        ActivityRouter.getInstance().locale = LocaleList.getDefault()[0]
        super.attachBaseContext(base)
        // applicationContext delegates to the base context, so it can only be read after
        // super.attachBaseContext has run.
        ActivityRouter.getInstance().init(applicationContext)
        // Stores the wall-clock time in milliseconds under "cold_start", as early in the process
        // as this class can reach.
        PlayTimeCache.playTimeRecords
            .put("cold_start", System.currentTimeMillis())
        // Classes used above this call are loaded before MultiDex is installed, so they must be
        // reachable from the primary dex.
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-runs routing init after a configuration change, such as a locale change, with the
        // same application context.
        ActivityRouter.getInstance().init(applicationContext)
    }

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/game/fungame/PlayApplication;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        // Set right after super.onCreate so that later AppUtils.getApplication() calls, here and
        // in onStart, return this instance.
        AppUtils.application = this
        Logger2.instance.listeners.add(AppStateListener(this))
        // Reuses an existing client or builds a default one and writes it back, so the manager
        // holds a non-null client from here on; onDestroy cancels its calls.
        val client = HttpClientManager.getInstance().client ?: OkHttpClient.Builder().build()
        HttpClientManager.getInstance().setClient(client)
        // These flags are set before the SDKs below are initialised.
        RuntimeFlags.trackingEnabled = false
        RuntimeFlags.debugEnabled = false
        RuntimeFlags.logLevel = -1
        // MMKV is rooted at filesDir/mmkv and must be initialised before defaultMMKV() is read
        // near the end of onCreate.
        MMKV.initialize(filesDir.absolutePath + "/mmkv", androidx.fragment.app.ReLinkerLibLoader(this))
        DialogX.init(this)
        // From API 28, processes cannot share a WebView data directory. Each non-main process uses
        // its own name as a suffix; the main process, whose name equals packageName, keeps the
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // Defaults are loaded before the ads options below take RemoteConfig.getInstance() as
        // peldeRo.
        RemoteConfig.getInstance().loadDefaults(this)
        Bootstrap.start(AppUtils.getApplication())

        // Load remote config defaults from the bundled XML resource
        val configManager = ConfigManager.getInstance()
        val configContext = configManager.context
        val defaults = HashMap<String, String>()
        try {
            val resources = configContext.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                // Walks the pull events. For example, <entry><key>k</key><value>v</value></entry>
                // sets tagName on each start tag, stores the text "k" or "v", clears tagName on
                // each end tag, and at </entry> puts defaults["k"] = "v".
                val xml: XmlResourceParser = resources.getXml(2132082694)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry without both a key and a value is skipped with a warning. A
                        // repeated key overwrites the earlier value, and key and value reset so
                        // nothing leaks into the next entry.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // Clearing tagName on every end tag means text that lies between elements
                        // is ignored by the TEXT branch.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }
        // The defaults map becomes a container with the default fetch time and empty JSON extras.
        // On a JSONException the container is null and no defaults are cached.
        val container: ConfigContainer? = try {
            val fetchTime = ConfigContainer.DEFAULT_FETCH_TIME
            val jsonArray = JSONArray()
            val jsonObject = JSONObject()
            ConfigContainer(JSONObject(defaults as Map<*, *>), fetchTime, jsonArray, jsonObject)
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult<Void?>(null)
            null
        }
        if (container != null) {
            // The cache write is asynchronous, and the success handler runs on whichever thread
            // completes it because a direct executor is used.
            configManager.defaultsCache.put(container)
                .onSuccessTask(FirebaseExecutors.directExecutor(), DefaultsSuccessHandler.INSTANCE)
        }
        val settingsBuilder = FetchSettings.Builder()
        settingsBuilder.setFetchInterval(3600L)
        // FetchSettings is built from the builder, so the interval has to be set before this line.
        val settings = FetchSettings(settingsBuilder)
        // FetchTask runs on the manager's executor and is not ordered against the fetch started on
        // the next line, whose completion is only logged.
        Tasks.call(configManager.executor, FetchTask(configManager, settings))
        configManager.fetch().addOnCompleteListener(android.support.v4.media.FetchCompleteLogger.INSTANCE)


        val options = HiveAdsConfig.Options().apply {
            applovinEnabled = true
            bigoEnabled = true
            bigoAppId = "YOUR_APP_ID"
            verboseLogging = false
            analyticsConfig = true
            appName = "Game4Fun"
            pluginKey = getString(R.string.app_name)
            pluginEnabled = true
            reporter = Reporter(this@PlayApplication)
            peldeRo = RemoteConfig.getInstance()
        }
        val adsContext = applicationContext
        // A null or empty app name is replaced with "undefined" before the config is built.
        if (options.appName.isNullOrEmpty()) {
            options.appName = "undefined"
        }
        // Double-checked locking: the outer check skips the lock once an instance exists, and the
        // inner check stops two threads from both creating one. If an instance already exists,
        // these options are not applied.
        if (HiveAdsConfig.instance == null) {
            synchronized(HiveAdsConfig::class.java) {
                if (HiveAdsConfig.instance == null) {
                    HiveAdsConfig.instance = HiveAdsConfig(adsContext, options)
                }
            }
        }

        val sdk = AttributionSdk.getInstance() as AttributionSdk
        val attributionContext = applicationContext
        synchronized(AttributionSdk.LOCK) {
            val logger = AttributionSdk.logger
            LogDefaults.trace(logger, "Host called API: Start With App GUID YOUR_KOCHAVA_APP_GUID")
            // When the GUID is rejected, an error at level 6 is logged and start is not called.
            if (GuidValidator.isInvalid("YOUR_KOCHAVA_APP_GUID")) {
                logger.sink.log(6, logger.tag, logger.module, "startWithAppGuid failed, invalid app guid")
            } else {
                sdk.start(attributionContext, "YOUR_KOCHAVA_APP_GUID", null)
            }
        }

        val resultSdk = AttributionSdk.getInstance() as AttributionSdk
        // The synchronized block yields the result. A missing tracker or any Throwable gives an
        // empty InstallAttribution instead of failing. The locks are taken in the order LOCK, then
        // tracker.
        val result = synchronized(AttributionSdk.LOCK) {
            val logger = AttributionSdk.logger
            LogDefaults.trace(logger, "Host called API: Get Attribution Results")
            val tracker = resultSdk.tracker
            if (tracker == null) {
                logger.sink.log(5, logger.tag, logger.module, "getInstallAttribution failed, SDK not started")
                InstallAttribution()
            } else {
                try {
                    val trackerBase = tracker as TrackerBase
                    synchronized(trackerBase) {
                        (trackerBase.controller as TrackerController).install().attribution().result()
                    }
                } catch (e: Throwable) {
                    val errorLogger = AttributionSdk.logger
                    errorLogger.sink.log(
                        5, errorLogger.tag, errorLogger.module,
                        "getInstallAttribution failed, unknown error occurred"
                    )
                    errorLogger.sink.log(5, errorLogger.tag, errorLogger.module, e)
                    InstallAttribution()
                }
            }
        }

        // Only when the attribution is still unresolved is a callback holding this application
        // registered and request processing triggered.
        if (!result.isResolved) {
            val requestSdk = AttributionSdk.getInstance() as AttributionSdk
            val callback = KochavaAttributionCallback(this@PlayApplication)
            synchronized(AttributionSdk.LOCK) {
                LogDefaults.trace(AttributionSdk.logger, "Host called API: Request Attribution")
                requestSdk.attributionListeners.add(callback)
                requestSdk.processAttributionRequests()
            }
        }


        // If a provider named "BC" is registered but is not this library's class, such as a
        // platform-bundled one, it is replaced by the full BouncyCastle provider at priority 1. If
        // no "BC" provider is registered, nothing is inserted.
        val provider = Security.getProvider("BC")
        if (provider != null &&
            provider.javaClass != BouncyCastleProvider::class.java
        ) {
            Security.removeProvider("BC")

            Security.insertProviderAt(BouncyCastleProvider(), 1)
        }

        AdAnalytics.getInstance().postEvent("p_init")
        // The observer follows the whole process rather than single activities, so onStart and
        // onStop fire when the app as a whole becomes visible or hidden.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {

            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Each ad is destroyed only when present, so a missing splash or app-open ad is
                // skipped.
                val splash = SplashAdManager.getInstance()
                if (splash.appOpenAd != null) {
                    splash.appOpenAd?.destroy()
                }
                if (splash.splashAd != null) {
                    splash.splashAd?.destroy()
                }
                val pool = WebViewPool.getInstance()
                try {
                    // Every pooled element is cast to GameWebView and then destroyed. Any
                    // exception ends the loop with a stack trace, and views not yet reached stay
                    // in the pool.
                    val webViews: Iterator<Any?> = pool.webViews.iterator()
                    while (webViews.hasNext()) {
                        val webView = webViews.next() as GameWebView
                        webView.removeAllViews()
                        webView.destroy()
                        pool.webViews.remove(webView)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val client = HttpClientManager.getInstance().client
                // Cancels both queued and running calls on the shared client, if one exists.
                client?.dispatcher?.cancelAll()
            }

            override fun onStart(owner: LifecycleOwner) {
                val context = AppUtils.getApplication()
                val pool = WebViewPool.getInstance()
                // The pool is refilled only when it is empty. The idle handler is queued on the
                // current looper, so filling waits until its message queue is idle instead of
                // running during start.
                if (pool.webViews.isEmpty()) {
                    val queue = Looper.myQueue()
                    queue.addIdleHandler(ContextIdleHandler(pool, context))
                }
                // isAppForeground is true between onStart and onStop. It is a @JvmField, so Java
                // code reads it as PlayApplication.isAppForeground.
                isAppForeground = true
            }

            override fun onStop(owner: LifecycleOwner) {
                isAppForeground = false
            }

           override fun onPause(owner: LifecycleOwner) {
               Logger2.log("onPause")
           }

           override fun onResume(owner: LifecycleOwner) {
               Logger2.log("onResume")
           }
        })

        // Campaign and network are read from MMKV and fall back to "campaign" and "network" when
        // the keys are absent. The last argument is true unless the user type is one or three.
        WebUrlSdk.initWebSDK(
            this, MMKV.defaultMMKV().decodeString(
                "media_compaign_name", "campaign"
            ), MMKV.defaultMMKV()
                .decodeString("media_network", "network"), true,
            !RewardUtils.isUserTypeOneOrThree()
        )
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Since API 26 this returns only the caller's own services, which is enough to find
        // AppPushServices by its class name.
        val infos = am.getRunningServices(Int.MAX_VALUE)
        var serviceState = false
        for (info in infos!!) {
            if (info.service.className == AppPushServices::class.java.name) {
                serviceState = true
            }
        }
        // Logger2 receives the running state before the service start is decided.
        Logger2.setRunning(serviceState)
        if (!serviceState) {
            try {
                val intent = Intent(this, AppPushServices::class.java)
                // Exceptions from starting the foreground service are caught and ignored, so
                // onCreate still completes.
                ContextCompat.startForegroundService(this, intent)
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        @JvmField
        var isAppForeground: Boolean = false

    }
}
