package com.game.fungame.data.bean

/** One row of the game odds dialog: a reward and the chance of winning it. */
class GameRateBean(val reward: String, val rate: String)
