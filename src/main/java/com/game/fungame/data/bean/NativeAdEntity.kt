/*
 * Mutable ad metadata base, defaulting to type 1 and zero revenue.
 */
package com.game.fungame.data.bean

open class NativeAdEntity(var type: Int = 1, var revenue: Double = 0.0,
                          var network: String = "",
                          var adPlacement: String = "") {
}
