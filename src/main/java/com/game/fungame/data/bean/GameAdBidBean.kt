package com.game.fungame.data.bean

/** One ad bid kept by AdBidStore for the bidding analytics. */
class GameAdBidBean
