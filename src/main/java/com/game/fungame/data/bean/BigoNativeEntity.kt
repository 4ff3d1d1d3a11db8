/*
 * Wraps a Bigo NativeAd as a NativeAdEntity with default metadata.
 */
package com.game.fungame.data.bean

import sg.bigo.ads.api.NativeAd

data class BigoNativeEntity(val bigoNativeAd: NativeAd) : NativeAdEntity()
