package app.reward

import android.annotation.SuppressLint
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.module.Exchange.GiftFragment
import app.log.Logger2
import app.rx.RxConsumer

/**
 * Success handler: logs the login bean, then loads gift data. Any other value type throws.
 */
@SuppressLint("CheckResult")
class GiftLoadConsumerAlt(val fragmentAlt: GiftFragment) : RxConsumer<Any> {
    @SuppressLint("SetTextI18n")
    override fun accept(t: Any) {
        Logger2.debug((t as LoginBean).toString())
        GiftFragment.loadGiftData(fragmentAlt)
    }
}
