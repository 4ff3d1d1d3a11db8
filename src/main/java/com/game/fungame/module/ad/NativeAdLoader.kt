/*
 * Keeps one shared pool of native ads filled from three AppLovin MAX units and a rotating list of
 * Bigo slots. preloadAd stores a weak context, creates the MAX loaders and their listeners once,
 * then asks MAX and Bigo to fill the pool. cacheMaxAd and the Bigo load callback add entries to
 * cachedAds and sort them by revenue, highest first. Ads being shown are kept in activeAds, and
 * removeAndDestroy or destroyWhere release their network objects and views. Bigo retries are
 * posted to the main-thread handler.
 */
package com.game.fungame.module.ad

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.core.RemoteConfig
import app.peldero.ContextNativeAdListener
import app.peldero.NativeAdListener
import app.peldero.RetryNativeAdListener
import app.core.RewardUtils
import logging.Logger2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.game.fungame.R
import com.game.fungame.data.bean.BigoNativeEntity
import com.game.fungame.data.bean.MaxNativeEntity
import com.game.fungame.data.bean.NativeAdEntity
import com.kongzue.dialogx.interfaces.BaseDialog
import java.lang.ref.WeakReference
import java.util.Comparator
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.NativeAd
import sg.bigo.ads.api.NativeAdRequest

class NativeAdLoader {

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Slot ids come from reward config, with a one-element array passed as the default.
     */
    private val bigoAdUnitIds =
        RewardUtils.getAdConfigArray("bigos_native_ad_unit", arrayOf("10113317-10179313"))

    var maxLoader1: MaxNativeAdLoader? = null
    var maxLoader2: MaxNativeAdLoader? = null
    var maxLoader3: MaxNativeAdLoader? = null
    var maxRevenue = 0.0
    var bigoRevenue = 0.0
    var totalRevenue = 0.0
    /**
     * Each flag is set as soon as a request is issued for its MAX unit, and loadMaxAds skips any
     * unit whose flag is already true.
     */
    var maxLoader2Loaded = false
    var maxLoader1Loaded = false
    var maxLoader3Loaded = false
    lateinit var binder: MaxNativeAdViewBinder

    /**
     * Position in bigoAdUnitIds; it moves forward after every Bigo success or error and wraps to 0
     * before the next request once it runs past the end.
     */
    var bigoUnitIndex = 0
    /**
     * Counts Bigo errors in a row; it is the exponent of the retry delay and goes back to 0 on a
     * successful load.
     */
    var bigoFailCount = 0.0
    var bigoLoader: sg.bigo.ads.api.NativeAdLoader? = null
    /**
     * Stops loadBigoAd from starting a second request while one is pending.
     */
    var bigoLoading = false

    var contextRef: WeakReference<Context>? = null

    val cachedAds = ArrayList<NativeAdEntity>()
    val activeAds = ArrayList<NativeAdEntity>()
    /**
     * Cache target from remote config; both the MAX and Bigo paths stop requesting once cachedAds
     * reaches it.
     */
    private val maxCacheSize = RemoteConfig.getInstance().getLong("max_native_cache")
    private val canLoadBigo by lazy { RemoteConfig.getInstance().getBoolean("can_load_bigo_native") }

    /**
     * Holds the single shared instance, built when this holder is first used and returned by
     * instance.
     */
    object Singleton {
        val INSTANCE = NativeAdLoader()
    }

    companion object {
        val instance: NativeAdLoader
            get() = Singleton.INSTANCE

        // Retry delay grows as 2^failCount seconds, capped at 2^5 seconds.
        fun scheduleRetry(
            loader: NativeAdLoader,
            failCount: Double,
            action: Runnable
        ) {
            val base = failCount
            val limit = 5.0
            // Example: failCount 3 gives 2^3 = 8 s, so 8000 ms; failCount 7 is capped at 2^5, so
            // 32000 ms.
            val seconds = TimeUnit.SECONDS.toMillis(2.0.pow(if (limit > base) base else limit).toLong())
            loader.mainHandler.postDelayed(action, seconds)
        }
    }

