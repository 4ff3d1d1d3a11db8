package com.game.fungame

import com.game.fungame.module.ad.AdLoader
import com.kongzue.dialogx.interfaces.BaseDialog

/** Told when an interstitial has been shown. */
interface InterstitialListener {
    fun onAdShow() {}
}

/** Shows an interstitial over the top activity, then tells the listener. */
fun showInterstitialAd(listener: InterstitialListener) {
    AdLoader.getInstance().showAd(2, BaseDialog.getTopActivity(), "guide_enter") { listener.onAdShow() }
}
