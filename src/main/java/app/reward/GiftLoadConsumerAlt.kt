/*
 * Consumes a login result in an RxJava stream: it logs the LoginBean, then asks GiftFragment to
 * reload gifts for the fragment it holds.
 */
package app.reward

import android.annotation.SuppressLint
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.module.Exchange.GiftFragment
import logging.Logger2
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class GiftLoadConsumerAlt(val fragmentAlt: GiftFragment) : Consumer<Any> {
    @SuppressLint("SetTextI18n")
    override fun accept(t: Any) {
        // The cast must succeed before the reload; any other type fails the consumer.
        Logger2.debug((t as LoginBean).toString())
        GiftFragment.loadGiftData(fragmentAlt)
    }
}
