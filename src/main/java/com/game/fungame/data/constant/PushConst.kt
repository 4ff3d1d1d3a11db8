/*
 * Keys and values for push notifications. The first four strings name fields carried with a push,
 * and the channel id is a separate string. The numbered types 1 to 8 say what a push leads to, and
 * each type's number is repeated at the end of its constant name.
 */
package com.game.fungame.data.constant

object PushConst {
    const val PUSH_PAYLOAD = "push_payload"
    const val PUSH_TYPE = "push_type"
    const val PUSH_CONTENT = "push_content"
    const val PUSH_SOURCE = "push_source"

    const val PUSH_CHANNEL_ID = "coins_notification"

    /** 1-悬浮按钮领取金币*/
    const val PUSH_TYPE_GET_GOLD_FLOAT_1 = 1

    /** 2- 悬浮按钮领取钻石*/
    const val PUSH_TYPE_GET_GEMS_FLOAT_2 = 2

    /** 3-签到领取*/
    const val PUSH_TYPE_GET_CHECK_IN_3 = 3

    /** 4-悬浮按钮领取扭蛋*/
    const val PUSH_TYPE_GET_EGG_FLOAT_4 = 4

    /** 5-去玩新游戏*/
    const val PUSH_TYPE_PLAY_NEW_GAME_5 = 5

    /** 6-玩spin*/
    const val PUSH_TYPE_PLAY_SPIN_6 = 6

    /** 7-玩slot*/
    const val PUSH_TYPE_PLAY_SLOT_7 = 7

    /**  8-首页的宝箱 home*/
    const val PUSH_TYPE_HOME_CHEST_BOX_8 = 8
}
