/*
 * Handles an RxJava error for a GiftFragment: it reloads that fragment's gift data first, then
 * logs the error's text.
 */
package app.reward

import android.annotation.SuppressLint
import com.game.fungame.module.Exchange.GiftFragment
import logging.Logger2
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class GiftErrorConsumer(val fragment: GiftFragment) : Consumer<Any> {

    @SuppressLint("SetTextI18n")
    override fun accept(t: Any) {
        // A null error still gets logged, as the text "null".
        val throwable= t as Throwable?
        GiftFragment.loadGiftData(fragment)
        Logger2.error(throwable.toString())
    }
}