    /**
     * Keeps the context, sets up the three MAX native units once, then fills the cache from them
     * and from Bigo.
     */
    fun preloadAd(context: Context) {
        contextRef = WeakReference(context)
        // The loaders are built only on the first call and keep that call's context, while
        // contextRef is replaced on every call.
        if (maxLoader1 == null) {
            maxLoader1 = MaxNativeAdLoader("1763fa4c497ff3c2", context)
            maxLoader1!!.setNativeAdListener(NativeAdListener(this))
            maxLoader2 = MaxNativeAdLoader("9a9882cb8cc67579", context)
            maxLoader2!!.setNativeAdListener(ContextNativeAdListener(this, context))
            maxLoader3 = MaxNativeAdLoader("59921cabe6a1e1c8", context)
            maxLoader3!!.setNativeAdListener(RetryNativeAdListener(this, context))
        }
        loadMaxAds(context)
        loadBigoAd()
    }

    fun createMaxView(context: Context): MaxNativeAdView {
        // The binder is built on the first call and reused, but every call returns a new view.
        if (::binder.isInitialized)
            return MaxNativeAdView(binder, context)

        binder = MaxNativeAdViewBinder.Builder(R.layout.native_max_gadata)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setStarRatingContentViewGroupId(R.id.star_rating)
            .setAdvertiserTextViewId(R.id.domain_text_view)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setOptionsContentViewGroupId(R.id.options_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()

        return MaxNativeAdView(binder, context)
    }

    fun cacheMaxAd(ad: MaxAd, view: MaxNativeAdView?) {

        val entity = MaxNativeEntity(view, ad)
        entity.revenue = ad.revenue
        entity.network = ad.networkName
        Logger2.debug("addNative2Cache $entity")
        cachedAds.add(entity)

        // Below maxCacheSize, entries stay in arrival order. With a limit of 3, sorting starts
        // when the third ad is added.
        if (cachedAds.size < maxCacheSize)
            return

        Logger2.debug("addNative2Cache sort ${cachedAds.size}")
        cachedAds.sortWith(RevenueComparator())
    }

    fun destroyWhere(activeAds: List<NativeAdEntity>, where: (NativeAdEntity) -> Boolean) {

        val destroys = ArrayList<NativeAdEntity>()

        // All matches are gathered before any is destroyed. Entries stay in the passed list,
        // because nothing here removes them.
        activeAds.forEach {
            if (where(it)) {
                destroys.add(it)
            }
        }

        destroys.forEach {

            Logger2.debug("Destroy Native Ad = ${it.adPlacement}")

            // Type 1 is handled as a MAX entity and type 2 as a Bigo entity, and other types are
            // skipped. The cast throws if the type field does not match the class.
            if (it.type == 1) {
                it as MaxNativeEntity
                destroyMaxAd(it.maxAd)
                it.nativeAdView?.let { view ->
                    view.recycle()
                    view.removeAllViews()
                }

            } else if (it.type == 2) {
                it as BigoNativeEntity
                it.bigoNativeAd?.destroy()
            }
        }
    }

    fun destroyMaxAd(ad: MaxAd?) {
        // The ad's unit id selects the loader that produced it, so that same loader destroys it. A
        // null ad or an unknown id does nothing.
        when (ad?.adUnitId) {
            "1763fa4c497ff3c2" -> {
                if (ad != null) {
                    maxLoader1?.destroy(ad)
                }
            }
            "9a9882cb8cc67579" -> {
                if (ad != null) {
                    maxLoader2?.destroy(ad)
                }
            }
            "59921cabe6a1e1c8" -> {
                if (ad != null) {
                    maxLoader3?.destroy(ad)
                }
            }
        }
    }

    fun loadMaxAds(context: Context) {

        // All three MAX requests are skipped when the cache is already full.
        if (maxCacheSize <= cachedAds.size)
            return

        Logger2.debug("loadMax $maxLoader1Loaded $maxLoader2Loaded $maxLoader3Loaded")

        if (!maxLoader1Loaded) {
            // Each request gets its own fresh view from createMaxView.
            maxLoader1?.loadAd(createMaxView(context))
            maxLoader1Loaded = true
        }

        if (!maxLoader2Loaded) {
            maxLoader2?.loadAd(createMaxView(context))
            maxLoader2Loaded = true
        }

        if (!maxLoader3Loaded) {
            maxLoader3?.loadAd(createMaxView(context))
            maxLoader3Loaded = true
        }
    }

    fun removeAndDestroy(nativeAd: NativeAdEntity) {
        when (nativeAd.type) {
            2 -> {
                Logger2.debug("destroy bigo native ad")
                nativeAd as BigoNativeEntity
                nativeAd.bigoNativeAd?.destroy()
            }
            1 -> {
                nativeAd as MaxNativeEntity
                destroyMaxAd(nativeAd.maxAd)

                nativeAd.nativeAdView?.let { view ->
                    view.recycle()
                    view.removeAllViews()
                }
            }
        }

        // Removes only from activeAds, and cachedAds is left untouched.
        activeAds.remove(nativeAd)
    }

    /**
     * Load Bigo Native Ad
     */

    fun loadBigoAd() {
        if (!canLoadBigo) {
            return
        }

        // Users for whom RewardUtils.isUserTypeOneOrThree returns true never trigger a Bigo
        // request.
        if (RewardUtils.isUserTypeOneOrThree())
            return

        if (cachedAds.size >= maxCacheSize) {

            Logger2.debug("is over cache size")
            return
        }

        if (bigoLoading) {
            Logger2.debug("isBigoLoading")
            return
        }

        if (bigoUnitIndex >= bigoAdUnitIds.size) {
            bigoUnitIndex = 0
        }

        // The loader and its listener are created once, and later requests reuse them.
        if (bigoLoader == null) {

            bigoLoader = sg.bigo.ads.api.NativeAdLoader.Builder()
                .withAdLoadListener(object : AdLoadListener<NativeAd> {

                    override fun onError(error: AdError) {
                        Logger2.error(error.message)
                        // After an error the next request uses the next slot and waits longer. The
                        // third error in a row, for example, waits 8 s.
                        bigoUnitIndex++
                        bigoFailCount++
                        bigoLoading = false
                        scheduleRetry(
                            this@NativeAdLoader,
                            bigoFailCount,
                            Runnable { loadBigoAd() }
                        )
                    }

                    override fun onAdLoaded(ad: NativeAd) {
                        Logger2.debug("Bigo NativeAd onAdLoaded")
                        bigoUnitIndex++
                        bigoFailCount = 0.0

                        // Divides the bid price by 1000. A missing bid gives a revenue of 0.
                        val revenue = (ad.bid?.price ?: 0.0) / 1000
                        val entity = BigoNativeEntity(ad)
                        entity.revenue = revenue
                        entity.type = 2

                        Logger2.debug("addNative2Cache Bigo $entity")
                        cachedAds.add(entity)

                        // Unlike the MAX path, this sorts whenever there are at least two entries,
                        // whatever the cache size.
                        if (cachedAds.size > 1)
                            cachedAds.sortWith(RevenueComparator())
                    }

                }).build()
        }

        bigoLoading = true

        val slotId = bigoAdUnitIds[bigoUnitIndex]
        val request = NativeAdRequest.Builder().withSlotId(slotId).build()
        bigoLoader?.loadAd(request)
    }

    /**
     * Falls back to the dialog library's top activity when the weak reference was never set or has
     * been cleared.
     */
    fun getContext(): Context = contextRef?.get() ?: BaseDialog.getTopActivity()

    /**
     * A predicate that matches every entry, so passing it to destroyWhere destroys the whole list.
     */
    class DestroyAll1 : (NativeAdEntity) -> Boolean {
        override fun invoke(p0: NativeAdEntity): Boolean {
            return true
        }
    }

    class DestroyAll2 : (NativeAdEntity) -> Boolean {
        override fun invoke(p0: NativeAdEntity): Boolean {
            return true
        }
    }

    class RevenueComparator : Comparator<NativeAdEntity> {
        override fun compare(o1: NativeAdEntity?, o2: NativeAdEntity?): Int {
            // Swapping the arguments gives descending order. Because compareValues puts null
            // before any number, entries with null revenue sort last.
            return compareValues(o2?.revenue, o1?.revenue)
        }
    }
}
