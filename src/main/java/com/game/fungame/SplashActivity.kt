/*
 * Runs the app's launch screen. On start it resets per-day counters in MMKV when the stored day
 * differs from today, records push-notification clicks and preloads the open and splash ads. It
 * then shows an open ad at once when RewardUtils already holds login data; otherwise it logs in on
 * a background thread, sending the login directly when an IP lookup is cached under "Ip-Info", or
 * running a fresh IP lookup first. isUserUnknown polls while the user type is unresolved, then
 * uses updateSplashDelay so only the rest of the splash time is waited before showOpenAd.
 * showOpenAd walks the ad_priority list until an ad shows or the list runs out, and
 * startMainActivity closes the screen; startTime, splashDelay, retryCount and priorityIndex carry
 * state between these steps.
 */
package com.game.fungame

import app.peldero.SplashAdManager
import analytics.Analytics
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import androidx.viewbinding.ViewBinding
import cn.hutool.core.text.CharSequenceUtil
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.game.fungame.base.BaseActivity
import com.game.fungame.data.bean.EventBusMsg
import com.game.fungame.data.bean.EventPushMsg
import com.game.fungame.data.bean.IpBean
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.data.net.PostLoginCallback
import com.game.fungame.data.net.RequestParamBuilder
import com.game.fungame.databinding.ActivitySplashBinding
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.core.AdAnalytics
import app.core.RemoteConfig
import app.core.RewardUtils
import http.HttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2
import notification.PushNotifier
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SplashActivity : BaseActivity<ViewBinding>() {
    /**
     * Set when the background login starts; updateSplashDelay measures elapsed time from it, and
     * it stays 0 on the warm path that skips login.
     */
    private var startTime = 0L
    /**
     * Position in showOpenPriority that showOpenAd tries next; each network that cannot show moves
     * it on, and once it passes the end the main screen opens.
     */
    private var priorityIndex = 0
    /**
     * Number of delayed re-checks isUserUnknown has scheduled; it also selects the entry in the
     * configured interval list.
     */
    private var retryCount = 0
    /**
     * Read from remote config on first use in showOpenAd; without a config the order is max, trad,
     * bigo.
     */
    private val showOpenPriority by lazy {
        RewardUtils.getAdConfigArray("ad_priority", arrayOf("max","trad","bigo"))
    }
    /**
     * Total splash budget in milliseconds, reduced by updateSplashDelay to what is left, e.g.
     * 12000 with 4500 ms spent leaves 7500.
     */
    private var splashDelay = 12000L

    companion object {
        const val START_INDEX = 0

        /** After a login attempt, success or not: goes on to the user-type check. */
        fun scheduleLoginRetry(activity: SplashActivity) = activity.isUserUnknown()
    }

    override fun inflateBinding(): ViewBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Registering here lets the sticky SDK-initialized message reach onAdSdkInitialized even
        // if it was posted earlier; onDestroy unregisters.
        EventBus.getDefault().register(this)

        val cacheDate = MMKV.defaultMMKV().decodeString("today_metaplay", "")
        // The day key uses the default locale and time zone, so a new day begins at local
        // midnight.
        val sdf = SimpleDateFormat("yyyyMMdd")
        val currentDate = sdf.format(Date())
        // True means the app already ran today, so the counters below keep their values.
        RewardUtils.pending = currentDate == cacheDate
        // A new day: reset the daily counters
        if (!RewardUtils.pending) {
            MMKV.defaultMMKV().encode("today_metaplay", "")
            MMKV.defaultMMKV().encode("checkIN", true)
            MMKV.defaultMMKV().encode("wheel_game_count", 0)
            MMKV.defaultMMKV().encode("slot_game_times", 0)
            MMKV.defaultMMKV().encode("Video_Rewards_Times", 0)
            MMKV.defaultMMKV().encode("is_show_check_in_today", false)
            MMKV.defaultMMKV().encode("USER_PLAY_WEB_GAME_TIMES", 0)
            MMKV.defaultMMKV().encode("USER_GET_SURPRISE_REWARD_TIMES", 0)
            MMKV.defaultMMKV().encode("USER_COLLECT_DIAMOND_TIMES", 0)
            MMKV.defaultMMKV().encode("USER_COLLECT_GOLDS_TIMES", 0)
            MMKV.defaultMMKV().encode("tasks_complete_map", "")
            MMKV.defaultMMKV().encode("USER_GET_TASKS_REWARD_TIMES", 0)
            MMKV.defaultMMKV().encode("has_update_check_in_tasks", false)
            MMKV.defaultMMKV().encode("inter_ad_show_limit", 0)
            MMKV.defaultMMKV().encode("today_task_user_play_web_times", 0)
            MMKV.defaultMMKV().encode("task_user_play_web_minutes", 0)
        }
        // Written after the reset so later launches on the same day find a match and skip it.
        MMKV.defaultMMKV().encode("today_metaplay", currentDate)
        priorityIndex = 0
        AdAnalytics.postEvent("p_hot_init")

        val intent1 = intent
        if (intent1 != null) {
            val pushData = intent1.getStringExtra("push_payload")
            val pushType = intent1.getIntExtra("push_type", 0)
            Logger2.log("receive push msg $pushData $pushType")
            // The click is tracked only with a payload and an existing PushNotifier.shared; the
            // sticky EventPushMsg below is posted separately whenever push_type is positive, so a
            // subscriber that registers later still receives it.
            if (!TextUtils.isEmpty(pushData)
                && PushNotifier.shared != null
            ) {
                val analytics = Analytics.getInstance()
                val properties = JSONObject()
                // Each put has its own try so a failure on one property does not drop the other.
                try {
                    properties.put("push_type", pushType)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                try {
                    properties.put("push_content", pushData)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                analytics.track("notification_clicked", properties)
            }
            if (pushType > 0) {
                EventBus.getDefault().postSticky(EventPushMsg(0, pushType, pushData))
            }
        }
        // Both ad kinds are requested up front so that showOpenAd may find one ready.
        val splashAdMgr = SplashAdManager.getInstance()
        splashAdMgr.loadAppOpenAd()
        splashAdMgr.loadSplashAd()
        // Held login data means no login is needed, so the open ad is tried straight away.
        if (RewardUtils.loginData != null) {
            AdAnalytics.postEvent("hot_boost_show_open")
            showOpenAd()
        } else {
            scope.launch(Dispatchers.IO) {
                startTime = System.currentTimeMillis()
                val httpUtil = HttpUtil.getInstance()
                val ipInfoJson = MMKV.defaultMMKV().decodeString("Ip-Info")
                if (!TextUtils.isEmpty(ipInfoJson)) {
                    val gson = Gson()
                    val ipBean = gson.fromJson(ipInfoJson, IpBean::class.java)
                    // Country code stored lowercased, or empty when the cached lookup has none.
                    RewardUtils.pendingMessage = ipBean.countryCode?.lowercase(Locale.ROOT) ?: ""
                    val brand = httpUtil.phoneInfo.optString("brand")
                    val model = httpUtil.phoneInfo.optString("model")
                    val device = httpUtil.phoneInfo.optString("device")
                    val s = brand
                    // Missing IP fields are sent as empty strings.
                    val data = RequestParamBuilder.getLoginParam(s, model, device, ipBean.query ?: "", ipBean.countryCode ?: "", ipBean.timezone ?: "")
                    val request = HttpRequest.postJson("https://service.example/app/client/login")
                    request.setJsonBody(Gson().toJson(data))
                    // PostLoginCallback sees each response before it moves to the main thread;
                    // retry(2) resubscribes up to two more times on error before the error
                    // consumer is called.
                    request.asClass(
                        LoginBean::class.java
                    )
                        .doOnNext(PostLoginCallback(ipBean)).observeOn(AndroidSchedulers.mainThread()).retry(2L).subscribe(SplashLoginSuccessConsumer(this@SplashActivity), SplashLoginErrorConsumer(this@SplashActivity))
                    Logger2.log("get ip info from cache")
                } else {
                    // No cached IP info, so a lookup runs first and its consumers receive httpUtil
                    // and this activity to carry on.
                    val requestUrl = "http://ip-api.com/json"
                    HttpRequest.get(requestUrl).asClass(IpBean::class.java).subscribe(SplashIpLoginConsumer(httpUtil, this@SplashActivity), SplashFallbackLoginConsumer(httpUtil, this@SplashActivity))
                }
            }
        }
    }

    /**
     * Turns the fixed budget into the remaining wait: 0 once the elapsed time reaches the budget,
     * otherwise the difference.
     */
    fun updateSplashDelay() {
        val endTime = System.currentTimeMillis()
        val duration = endTime - startTime
        if (duration >= splashDelay) {
            splashDelay = 0L
        } else {
            splashDelay -= duration
        }
    }

    /** Main, or the guide first until it has been seen (it stores show_guide=false). */
    fun startMainActivity() {
        // Defaults to true, so the guide is shown until show_guide is stored as false.
        val firstStart = MMKV.defaultMMKV().decodeBool("show_guide", true)
        val intent = Intent(this, if (firstStart) GuideActivity::class.java else MainActivity::class.java)
        intent.putExtra("updateTask", true)
        startActivity(intent)
        // Finishing keeps the splash out of the back stack.
        finish()
    }

    /**
     * Checks again after a configured interval while the user type is still unknown,
     * otherwise waits out the rest of the splash time before the open ad.
     */
    fun isUserUnknown() {
        // Retry limit comes from reTry_times in the config JSON; a missing config, missing key or
        // unparsable value gives 1.
        var attemptLimit: Int
        val configStr = RemoteConfig.getInstance().getString("request_login_interval_config")
        if (!TextUtils.isEmpty(configStr)) {
            try {
                val retryTimes = JSONObject(configStr).optString("reTry_times")
                if (!TextUtils.isEmpty(retryTimes)) {
                    attemptLimit = retryTimes.toInt()
                } else {
                    attemptLimit = 1
                }
            } catch (e2: Exception) {
                attemptLimit = 1
            }
        } else {
            attemptLimit = 1
        }
        // Wait defaults to 10000 ms; a single number is used as is, while a comma list is indexed
        // by retryCount and clamped to its last entry, e.g. "3000,5000" gives 3000, then 5000 for
        // every later retry. A parse error keeps the value reached so far.
        var intervals: Long = 10000
        val intervalConfigStr = RemoteConfig.getInstance().getString("request_login_interval_config")
        if (!TextUtils.isEmpty(intervalConfigStr)) {
            try {
                val cost = JSONObject(intervalConfigStr).optString("interval_time_arr")
                if (!TextUtils.isEmpty(cost)) {
                    if (!cost.contains(",")) {
                        intervals = cost.toLong()
                    } else {
                        val costList = cost.split(",").dropLastWhile { it.isEmpty() }
                        val chosen = if (retryCount > costList.size - 1) costList[costList.size - 1] else costList[retryCount]
                        Logger2.print(chosen)
                        intervals = chosen.toLong()
                    }
                }
            } catch (e: Exception) {
            }
        }
        // Re-checks only while the user is of type three and the limit is not reached; retryCount
        // rises right after scheduling, so the next call reads the next interval.
        if (RewardUtils.isUserTypeThree() && retryCount < attemptLimit) {
            scope.launch {
                delay(intervals)
                isUserUnknown()
            }
            retryCount++
        } else {
            // Once the type resolves or retries run out, the open ad is posted after the remaining
            // splash time and getRecord(2) is called with an empty callback.
            updateSplashDelay()
            uiDispatcher.postDelayed({ showOpenAd() }, splashDelay)
            HttpUtil.getInstance().getRecord(2) { }
        }
    }

    override fun onDestroy() {
        // Unregisters before teardown so no bus event reaches the destroyed activity; the splash
        // animation is cancelled too.
        EventBus.getDefault().unregister(this)
        (binding as ActivitySplashBinding).animationView.cancelAnimation()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back and home key events are consumed so they cannot end the splash early.
        if (KeyEvent.KEYCODE_BACK == keyCode || KeyEvent.KEYCODE_HOME == keyCode) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAdSdkInitialized(msg: EventBusMsg) {
        // 200: the ad SDK has been initialized
        if (msg.userType == 200) {
            Logger2.log("BUS_MSG_SDK_INITIALIZED")
            val intent = intent
            // Missing or empty push_source is reported as "normal".
            var source = intent.getStringExtra("push_source")
            if (!CharSequenceUtil.isNotEmpty(source)) {
                source = "normal"
            }
            val analytics = Analytics.getInstance()
            val properties = JSONObject()
            try {
                properties.put("ad_source", source)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The tracker returns this same properties object, adding ad_source to the events
            // tracked afterwards.
            if (analytics.enabled) {
                Analytics.thinkingSdk?.setDynamicSuperPropertiesTracker(
                    ThinkingAnalyticsSDK.DynamicSuperPropertiesTracker { properties }
                )
            }
            // The sticky event is removed once handled so a later registration does not receive it
            // again.
            EventBus.getDefault().removeStickyEvent(msg)
        }
    }

    fun showOpenAd() {
        // Past the last network: no ad is tried and the main screen opens.
        if (priorityIndex > showOpenPriority.size - 1) {
            startMainActivity()
            return
        }
        val priority = showOpenPriority[priorityIndex]
        Logger2.log(priority)

        // Passed to the show call; it requests the same kind of ad again and then opens the main
        // screen.
        val action: () -> Unit
        when(priority) {
            "bigo" -> {
                val splashAdMgr = SplashAdManager.getInstance()
                action = {
                    SplashAdManager.getInstance().loadSplashAd()
                    startMainActivity()
                }
                val showResult = splashAdMgr.showBigoOpenAdIfReady(action)
                // A false result means that network could not show; the index moves on and the
                // method recurses, which ends because the index only grows until it passes the
                // list end.
                if(!showResult) {
                    priorityIndex += 1
                    showOpenAd()
                }
            }
            "max", "trad" -> {
                val splashAdMgr = SplashAdManager.getInstance()
                action = {
                    SplashAdManager.getInstance().loadAppOpenAd()
                    startMainActivity()
                }
                val showResult = splashAdMgr.showOpenAdIfReady(action)
                if(!showResult) {
                    priorityIndex += 1
                    showOpenAd()
                }
            }
            else -> {
                priorityIndex += 1
                showOpenAd()
            }
        }

    }
}
