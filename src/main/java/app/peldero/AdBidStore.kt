/*
 * Process-wide singleton holding two mutable bid lists and a shared log buffer.
 */
package app.peldero

import com.game.fungame.data.bean.GameAdBidBean

object AdBidStore {
    val bidList: MutableList<GameAdBidBean> = mutableListOf()
    val bidHistory: MutableList<GameAdBidBean> = mutableListOf()
    var logBuffer: StringBuilder = StringBuilder()
}
