/*
 * Plain holder for a game's name, total count, background and type.
 */
package com.game.fungame.data.bean

class LuckyGameBean (val name: String, val totalCount: Int, val bgRes: Int, val gameType: Int)
