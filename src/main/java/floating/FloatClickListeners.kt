package floating

import android.view.View
import app.core.AdAnalytics
import com.game.fungame.widget.FloatGoldDiamonds
import com.tencent.mmkv.MMKV

/** Taps on the Discover overlay's floating icons: a diamond offers the diamond reward. */
class DiamondClickListener1(val view: FloatGoldDiamonds) : View.OnClickListener {
    override fun onClick(v: View?) = view.collectDiamonds()
}

class DiamondClickListener2(val view: FloatGoldDiamonds) : View.OnClickListener {
    override fun onClick(v: View?) = view.collectDiamonds()
}

/** A gold icon offers the gold reward, or opens the wheel past the gold threshold. */
class GoldClickListener1(val view: FloatGoldDiamonds) : View.OnClickListener {
    override fun onClick(v: View?) = view.collectGold(view.binding.floatViewGold1)
}

class GoldClickListener2(val view: FloatGoldDiamonds) : View.OnClickListener {
    override fun onClick(v: View?) = view.collectGold(view.binding.floatViewGold2)
}

/** Run once a floating reward is collected: counts it toward today's limit and in analytics. */
object DiamondCollectType : () -> Unit {
    override fun invoke() = collected("USER_COLLECT_DIAMOND_TIMES", "float_diamond_get")
}

object GoldCollectType : () -> Unit {
    override fun invoke() = collected("USER_COLLECT_GOLDS_TIMES", "float_gold_get")
}

private fun collected(key: String, event: String) {
    MMKV.defaultMMKV().encode(key, MMKV.defaultMMKV().decodeInt(key, 0) + 1)
    AdAnalytics.postEvent(event)
}
