package floating

import android.view.View
import app.core.AdAnalytics
import com.game.fungame.widget.FloatGoldDiamonds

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

/** Run once a floating reward is collected (the float dialog counts it toward today's limit). */
object DiamondCollectType : () -> Unit {
    override fun invoke() = AdAnalytics.postEvent("float_diamond_get")
}

object GoldCollectType : () -> Unit {
    override fun invoke() = AdAnalytics.postEvent("float_gold_get")
}
