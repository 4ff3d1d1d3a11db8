package com.game.fungame.data.bean

/**
 * One game category of the category picker: its server id, shown name and drawable icon.
 */
data class CategoryBean(val id: Int, val name: String, val img: Int)
