/*
 * Mutable tab model: name, icons, selection, position and optional top icon.
 */
package com.game.fungame.data.bean

data class TabNaviBean(
    var name: String,
    var img: Int,
    var selImg: Int,
    var isSel: Boolean,
    var pos: Int,
    var topIcon: Int = 0,
    var showTop: Boolean = false
)
