/*
 * Shows the user's avatar, name and diamond count, all read from MMKV, next to an add button that
 * pulses while the user can still claim video rewards. Clicking the button opens a reward dialog
 * for config type 15. Claiming plays an ad, then raises the "Video_Rewards_Times" counter and
 * posts coins. refreshDiamondButtonState stops the pulse and greys out the button once that
 * counter reaches "Video_Rewards_Times_Total". The view registers with EventBus when built, and
 * sticky CoinsBean events reread the count and recheck the limit; it unregisters on detach.
 */
package com.game.fungame.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import app.core.AdAnalytics
import app.core.RewardUtils

import com.bumptech.glide.Glide
import com.game.fungame.R
import com.game.fungame.data.bean.CoinsBean
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.databinding.DiamondLayoutBinding
import com.game.fungame.module.ad.AdLoader
import com.game.fungame.util.DialogUtil
import com.kongzue.dialogx.interfaces.BaseDialog
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonTitleBar: RelativeLayout {

    /**
     * Built once in the constructor, so refreshDiamondButtonState must check isInitialized: its
     * first call at construction runs before the set exists.
     */
    lateinit var animatorSet: AnimatorSet

    internal val bind: DiamondLayoutBinding =
        DiamondLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.diamond_layout, null, false))

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        addView(bind.root)

        // Because the subscriber is sticky, a CoinsBean already posted is delivered as soon as
        // registration happens; bind is assigned by then, so the handler can run safely during
        // construction.
        EventBus.getDefault().register(this)

        bind.diamondLlAdd.isClickable = true

        // The enabled icon is set first so refreshDiamondButtonState can swap in the disabled one
        // when the limit is already reached.
        bind.diamondLlAdd.setImageResource(R.mipmap.icon_add_diamond)

        loadUserName()

        // This call can only disable the button, because no animator exists yet; the pulse below
        // is then started anyway, and the second call after it stops the pulse again if the limit
        // is reached.
        refreshDiamondButtonState()

        if (!this::animatorSet.isInitialized) {
            animatorSet = AnimatorSet()
            // Scales from 1 to 1.2 and back forever; setDuration(1000) on the set gives each half
            // 1000 ms, so one grow-and-shrink takes 2000 ms.
            val ofFloatX: ObjectAnimator? = ObjectAnimator.ofFloat(bind.diamondLlAdd, "scaleX", 1f, 1.2f)
            ofFloatX?.repeatMode = ValueAnimator.REVERSE
            ofFloatX?.repeatCount = ValueAnimator.INFINITE
            val ofFloatY: ObjectAnimator? = ObjectAnimator.ofFloat(bind.diamondLlAdd, "scaleY", 1f, 1.2f)
            ofFloatY?.repeatMode = ValueAnimator.REVERSE
            ofFloatY?.repeatCount = ValueAnimator.INFINITE
            animatorSet.playTogether(ofFloatX, ofFloatY)
            animatorSet.setDuration(1000)
            animatorSet.start()
        }
        refreshDiamondButtonState()

        loadUserAvatar()
        val diamond = MMKV.defaultMMKV().decodeLong("user_diamond_count", 0L)
        bind.diamond.text = diamond.toString()
        bind.diamondLlAdd.setOnClickListener {
            // The limit is rechecked at click time because the counter is raised in the claim
            // callback below, after the button was last refreshed.
            if(isVideoRewardLimitReached()) return@setOnClickListener
            AdAnalytics.report("c_fb_add_diamond")
            // May return null; the claim path checks for that before posting coins.
            val configData = RewardUtils.findConfigByType(15)
            DialogUtil.Holder.instance.showGameReward(
                configData,
                0,
                "title_add_btn_dialog_dismiss",
                {

                },
                {
                    AdAnalytics.report("c_fb_add_diamond_claim")
                    // The counter only rises inside the ad callback, so dismissing the dialog or
                    // skipping the ad uses up no claim.
                    AdLoader.getInstance().showAd(1, BaseDialog.getTopActivity(), "title_add_btn_dialog_claim") {
                        val times = MMKV.defaultMMKV().decodeInt("Video_Rewards_Times", 0)
                        // With no total stored, the limit is 2: after two claims the counter is 2
                        // and the button is blocked. It greys out when refreshDiamondButtonState
                        // next runs, for example from recMsg2UpdateDiamond.
                        MMKV.defaultMMKV().encode("Video_Rewards_Times", times + 1)
                        // With no config for type 15 the view still counts but nothing is posted.
                        // The claim after the ad pays the multiple that the dialog shows.
                        if (configData != null) {
                            HttpUtil.getInstance().postCoins(configData, RewardUtils.adReward(configData, configData.coins.toInt()), 0, 1) { number: Int ->
                                DialogUtil.Holder.instance.showInComeDialog(number, true)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Uses >= so reaching the total counts as reached; a missing counter reads 0 and a missing
     * total reads 2.
     */
    fun isVideoRewardLimitReached() =
        MMKV.defaultMMKV().decodeInt("Video_Rewards_Times", 0) >=
            MMKV.defaultMMKV().decodeInt("Video_Rewards_Times_Total", 2)

    public fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only ever disables: when the counter is below the total, nothing is re-enabled or restarted.
     */
    fun refreshDiamondButtonState() {
        if (isVideoRewardLimitReached()) {
            if (this::animatorSet.isInitialized) {
                animatorSet.pause()
                animatorSet.end()
                animatorSet.cancel()
            }
            bind.diamondLlAdd.animation = null
            bind.diamondLlAdd.clearAnimation()
            bind.diamondLlAdd.setImageResource(R.mipmap.icon_add_diamond_disable)
            bind.diamondLlAdd.isClickable = false
        }
    }

    //load user avatar
    fun loadUserAvatar() {
        // The stored value is appended to a fixed base path; default_head shows until Glide
        // finishes loading.
        val mUserIcon = MMKV.defaultMMKV().decodeString("user_icon", "")
        Glide.with(this)
            .load("https://cdn.assets.example/$mUserIcon")
            .placeholder(R.drawable.default_head)
            .into(bind.userAvatar)
    }

    fun loadUserName() {
        val userName = MMKV.defaultMMKV().decodeString("user_name", "")
        bind.userLever.text = userName
    }

    /**
     * A later loadUserAvatar call replaces this image with the one Glide loads.
     */
    fun setLeftIcon(resId: Int) {
        bind.userAvatar.setImageResource(resId)
    }

    fun setHatVisible(visible: Int) {
        bind.ivAvatarDec.visibility = visible
    }


    fun setUserIconListener(onClickListener: OnClickListener?) {
        bind.userAvatar.setOnClickListener(onClickListener)
    }

    /**
     * Returns the TextView that loadUserName fills with "user_name".
     */
    fun getUserLevel(): TextView {
        return bind.userLever
    }

    /**
     * Unregisters before the view leaves the window so no further events reach this view.
     */
    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun recMsg2UpdateDiamond(coinsBean: CoinsBean) {
        val diamond = MMKV.defaultMMKV().decodeLong("user_diamond_count", 0L)
        bind.diamond.text = diamond.toString()
        refreshDiamondButtonState()
    }
}
