/*
 * Routes the app's ad requests through one shared AdLoader. showAd picks a video, rewarded or
 * interstitial ad by type. It holds the interstitial back until an interval stored in MMKV has
 * passed, and the mixed video ad until a counter reaches a remote-config limit. Native ads are
 * taken from the cache of NativeAdLoader's singleton and put in a container. Each shown ad moves
 * to the active list under a placement name, and a new load refills the cache; closing or full
 * teardown destroys these entries. Remote-config values are read lazily, and video ads use the
 * activity from init, or the top dialog activity when that reference is empty or cleared.
 */
package com.game.fungame.module.ad

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.peldero.AdDismissCallback
import app.peldero.BigoNativeAdListener
import app.peldero.InterAdCallback
import app.core.AdAnalytics
import app.core.AppUtils
import app.core.RemoteConfig
import app.core.RewardUtils
import com.game.fungame.R
import com.game.fungame.ads.VideoAdManager
import com.game.fungame.data.bean.BigoNativeEntity
import com.game.fungame.data.bean.MaxNativeEntity
import com.game.fungame.data.bean.NativeAdEntity
import com.game.fungame.databinding.ViewBigoNativeAdBinding
import com.game.fungame.module.web.WebSdkActivity
import com.game.fungame.util.InitCustomDialogOnDismissFilter
import com.kongzue.dialogx.interfaces.BaseDialog
import com.tencent.mmkv.MMKV
import handler.HandlerHolder
import callback.AdEventListener
import model.AdErrorInfo
import model.AdInfo2
import logging.Logger2
import java.lang.ref.WeakReference

/**
 * The same object is reached through instance, INSTANCE and getInstance, so all callers share its
 * activity reference and its cached config values.
 */
class AdLoader {
    /**
     * Held weakly so a stored activity can still be collected. Once the reference is cleared,
     * currentActivity falls back to BaseDialog's top activity.
     */
    private var activityRef: WeakReference<Activity>? = null
    fun currentActivity(): Activity {
        return activityRef?.get() ?: BaseDialog.getTopActivity()
    }

