package com.game.fungame

import com.game.fungame.module.ad.AdLoader
import com.kongzue.dialogx.interfaces.BaseDialog

/** Interstitials the app shows on its own, subject to AdLoader's interval. */
object CCAdUtils {
    fun showInterstitialAdAuto() {
        AdLoader.getInstance().showAd(2, BaseDialog.getTopActivity(), "guide_auto") {}
    }
}
