/*
 * Coin and diamond request body; uuid comes from BaseReqParam.
 */
package com.game.fungame.data.net.param

data class CoinsParam(
    val type:Int,
    val coins: Int,
    val diamonds:Int,
    val isAd:Int,
) : BaseReqParam()