    /**
     * Each lazy value is read from remote config on first access and kept for the life of this
     * instance, so later config changes are not seen. NONE mode adds no locking, so concurrent
     * first access may read the config more than once.
     */
    private val isOpenVideoAd: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        RemoteConfig.getInstance().getBoolean("is_open_video_ad")
    }
    private val hiveAdsExcludeNetwork: String by lazy(LazyThreadSafetyMode.NONE) {
        RemoteConfig.getInstance().getString("hivead_exclude_network")
    }
    /**
     * Compared with the inter_ad_show_limit counter in showAd type 1.
     */
    private val configInterAdLimit: Long by lazy(LazyThreadSafetyMode.NONE) {
        RemoteConfig.getInstance().getLong("config_inter_ad_limit")
    }
    /**
     * Seconds. openWebWhenNoAd multiplies it by 1000 for the delay, so 5 gives 5000 ms.
     */
    private val interval: Long by lazy(LazyThreadSafetyMode.NONE) {
        RemoteConfig.getInstance().getLong("web_act_delay_time")
    }

    companion object {
        @JvmField
        val instance: AdLoader = AdLoader()

        @JvmField
        val INSTANCE: AdLoader = instance

        @JvmStatic
        fun getInstance(): AdLoader {
            return instance
        }

        /**
         * Opens WebSdkActivity after an interstitial fails, but only if the top activity's simple
         * name is not WebSdkActivity, the remote flag is on and the user is type two. The activity
         * starts at once, and the callback is posted to run interval seconds later on the main
         * handler. If any check fails, nothing happens and the callback never runs.
         */
        fun openWebWhenNoAd(
            adLoader: AdLoader,
            callback: () -> Unit
        ) {
            val className: String = BaseDialog.getTopActivity().javaClass.simpleName
            val isOpenWeb = RemoteConfig.getInstance()
                .getBoolean("is_open_web_when_no_ad")
            val isNameNot = className != "WebSdkActivity"
            val isPass = isNameNot
            val isUserTypeTwo = RewardUtils.isUserTypeTwo()
            if (isPass && isOpenWeb && isUserTypeTwo) {
                AdAnalytics.instance.postEvent("p_web_act_no_ad")

                HandlerHolder.mainHandler.postDelayed(
                    {
                        callback.invoke()
                    },
                    adLoader.interval * 1000
                )
                adLoader.currentActivity()
                    .startActivity(Intent(adLoader.currentActivity(), WebSdkActivity::class.java))
            }
        }
    }


    // The activity the video ads are shown over until a newer one is given.
    fun init(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /**
     * Same as showAd: the type argument decides which ad is shown, not the method name.
     */
    fun showRewardedAd(type: Int, activity: Activity, adSense: String, result: () -> Unit) {
        showAd(type, activity, adSense, result)
    }

    // Destroys the native ad of the dialog being closed, then runs onClosed.
    fun closeNativeAd(onClosed: () -> Unit) {
        removeNativeAds(InitCustomDialogOnDismissFilter)
        onClosed()
    }

    /**
     * Full teardown of NativeAdLoader. Pending handler work is removed first so nothing queued on
     * it runs after teardown. Then every active and cached ad is destroyed, the loaders are
     * released and nulled, and their loaded and loading flags are reset.
     */
    fun destroyAllNativeAds() {
        NativeAdLoader.Singleton.INSTANCE.let { loader ->
            loader.mainHandler.removeCallbacksAndMessages(null)

            loader.destroyWhere(loader.activeAds) {
                true
            }
            loader.destroyWhere(loader.cachedAds) {
                true
            }

            //release
            loader.maxLoader2?.destroy()
            loader.maxLoader1?.destroy()
            loader.maxLoader3?.destroy()

            loader.maxLoader3 = null
            loader.maxLoader1 = null
            loader.maxLoader2 = null
            // bigoLoader is only nulled here; destroy is called on the three max loaders only.
            loader.bigoLoader = null

            loader.maxLoader3Loaded = false
            loader.maxLoader1Loaded = false
            loader.maxLoader2Loaded = false
            loader.bigoLoading = false

            //clear all caches
            loader.cachedAds?.clear()
            // The lists are cleared after destroyWhere, so no entry it left in place survives.
            loader.activeAds.clear()
        }
    }

    /**
     * Only active (shown) ads that match the condition are destroyed; cached ads stay available to
     * showNativeAd.
     */
    fun removeNativeAds(condition: (NativeAdEntity) -> Boolean) {
        val nativeAdLoader = NativeAdLoader.Singleton.INSTANCE
        nativeAdLoader.destroyWhere(nativeAdLoader.activeAds, condition)
    }

    fun getExcludeNetwork(): String {
        return hiveAdsExcludeNetwork
    }

    fun initAdNetworks() {
        Logger2.debug("${isOpenVideoAd}  ${getExcludeNetwork()}")
        // Skipped when the config string is empty or the user is type one or three. A string with
        // no comma becomes a one-item list. Otherwise split turns "a,b" into [a, b], without
        // trimming spaces.
        if (getExcludeNetwork().isNotEmpty() && !RewardUtils.isUserTypeOneOrThree()) {
            val excludeNetworks = if (!getExcludeNetwork().contains(",")) {
                listOf(getExcludeNetwork())
            } else {
                getExcludeNetwork().split(",")
            }
            Logger2.print(excludeNetworks)
            // The safe call skips the assignment when getInstance returns null.
            VideoAdManager.getInstance(currentActivity())
                ?.placementIds = excludeNetworks
        }
    }

    // 检查是否在插屏广告展示间隔之外
    fun isInterAdIntervalElapsed(): Boolean {
        // Interval in ms. It is a fixed two minutes (120000) for user types one and three, and
        // otherwise the remote value, which the comparison also treats as ms.
        val inter = if (RewardUtils.isUserTypeOneOrThree())
            2 * 60 * 1000L
        else
            RemoteConfig.getInstance().getLong("ad_inter_interval")
        val lastShowTime = MMKV.defaultMMKV().decodeLong("inter_last_show_time", 0)
        // 0 means no interstitial has been recorded yet. With the last show at 1,000,000 and inter
        // 120000, the check passes from 1,120,000 on.
        return if (lastShowTime == 0L) true else System.currentTimeMillis() - lastShowTime >= inter
    }


    /**
     * Shows the first cached native ad in loadContainer, and does nothing when the cache is null
     * or empty. Type 1 entries are cast to MaxNativeEntity and type 2 to BigoNativeEntity; other
     * types are ignored. Each placement keeps one active ad: an earlier active ad with the same
     * non-empty placement is destroyed before the new one is recorded.
     */
    fun showNativeAd(
        loadContainer: ViewGroup,
        adPlacement: String,
    ) {
        val nativeAdLoader = NativeAdLoader.Singleton.INSTANCE
        val entry = nativeAdLoader.cachedAds?.takeIf { it.isNotEmpty() }
            ?.first()
            ?.also {
                Logger2.debug("getNativeFromCache $it")
            }
        entry?.let {
            when (entry.type) {
                1 -> {
                    val maxEntry: MaxNativeEntity = it as MaxNativeEntity
                    // The shown ad's unit id picks which of the three loader flags to clear. An
                    // unknown id clears none.
                    maxEntry.maxAd?.let { ad ->
                        when (ad.adUnitId) {
                            "59921cabe6a1e1c8" -> {
                                nativeAdLoader.maxLoader3Loaded = false
                            }

                            "1763fa4c497ff3c2" -> {
                                nativeAdLoader.maxLoader1Loaded = false
                            }

                            "9a9882cb8cc67579" -> {
                                nativeAdLoader.maxLoader2Loaded = false
                            }
                        }
                    }

                    // Without a view nothing is shown and the entry stays cached, but loadMaxAds
                    // below still runs.
                    maxEntry.nativeAdView?.let { view ->
                        val entry = nativeAdLoader.activeAds
                            .firstOrNull {
                                !TextUtils.isEmpty(adPlacement)
                                        && it.adPlacement == adPlacement
                            }
                        entry?.let {
                            Logger2.debug("destroy native max ad")
                            nativeAdLoader.removeAndDestroy(it)
                        }
                        // Emptied first so the container holds only the new ad's view.
                        loadContainer.removeAllViews()
                        loadContainer.addView(view)

                        // After the move from cached to active under this placement,
                        // removeNativeAds and later calls for the same placement can find and
                        // destroy it.
                        nativeAdLoader.cachedAds.remove(maxEntry)
                        nativeAdLoader.activeAds.add(maxEntry.apply {
                            this.adPlacement = adPlacement
                        })

                        AdAnalytics.instance.postEvent(adPlacement)
                    }
                    // Refills the cache whether or not an ad was shown.
                    nativeAdLoader.loadMaxAds(nativeAdLoader.getContext()) //加载
                }

                2 -> {
                    val bigoEntity = entry as BigoNativeEntity
                    // An expired ad is not shown and the container is left as it was. The ad leaves
                    // the cache and a fresh load is requested.
                    if (bigoEntity.bigoNativeAd?.isExpired == true) {
                        // The explicit remove follows so the entry leaves the cache whatever
                        // destroyWhere does with the list.
                        nativeAdLoader.destroyWhere(nativeAdLoader.cachedAds) { it == bigoEntity }
                        nativeAdLoader.cachedAds.remove(bigoEntity)
                        nativeAdLoader.bigoLoading = false
                        nativeAdLoader.loadBigoAd()
                    } else {
                        loadContainer.removeAllViews()
                        val bigoNativeAd = bigoEntity.bigoNativeAd
                        // Inflated without a parent and then added by hand, so the container holds
                        // only this layout.
                        var inflate = LayoutInflater.from(loadContainer.context)
                            .inflate(R.layout.view_bigo_native_ad, null, false)
                        loadContainer.addView(inflate)
                        val infalterBinding = ViewBigoNativeAdBinding.bind(inflate)
                        val titleView = infalterBinding.nativeTitle
                        titleView.tag = 2
                        // The !! throws a NullPointerException when bigoNativeAd is null, because
                        // the isExpired == true check lets a null ad reach this branch.
                        titleView.text = bigoNativeAd!!.title

                        val descriptionView = infalterBinding.nativeDescription
                        descriptionView.tag = 6
                        descriptionView.text = bigoNativeAd!!.description
                        val callToActionView = infalterBinding.nativeCta
                        callToActionView.tag = 7
                        callToActionView.text = bigoNativeAd!!.callToAction
                        callToActionView.background =
                            AppUtils.getApplication().resources.getDrawable(R.drawable.bg_cta)

                        val advertiserView = infalterBinding.nativeWarning
                        advertiserView.tag = 8
                        advertiserView.text = bigoNativeAd!!.warning

                        // Only the title, description and call-to-action views are registered as
                        // clickable; the warning text is not.
                        val clickableViews = listOf<View?>(
                            infalterBinding.nativeTitle,
                            infalterBinding.nativeDescription,
                            callToActionView
                        )

                        // The ad is bound to its views before the entry moves to activeAds.
                        bigoNativeAd!!.registerViewForInteraction(
                            infalterBinding.nativeAdView,
                            infalterBinding.nativeMediaView,
                            infalterBinding.nativeIconView,
                            infalterBinding.nativeOptionView,
                            clickableViews
                        )
                        nativeAdLoader.bigoLoading = false
                        // Uses the same one-ad-per-placement replacement as the type 1 path. The
                        // listener is then given the loader and the ad, so interaction events can
                        // reach both.
                        bigoEntity.bigoNativeAd?.let { item ->
                            val entry = nativeAdLoader.activeAds
                                .firstOrNull {
                                    it.adPlacement == adPlacement && !TextUtils.isEmpty(adPlacement)
                                }
                            entry?.let {
                                nativeAdLoader.removeAndDestroy(it)
                            }

                            nativeAdLoader.cachedAds.remove(bigoEntity)
                            nativeAdLoader.activeAds.add(bigoEntity.apply {
                                this.adPlacement = adPlacement
                            })

                            AdAnalytics.instance.postEvent(adPlacement)
                            item.setAdInteractionListener(
                                BigoNativeAdListener(
                                    nativeAdLoader,
                                    item
                                )
                            )
                        }
                        // Requests the next ad after this one is shown, as loadMaxAds does for
                        // type 1.
                        nativeAdLoader.loadBigoAd()
                    }
                }
            }


        }
    }

    /**
     * Dispatches by type: 1 shows a mixed or rewarded video, 2 shows an interstitial held back by
     * the interval, and 100 just runs result. Any other type does nothing and result is never
     * called. In debug mode the sense gets a push_v2_ prefix, so "home" becomes "push_v2_home".
     */
    fun showAd(type: Int, activity: Activity, adSense: String, result: () -> Unit) {
        var finalAdSense = if (AppUtils.debugMode) {
            "push_v2_${adSense}"
        } else {
            adSense
        }
        Logger2.debug(finalAdSense)
        when (type) {
            1 -> {
                // The mixed All path needs the video flag on, a type-two user and the stored count
                // under the remote limit. With limit 3, it is taken while the count is 0 to 2;
                // otherwise a rewarded ad is requested.
                if (isOpenVideoAd && RewardUtils.isUserTypeTwo() && MMKV.defaultMMKV()
                        .decodeInt("inter_ad_show_limit", 0) < configInterAdLimit
                ) {
                    VideoAdManager.getInstance(currentActivity()).showAd(
                        finalAdSense,
                        VideoAdManager.AdType.All,
                        InterAdCallback(this, result)

                    )
                } else {
                    VideoAdManager.getInstance(currentActivity())
                        .showAd(
                            finalAdSense,
                            VideoAdManager.AdType.Rewarded,
                            AdDismissCallback(this, result)
                        )
                }
            }

            2 -> {
                // When the interval has not passed, result runs at once and no ad is shown.
                if (isInterAdIntervalElapsed()) {
                    Logger2.debug("showInterAd isInterval true")
                    VideoAdManager.getInstance(currentActivity()).showAd(
                        finalAdSense,
                        VideoAdManager.AdType.Interstitial,
                        object : AdEventListener {
                            override fun onAdDisplayFailed(adInfo: AdInfo2?, error: AdErrorInfo?) {
                                Logger2.error("onAdDisplayFail ${error?.message}")
                                // result runs before the web fallback, so the caller moves on even
                                // if WebSdkActivity opens. A failed display restarts the interval
                                // only when the fallback fires and its delayed callback stamps the
                                // time.
                                result()
                                openWebWhenNoAd(this@AdLoader) {
                                    Logger2.debug("showInterAd reset show timeMills ${System.currentTimeMillis()}")
                                    MMKV.defaultMMKV().encode("inter_last_show_time", System.currentTimeMillis())
                                }
                            }

                            override fun onAdDisplayed(adInfo: AdInfo2) {
                                Logger2.debug(adInfo.adUnitId, adInfo.networkName)
                            }

                            // The time is stamped on hide, not on display, so the interval starts
                            // when the ad is closed.
                            override fun onAdHidden(adInfo: AdInfo2) {
                                MMKV.defaultMMKV().encode("inter_last_show_time", System.currentTimeMillis())
                                result()
                            }
                        })
                } else {
                    Logger2.debug("showInterAd isInterval false")
                    result()
                }
            }

            // Type 100 skips ads entirely.
            100 -> {
                result()
            }
        }

        // Reset after every call, so the push_v2_ prefix applies to at most one showAd after
        // debugMode is set.
        AppUtils.debugMode = false
    }
}
