/*
 * Immutable drawer entry pairing an image resource, label and type code.
 */
package com.game.fungame.data.bean

data class DrawerBean(val img: Int, val str: String, val type: Int)
