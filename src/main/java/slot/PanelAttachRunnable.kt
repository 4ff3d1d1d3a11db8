/*
 * Blinks the panel's two lantern images from a background thread and flips them on the UI thread,
 * so one shows while the other is hidden.
 */
package slot

import android.view.View
import com.game.fungame.widget.slotGame.LuckyMonkeyPanelView

/** While the panel is attached, its two lanterns blink in turn every 250 ms. */
class PanelAttachRunnable(val panel: LuckyMonkeyPanelView) : Runnable {
    override fun run() {
        // attached is read on each pass, so the loop stops at most one 250 ms sleep after it turns
        // false.
        while (panel.attached) {
            try {
                Thread.sleep(250)
            } catch (e: InterruptedException) {
                return
            }
            panel.post {
                val leftShown = panel.imageLeft.visibility == View.VISIBLE
                panel.imageLeft.visibility = if (leftShown) View.INVISIBLE else View.VISIBLE
                panel.imageRight.visibility = if (leftShown) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
