package com.game.fungame.util

import com.game.fungame.data.bean.NativeAdEntity

// Matches native ads that belong to the dialog placement.
object InitCustomDialogOnDismissFilter : (NativeAdEntity) -> Boolean {
    /**
     * The match is exact and case-sensitive; any other placement string is rejected.
     */
    override fun invoke(it: NativeAdEntity): Boolean {
        return it.adPlacement == "na_place_dialog"
    }
}
