/*
 * Pairs an optional MAX native ad view with its optional MaxAd.
 */
package com.game.fungame.data.bean

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView

data class MaxNativeEntity (val nativeAdView: MaxNativeAdView?, val maxAd: MaxAd?) : NativeAdEntity()
