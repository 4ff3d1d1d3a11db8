package ui

import android.view.View
import com.game.fungame.util.DialogUtil

/** The puzzle icon on the spin and slot screens: shows the game's odds table. */
class PuzzleClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        DialogUtil.instance.showGameRateDialog()
    }

    companion object {
        @JvmField
        val INSTANCE = PuzzleClickListener()
    }
}
