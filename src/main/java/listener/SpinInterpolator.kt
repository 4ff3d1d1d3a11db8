package listener

import android.animation.TimeInterpolator
import com.game.fungame.widget.SpinGameView

/** Fast start, slow stop (cubic ease-out); last holds the latest output. */
class SpinInterpolator(val view: SpinGameView, val last: FloatArray) : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {
        val t = 1 - input
        last[0] = 1 - t * t * t
        return last[0]
    }
}
