package ld

import app.core.RemoteConfig
import java.util.Random

/** Helpers of the mini-games. */
object Intrinsics {
    /**
     * Weighted pick: rates are rising thresholds out of 10000, taken from the remote-config array
     * under key when it has as many entries, else the given ones. Returns the 1-based index of the
     * first threshold above a random number from 1 to 10000.
     */
    @JvmStatic
    fun m(key: String, rates: IntArray): Int {
        val remote = RemoteConfig.getInstance().getString(key).split(",").mapNotNull { it.trim().toIntOrNull() }
        val table = if (remote.size == rates.size) remote.toIntArray() else rates
        val random = Random().nextInt(10000) + 1
        for (i in table.indices) {
            if (table[i] >= random) return i + 1
        }
        return table.size
    }
}
