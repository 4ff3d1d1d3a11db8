/*
 * Integer codes used across the app: configuration type ids, task and gift types, local task and
 * sign-in states, user types, rewarded-ad show modes and native ad types. The groups reuse the
 * same small numbers. For example, 1 is TASK_TYPE_VIDEO, TASK_DIAMOND, Status.TASK_GOING,
 * Status.SIGN_IN_PAST, USER_TYPE_A and NATIVE_TYPE_MAX. A value therefore only has meaning next to
 * the field it is compared with.
 */
package com.game.fungame.data.constant

object Const {

    /**
     * Configuration type ids are not contiguous (2, 8 to 12, 15, 30 to 40, 43, 44, 46), so a new
     * id has to be checked against every existing value rather than taken as the next number.
     */
    const val CONFIG_NEW_USER_REWARD: Int = 9   //新用户引导
    const val CONFIG_TYPE_CHECK_IN: Int = 2   //签到
    const val CONFIG_TYPE_SLOT: Int = 10   //Slot游戏
    const val CONFIG_H5_GAME: Int = 8   // H5游戏
    /**
     * Both this and CONFIG_H5_GAME carry the same comment, but they are separate ids, 8 and 11,
     * and are not interchangeable.
     */
    const val CONFIG_TYPE_H5_URL: Int = 11   // H5游戏
    const val CONFIG_TYPE_WHEEL: Int = 12   // 幸运转盘Spin转盘
    const val CONFIG_TYPE_AD_REWARD: Int = 15   // 广告间隔
    const val CONFIG_TYPE_FINISH_SLOT_GAME: Int = 30   // Slot游戏完成数
    const val CONFIG_TYPE_FINISH_SPIN_GAME: Int = 31   // Spin游戏完成数
    const val CONFIG_TYPE_FINISH_EGG_GAME: Int = 32   // Egg游戏完成数 (打开第几个盲盒)
    const val CONFIG_TYPE_FINISH_WEB_GAME: Int = 33   // Web游戏完成数
    const val CONFIG_TYPE_SIGN_IN_CONTINUE: Int = 34   // 连续签到领取第七天
    const val CONFIG_TYPE_COLLECT_GOLD: Int = 35   // Gold领取次数
    const val CONFIG_TYPE_COLLECT_DIAMOND: Int = 36   // 钻石领取次数
    const val CONFIG_TYPE_FLOAT_GOLD: Int = 37   // 点亮悬浮按钮领取金币
    const val CONFIG_TYPE_FLOAT_REWARD: Int = 38   // 点亮悬浮按钮领取蛋充值
    const val CONFIG_TYPE_SPIN_5: Int = 39   // spin 转5次
    const val CONFIG_TYPE_TASK_COMPLETED: Int = 40   // 日常任务完成所有任务
    const val CONFIG_TYPE_BROWSE_WEB_PAGE: Int = 43   // web广告，时长设置
    const val CONFIG_TYPE_PLAY_WEB_GAME: Int = 44   // web小游戏，点击开始按钮，显示广告次数
    const val CONFIG_TYPE_NO_AD_SHOW_WEB: Int = 46   // Web未全屏时，间隔小游戏显示广告次数

    //任务类型：1看视频广告,2-web广告
    const val TASK_TYPE_VIDEO: Int = 1
    const val TASK_TYPE_H5: Int = 2

    //礼物类型：1钻石，2金币，3看激励广告，4去玩spin游戏，5当天签到
    const val TASK_DIAMOND: Int = 1
    const val TASK_GOLD: Int = 2
    const val TASK_WATCH_VIDEO: Int = 3
    const val TASK_PLAY_SPIN: Int = 4
    const val TASK_SIGN_IN: Int = 5

    //前端P 自己本地使用的状态
    object Status {
        /**初始任务状态*/
        const val TASK_GOING: Int = 1

        /**任务完成可以领取*/
        const val TASK_CLAIM: Int = 2

        /**任务完成已领取*/
        const val TASK_DONE: Int = 3

        /**签到：向前的天数*/
        const val SIGN_IN_PAST: Int = 1

        /** 签到：今天**/
        const val SIGN_IN_NOW: Int = 2

        /** 签到：向后的天数**/
        const val SIGN_IN_FUTURE: Int = 3

        /** 签到：已经签到了**/
        const val SIGN_IN_DONE: Int = 4
    }

    /**
     * Unknown is 3, after A and B, rather than 0, so a zero or default Int does not match any user
     * type here.
     */
    const val USER_TYPE_UNKNOWN = 3
    const val USER_TYPE_A = 1
    const val USER_TYPE_B = 2


    //激励广告类型；11表示 SHOW_REWARD_INTER_ALLOW_CALLBACK（调用show方法后，当广告条件达成后就可以给用户发放奖励），
    // 1表示SHOW_REWARD_INTER_DISALLOW_CALLBACK（调用show方法后，必须等到广告完全内容播放完毕，关闭按钮被点击才能给用户发放奖励）)
    const val SHOW_REWARD_INTER_ALLOW_CALLBACK = 11
    const val SHOW_REWARD_INTER_DISALLOW_CALLBACK = 1
    /**
     * These share one field with the two rewarded modes above. The value 100 lies outside the 1, 2
     * and 11 used by the other modes.
     */
    const val SHOW_INTER_WHEN_BACK_OR_DISMISS = 2
    const val DONT_NEED_2_SHOWAD = 100


    /**
     * The native ad type values, 1 and 2, overlap the ad show modes above and must not be compared
     * with them.
     */
    const val NATIVE_TYPE_MAX = 1
    const val NATIVE_TYPE_BIGO = 2


}
