/*
 * Builds and shows the app's reward, check-in, exit, guide and account dialogs. It works through
 * one shared instance, reached by DialogUtilHolder, Holder or the companion. Most show methods
 * build their dialog with initCustomDialog, whose lifecycle callback keeps isShowing in step and,
 * on dismiss, removes native ads and cancels the current pulse animation. State shared across
 * dialogs sits in fields: isShowing gates the check-in and user-unknown dialogs, scaleAnimator
 * holds the latest pulse, dismissTask the latest delayed task, and inComeDialogView a reused
 * income layout. Counters and once-only flags live in the default MMKV store. Ad-gated payouts go
 * through AdLoader.showAd with an action object.
 */
package com.game.fungame.util

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.game.fungame.R
import com.game.fungame.data.bean.AccountInfoBean
import com.game.fungame.data.bean.GameRateBean
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.data.bean.RankBean
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.databinding.LayoutAccountConfirmDialogBinding
import com.game.fungame.databinding.LayoutFloatDialogBinding
import com.game.fungame.databinding.LayoutRandomDialogBinding
import com.game.fungame.databinding.ViewSurpriseDialogBinding
import com.game.fungame.module.ad.AdLoader
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.GuideDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV

import toast.ToastUtil
import logging.Logger2
import handler.HandlerHolder

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import app.core.AdAnalytics
import app.core.AppUtils
import app.core.CheckInDialog
import app.core.FloatDialogClickListener
import app.core.GuideDialogClickListener
import app.core.NativeAdRunnable
import app.core.NewUserRewardDialog
import app.core.PushRandomClickListener
import app.core.RandomDialogClickListener
import app.core.RemoteConfig
import app.core.RewardUtils
import app.core.SurpriseClickListener
import app.core.SurpriseRewardSecondClickListener
import app.core.TaskRunnable
import app.ui.DialogActionListener

import org.json.JSONObject

class DialogUtil {

    /**
     * Set to true before or when an initCustomDialog dialog shows, and cleared at the end of its
     * dismiss. showSignInDialog and showUserUnknownDialog read it so they do not open over another
     * dialog.
     */
    var isShowing = false

    /**
     * Holds only the newest animator from startScaleAnimation. A later call replaces the reference
     * without cancelling the old one, so the dismiss callback cancels just the newest.
     */
    private var scaleAnimator: ObjectAnimator? = null

    /**
     * Checked with isInitialized in showDialogContinue before any read, so the first income dialog
     * always inflates it.
     */
    private lateinit var inComeDialogView: View

    /**
     * Taken from RewardUtils.isUserTypeTwo() when the instance is created, and used as
     * showDialogContinue's default needRetry. showSurpriseEggDialog sets it to true, and nothing
     * in this class sets it back to false.
     */
    var adEnabled = RewardUtils.isUserTypeTwo()

    /**
     * The last Runnable handed to postDelayedTask. removeDelayedTask can cancel only this one, so
     * a task posted earlier still runs once a later post replaces it.
     */
    @JvmField
    var dismissTask: Runnable? = null

    /**
     * Counts how often showDialogContinue takes the retry path; this class only increments it.
     */
    var retryCount = 0
    /**
     * Read once, on the first access. Later changes to the remote flag are not seen by this
     * instance.
     */
    val isOpenWeb by lazy(OpenWebConfigProvider)


    /**
     * Auto-shows only while the "checkIN" flag (default true) is set and no dialog is showing.
     * checkedIn clears that flag.
     */
    fun showSignInDialog(
        dismiss: () -> Unit = {},
        watchAd: () -> Unit = {}
    ) {
        val autoShow = MMKV.defaultMMKV().decodeBool("checkIN", true)
        if (autoShow && !isShowing) {
            val activity = BaseDialog.getTopActivity()
            // Returns without logging or writing any flag when no usable top activity exists, so a
            // later call can try again.
            if (activity == null || activity.isFinishing || activity.window == null) {
                return
            }
            // Without a config of type 2 the dialog is skipped, and "is_show_check_in_today" stays
            // unwritten.
            val signInInfo = RewardUtils.findConfigByType(2)
                ?: return
            // Set before show, so a second call made before onShow fires already returns early.
            isShowing = true
            AdAnalytics.logEvent("p_check_in_dialog")
            // Written before the dialog appears, so closing it without checking in still counts as
            // shown today.
            MMKV.defaultMMKV().encode("is_show_check_in_today", true)
            // The caller's dismiss runs from onDismiss after native ads are removed and the
            // animator is cancelled, but before isShowing is cleared.
            val customDialog = initCustomDialog { dismiss() }
            customDialog.setCustomView(CheckInDialog(signInInfo, this, watchAd))
            customDialog.refreshUI()
            customDialog.show()
        }
    }

    /** Today's check-in is done; it counts toward the check-in streak and the gifts' check-in task. */
    fun checkedIn() {
        // Both counters start from 0 when absent. For example, "continue_sign_in_days" at 3
        // becomes 4, and "continue_check_in_gift" rises by one alongside it.
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode("checkIN", false)
        mmkv.encode("continue_sign_in_days", mmkv.decodeInt("continue_sign_in_days", 0) + 1)
        mmkv.encode("continue_check_in_gift", mmkv.decodeInt("continue_check_in_gift", 0) + 1)
    }

    /**
     * RewardDialog gets this instance plus both callbacks. The dialog itself is built with no
     * dismiss callback of its own.
     */
    fun showTaskRewardDialog(taskId: Int, dismiss: () -> Unit = {}, getIt: () -> Unit) {
        AdAnalytics.logEvent("p_task_reward_dialog")
        val customDialog = initCustomDialog()
        customDialog.setCustomView(RewardDialog(taskId, this, dismiss, getIt))
        customDialog.refreshUI()
        customDialog.show()
    }

    /**
     * Built with CustomDialog.build rather than initCustomDialog, so showing it leaves isShowing
     * unchanged and its dismiss removes no native ads.
     */
    fun showBlankDialog() {
        val popTip = CustomDialog.build()
        popTip.setMaskColor(Color.parseColor("#66000000"))
        popTip.refreshUI()
        popTip.setEnterAnimResId(com.kongzue.dialogx.R.anim.anim_dialogx_default_enter)
        popTip.setExitAnimResId(com.kongzue.dialogx.R.anim.anim_dialogx_default_exit)
        popTip.setCustomView(ConfirmDialog())
        popTip.refreshUI()
        popTip.show()
    }

    /**
     * 中奖概率弹窗
     */
    fun showGameRateDialog() {
        // Pairs the comma lists of the remote "game_rate_desc" JSON by position. For example,
        // reward "A,B" with rate "10,20" gives rows (A,10) and (B,20).
        val list = ArrayList<GameRateBean>()
        try {
            val array = RemoteConfig.getInstance().getString("game_rate_desc")
            val js = JSONObject(array)
            val rate: String = js.optString("rate", "")
            val reward: String = js.optString("reward", "")
            val rewardArray = reward.split(",").toTypedArray()
            val rateArray: Array<String> = rate.split(",").toTypedArray()
            var index = 0
            for (s in rewardArray) {
                // If rate has fewer items than reward, rateArray[index] throws. The catch then
                // keeps the rows added so far. Malformed JSON leaves the list empty.
                val rateBean = GameRateBean(s, rateArray[index])
                list.add(rateBean)
                index++
            }
        } catch (e: Exception) {
        }
        // Inserted at index 0 after parsing, so this header row is first even when parsing failed.
        list.add(
            0,
            GameRateBean(
                BaseDialog.getTopActivity().getString(2131886618),
                BaseDialog.getTopActivity().getString(2131886609)
            )
        )
        val callback: OnBindView<CustomDialog> = GameRateDialogCallback(list)
        // Built through the constructor, not initCustomDialog, so isShowing and the dismiss
        // cleanup are not involved.
        CustomDialog(callback).show()
    }

    /**
     * 游戏直接领取奖励弹窗
     */
    fun showGameRewardDialog(
        dto: LoginBean.DataDTO.ConfigDTO?,
        coins: Long = 0,
        adDismissSense: String = "",
        cancel: () -> Unit = {},
        getIt: () -> Unit
    ) {
        // A null config shows nothing and calls neither cancel nor getIt.
        if (dto == null) return
        AdAnalytics.logEvent("p_watch_ad_dialog")
        // The callback gets the amount, this instance, the ad scene and both callbacks; getIt is
        // passed by name as onGetIt.
        val callback: OnBindView<CustomDialog> =
            GameRewardDialogCallback(coins, dto, this, adDismissSense, cancel, onGetIt = getIt)
        initCustomDialog().apply {
            setCustomView(callback)
            refreshUI()
            show()
        }
    }

    /**
     * 普通奖励弹窗
     */
    fun showRewardDialog(coins: Int, gold: Int = 2131886086, onDialogDismiss: () -> Unit) {
        // Zero or negative coins show nothing, and onDialogDismiss then never runs. Callers that
        // chain work on it, such as the retry path of showDialogContinue, stop there.
        if (coins <= 0) return
        val activity = BaseDialog.getTopActivity() ?: return
        if (activity.isFinishing || activity.window == null) {
            return
        }
        // Swaps initCustomDialog's bottom-enter/top-exit pair for top-enter/bottom-exit. refreshUI
        // runs both before and after the custom view is set.
        initCustomDialog().apply {
            setEnterAnimResId(com.kongzue.dialogx.R.anim.anim_dialogx_top_enter)
            setExitAnimResId(com.kongzue.dialogx.R.anim.anim_dialogx_bottom_exit)
            setAlign(CustomDialog.ALIGN.CENTER)
            refreshUI()
            setCustomView(IncomeDialogCallback(coins, gold, this@DialogUtil, activity, onDialogDismiss))
            refreshUI()
            show()
        }
    }

    /**
     * Takes one of two paths. With needRetry and no web mode, it shows the full reward dialog and
     * then an interstitial. Otherwise it shows the lite income dialog on the reused view. For
     * example, needRetry true with coins 0 still increments retryCount, but showRewardDialog
     * returns at once, so the interstitial is never requested.
     */
    fun showDialogContinue(coins: Int, needRetry: Boolean = adEnabled) {
        // 需要重试且未开启网页版时，先展示奖励弹窗
        if (needRetry && !isOpenWeb) {
            retryCount++
            val adDismissSense = ""
            showRewardDialog(coins, 2131886086) {
                // The interstitial is requested only from the reward dialog's dismiss callback.
                // DialogContinueAction receives a new, empty ObjectRef.
                showInterstitialAd(adDismissSense, DialogContinueAction(this, Ref.ObjectRef()))
            }
            return
        }
        // Reached only when the retry path was not taken; these guards mirror showRewardDialog's.
        if (coins <= 0) return
        val activity = BaseDialog.getTopActivity() ?: return
        if (activity.isFinishing || activity.window == null) {
            return
        }
        // The income view is inflated once per activity and reused by later income dialogs while
        // no dialog holds it. The throwaway RelativeLayout only supplies layout params, because
        // attachToRoot is false.
        if (!::inComeDialogView.isInitialized || inComeDialogView.parent != null || inComeDialogView.context !== activity) {
            inComeDialogView = LayoutInflater.from(activity)
                .inflate(R.layout.layout_income_dialog, RelativeLayout(activity), false)
        }
        // No dismiss callback, so only the shared cleanup in initCustomDialog runs when this
        // dialog closes.
        val customDialog = initCustomDialog()
        customDialog.setEnterAnimResId(com.kongzue.dialogx.R.anim.anim_dialogx_top_enter)
        customDialog.setExitAnimResId(com.kongzue.dialogx.R.anim.anim_dialogx_bottom_exit)
        customDialog.setCustomView(IncomeDialogLiteCallback(
            coins, this, activity, inComeDialogView
        ))
        customDialog.refreshUI()
        customDialog.show()
    }

    /** The names callers use for the income dialog that follows a post. */
    fun showInComeDialog(coins: Int, needRetry: Boolean) = showDialogContinue(coins, needRetry)

    /**
     * Uses adEnabled as needRetry. showIncomeDialog and showCoinsDialog below do exactly the same.
     */
    fun showInComeDialogAuto(coins: Int) = showDialogContinue(coins)

    fun showIncomeDialog(coins: Int) = showDialogContinue(coins)

    fun showCoinsDialog(coins: Int) = showDialogContinue(coins)

    /**
     * Keeps showRewardDialog's default gold value.
     */
    fun showRewardDialogDefault(coins: Int, onDialogDismiss: () -> Unit) =
        showRewardDialog(coins, onDialogDismiss = onDialogDismiss)

    /** A task's reward, given as a number or as config text, offered for an ad. */
    fun showTaskReward(coins: Any, onDismissListener: () -> Unit = {}, getIt: () -> Unit) =
        showTaskRewardDialog(HttpUtil.toCount(coins), onDismissListener, getIt)

    /** A config's reward offered for an ad; closing pays it without one (GameRewardClaimAction). */
    fun showRewardDialog(
        reward: LoginBean.DataDTO.ConfigDTO?,
        message: String,
        onCloseCallback: () -> Unit,
        onConfirmCallback: () -> Unit
    ) = showGameRewardDialog(reward, 0, message, onCloseCallback, onConfirmCallback)

    /**
     * The diamond amount is passed as showGameRewardDialog's coins argument.
     */
    fun showTaskRewardDialog(
        reward: LoginBean.DataDTO.ConfigDTO?,
        diamond: Long,
        message: String,
        onCloseCallback: () -> Unit,
        onConfirmCallback: () -> Unit
    ) = showGameRewardDialog(reward, diamond, message, onCloseCallback, onConfirmCallback)

    /**
     * The same as showGameRewardDialog, with every argument given explicitly.
     */
    fun showGameReward(
        dto: LoginBean.DataDTO.ConfigDTO?,
        coins: Long,
        adDismissSense: String,
        cancel: () -> Unit,
        getIt: () -> Unit
    ) = showGameRewardDialog(dto, coins, adDismissSense, cancel, getIt)

    /** Main's floating button: the surprise egg, whose three boxes each pay after an ad. */
    fun showThreeAdDialog() = showSurpriseEggDialog()

    /**
     * Another name for showSurpriseEggDialog, as is showThreeAdDialog.
     */
    fun showEggDialog() = showSurpriseEggDialog()

    /** The chest's form; the reward is config 15's (RandomRewardAction), so neither value is used. */
    fun showRandomDialog(times: Int, scene: String) = showRandomDialog()

    /**
     * Both limits default to 0, so with no stored total, 0 >= 0 shows the toast instead of the
     * dialog. For example, times 3 against total 5 shows it, while 5 against 5 does not. Neither
     * counter is changed here.
     */
    fun showRandomDialog() {
        val times = MMKV.defaultMMKV().decodeInt("Video_Rewards_Times", 0)
        if (times >= MMKV.defaultMMKV().decodeInt("Video_Rewards_Times_Total", 0)) {
            ToastUtil.show(BaseDialog.getTopActivity().getString(2131886304))
            return
        }
        AdAnalytics.logEvent("p_random_dialog")
        val customDialog = initCustomDialog()
        customDialog.setCustomView(object : OnBindView<CustomDialog>(R.layout.layout_random_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = LayoutRandomDialogBinding.bind(v)
                val isUserTypeA = RewardUtils.isUserTypeOneOrThree()

                Glide.with(BaseDialog.getContext())
                    .asGif()
                    .load(R.drawable.victory_red_background)
                    .into(binding.imgSplash)

                // After 2000 ms the claim button takes the same look the isUserTypeA branch
                // applies at once. This post sets dismissTask first.
                postDelayedTask(2000L) {
                    binding.llBg.setBackgroundResource(R.drawable.random_reward_background)
                    binding.tvGet.text = v.context.getString(2131886360)
                    binding.tvGet.setTextColor(Color.WHITE)
                    binding.tvGet.setCompoundDrawablesWithIntrinsicBounds(
                        v.context.getDrawable(2131689487), null, null, null
                    )
                }

                // Close uses DialogButtonClickListener with mode 1. The push variant uses
                // DialogCancelClickListener instead.
                binding.close.setOnClickListener(
                    DialogButtonClickListener(this@DialogUtil, binding, dialog, 1)
                )

                layoutAdContainer(binding.adContainer)

                // 缩放动画
                startScaleAnimation(binding.tvGet)

                // With isUserTypeOneOrThree, the claim happens only on a tap of tvGet. Otherwise a
                // 4-second bar runs down, and a TaskRunnable holding ::getReward is posted at the
                // same 4000 ms.
                if (isUserTypeA) {
                    binding.llBg.setBackgroundResource(R.drawable.random_reward_background)
                    binding.tvGet.text = v.context.getString(2131886360)
                    binding.tvGet.setTextColor(Color.WHITE)
                    binding.tvGet.setCompoundDrawablesWithIntrinsicBounds(
                        v.context.getDrawable(2131689487), null, null, null
                    )
                    binding.incomeProgreeBar.visibility = View.GONE
                    binding.tvGet.setOnClickListener(RandomDialogClickListener(this@DialogUtil, binding, dialog, ::getReward))
                } else {
                    binding.incomeProgreeBar.visibility = View.VISIBLE
                    binding.incomeProgreeBar.max = 100F
                    binding.incomeProgreeBar.progress = 100F
                    binding.incomeProgreeBar.duration = 4 * 1000L
                    // This post replaces dismissTask, so removeDelayedTask in getReward cancels
                    // this TaskRunnable, not the 2000 ms restyle.
                    postDelayedTask(4000L, TaskRunnable(this@DialogUtil, binding, dialog, ::getReward, 0))
                }
            }

            // Cancels the pending task first, so a tap does not also trigger the timed path. It
            // then shows ad type 1, with RandomRewardAction run after it.
            fun getReward() {
                removeDelayedTask()
                AdAnalytics.logEvent("c_b_random_dialog_claim")
                AdLoader.getInstance()
                    .showAd(1, BaseDialog.getTopActivity(), "random_dialog_claim", RandomRewardAction(this@DialogUtil))
            }
        })
        customDialog.refreshUI()
        customDialog.show()
    }

    /**
     * Mirrors showRandomDialog and shares its MMKV limit keys. Only the event names, the listener
     * and runnable classes, the ad scene and PushRandomRewardAction differ.
     */
    fun showRandomDialogByPush() {
        val times =
            MMKV.defaultMMKV().decodeInt("Video_Rewards_Times", 0)
        if (times >= MMKV.defaultMMKV().decodeInt("Video_Rewards_Times_Total", 0)) {
            ToastUtil.show(BaseDialog.getTopActivity().getString(2131886304))
            return
        }
        AdAnalytics.logEvent("p_random_dialog_push")
        val customDialog = initCustomDialog()
        customDialog.setCustomView(object : OnBindView<CustomDialog>(R.layout.layout_random_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = LayoutRandomDialogBinding.bind(v)
                val isUserTypeA = RewardUtils.isUserTypeOneOrThree()

                Glide.with(BaseDialog.getContext())
                    .asGif()
                    .load(R.drawable.victory_red_background)
                    .into(binding.imgSplash)

                postDelayedTask(2000L) {
                    binding.llBg.setBackgroundResource(R.drawable.random_reward_background)
                    binding.tvGet.text = v.context.getString(2131886360)
                    binding.tvGet.setTextColor(Color.WHITE)
                    binding.tvGet.setCompoundDrawablesWithIntrinsicBounds(
                        v.context.getDrawable(2131689487), null, null, null
                    )
                }

                binding.close.setOnClickListener(
                    DialogCancelClickListener(this@DialogUtil, binding, dialog, 1)
                )

                layoutAdContainer(binding.adContainer)

                // 缩放动画
                startScaleAnimation(binding.tvGet)

                if (isUserTypeA) {
                    binding.llBg.setBackgroundResource(R.drawable.random_reward_background)
                    binding.tvGet.text = v.context.getString(2131886360)
                    binding.tvGet.setTextColor(Color.WHITE)
                    binding.tvGet.setCompoundDrawablesWithIntrinsicBounds(
                        v.context.getDrawable(2131689487), null, null, null
                    )
                    binding.incomeProgreeBar.visibility = View.GONE
                    binding.tvGet.setOnClickListener(PushRandomClickListener(this@DialogUtil, binding, dialog, ::getReward))
                } else {
                    binding.incomeProgreeBar.visibility = View.VISIBLE
                    binding.incomeProgreeBar.max = 100F
                    binding.incomeProgreeBar.progress = 100F
                    binding.incomeProgreeBar.duration = 4 * 1000L
                    postDelayedTask(4000L, NativeAdRunnable(this@DialogUtil, binding, dialog, ::getReward, 0))
                }
            }

            // Cancels the pending NativeAdRunnable before requesting the ad, as in
            // showRandomDialog.
            fun getReward() {
                removeDelayedTask()
                AdAnalytics.logEvent("c_b_random_dialog_gem_push")
                AdLoader.getInstance()
                    .showAd(1, BaseDialog.getTopActivity(), "random_dialog_claim_push", PushRandomRewardAction(this@DialogUtil))
            }
        })
        customDialog.refreshUI()
        customDialog.show()
    }

    /**
     * The limit is config 39's times, compared with "USER_GET_SURPRISE_REWARD_TIMES". That counter
     * is read here but never incremented.
     */
    fun showSurpriseEggDialog() {
        // check max show times
        val maxTimes = RewardUtils.getConfigTimes(39)
        if (MMKV.defaultMMKV()
                .decodeInt("USER_GET_SURPRISE_REWARD_TIMES", 0) >= maxTimes) {
            ToastUtil.show(BaseDialog.getTopActivity().getString(2131886304))
            return
        }
        // Makes later default showDialogContinue calls take the retry path, unless web mode is
        // open.
        adEnabled = true
        AdAnalytics.logEvent("p_surprise_egg")
        val customDialog = initCustomDialog { }
        customDialog.setMaskColor(Color.parseColor("#99000000"))
        customDialog.refreshUI()
        customDialog.setCustomView(object : OnBindView<CustomDialog>(R.layout.view_surprise_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = ViewSurpriseDialogBinding.bind(v)
                binding.llLess.setImg(2131689582)
                binding.llLittle.setImg(2131689584)
                // The close button is revealed only after 2000 ms.
                postDelayedTask(2000L) {
                    binding.close.visibility = View.VISIBLE
                }
                binding.close.setOnClickListener(
                    SurpriseDialogCloseListener(
                        this@DialogUtil,
                        binding,
                        dialog
                    )
                )
                // The defaults are replaced only when config 39's coins contain a comma. For
                // example, "100,200,300" becomes three entries, while a single "800" leaves the
                // defaults. Entries are not trimmed.
                var luckyNum = listOf("500", "1000", "2000")
                val rewardConfig = RewardUtils.findConfigByType(39)
                if (rewardConfig != null && !TextUtils.isEmpty(rewardConfig.coins)) {
                    val numStr = rewardConfig.coins
                    if (numStr.contains(",")) {
                        luckyNum = numStr.split(",")
                    }
                }
                // The three boxes get different listeners: llLeast a SurpriseClickListener without
                // the extra argument, llLess one with 1, and llLittle a
                // SurpriseRewardSecondClickListener.
                binding.llLeast.setOnClickListener(
                    SurpriseClickListener(
                        this@DialogUtil,
                        binding,
                        dialog,
                        rewardConfig,
                        luckyNum
                    )
                )
                binding.llLess.setOnClickListener(
                    SurpriseClickListener(
                        this@DialogUtil,
                        binding,
                        dialog,
                        rewardConfig,
                        luckyNum,
                        1
                    )
                )
                binding.llLittle.setOnClickListener(
                    SurpriseRewardSecondClickListener(
                        this@DialogUtil,
                        binding,
                        dialog,
                        rewardConfig,
                        luckyNum
                    )
                )
                layoutAdContainer(binding.adContainer)
            }
        })
        customDialog.refreshUI()
        customDialog.show()
    }

    /**
     * For isUserTypeOneOrThree users, getIt runs synchronously before the log line and no ad is
     * requested. Everyone else gets ad type 2 with getIt as its completion.
     */
    fun showInterstitialAd(adDismissSense: String, getIt: () -> Unit) {
        // 只有B用户展示插屏广告
        if (RewardUtils.isUserTypeOneOrThree()) {
            getIt()
            Logger2.log("user is not B, can not show inter ad")
            return
        }
        AdLoader.getInstance()
            .showAd(2, BaseDialog.getTopActivity(), adDismissSense, getIt)
    }

    /**
     * 显示退出弹窗
     */
    fun showExitDialog(c: () -> Unit) {
        // Built directly like showBlankDialog, so isShowing and native-ad cleanup are not touched.
        // c is handed to AdDialogCallback.
        AdAnalytics.logEvent("p_exit_dialog")
        val popTip = CustomDialog.build()
        popTip.setMaskColor(Color.parseColor("#66000000"))
        popTip.refreshUI()
        popTip.setEnterAnimResId(com.kongzue.dialogx.R.anim.anim_dialogx_default_enter)
        popTip.setExitAnimResId(com.kongzue.dialogx.R.anim.anim_dialogx_default_exit)
        popTip.setCustomView(AdDialogCallback(c))
        popTip.refreshUI()
        popTip.show()
    }

    /**
     * A null config only logs, and result is never called. For example, goldLast 50, times 3,
     * doubleGoldLast 0 shows "+50" and "+150" and appends " x 3" to the get-more label.
     * doubleGoldLast 200 shows only "+200" and relabels floatBtnGet with the cancel string.
     */
    fun showGoldFloatDialog(
        goldConfigData: LoginBean.DataDTO.ConfigDTO?,
        goldLast: Int,
        doubleGoldLast: Int,
        times: Int,
        result: () -> Unit
    ) {
        if (goldConfigData == null) {
            Logger2.log("null == goldConfigData")
            return
        }
        // Each claim counts toward the day's limit of its kind, wherever the dialog was opened.
        val collectKey = if (doubleGoldLast > 0) "USER_COLLECT_GOLDS_TIMES" else "USER_COLLECT_DIAMOND_TIMES"
        // The listeners receive this wrapper, not result, so every path they take through it
        // increments the counter before result runs.
        val collected = {
            MMKV.defaultMMKV().encode(collectKey, MMKV.defaultMMKV().decodeInt(collectKey, 0) + 1)
            result()
        }
        val customDialog = initCustomDialog()
        customDialog.setCustomView(object : OnBindView<CustomDialog>(R.layout.layout_float_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = LayoutFloatDialogBinding.bind(v)
                startScaleAnimation(binding.floatBtnGetMore)
                // In double mode the arrow is already hidden, so this 1500 ms task changes nothing
                // there.
                postDelayedTask(1500L) {
                    binding.imgArrow.visibility = View.GONE
                }
                binding.iconClose.setOnClickListener(
                    FloatDialogCloseListener(
                        this@DialogUtil,
                        binding,
                        dialog
                    )
                )
                // One mutable flag object is passed to both button listeners, so they read the
                // same value.
                val isDoubleGold = Ref.BooleanRef()
                isDoubleGold.element = doubleGoldLast > 0
                // The single-reward layout is set first and then flipped for double mode.
                binding.tvRewardGold.visibility = View.GONE
                binding.tvRewardNormal.visibility = View.VISIBLE
                binding.tvRewardDouble.visibility = View.VISIBLE
                binding.imgArrow.visibility = View.VISIBLE
                if (isDoubleGold.element) {
                    val rewardDouble = doubleGoldLast
                    binding.tvRewardGold.visibility = View.VISIBLE
                    binding.tvRewardNormal.visibility = View.GONE
                    binding.tvRewardDouble.visibility = View.GONE
                    binding.imgArrow.visibility = View.GONE
                    binding.tvRewardGold.text = "+$rewardDouble"
                    binding.tvGetMore.text = AppUtils.getString(2131886358).toString()
                    binding.floatBtnGet.text =
                        AppUtils.getApp().getString(R.string.cancel).toString()
                } else {
                    binding.tvRewardNormal.text = "+$goldLast"
                    binding.tvRewardDouble.text = "+" + goldLast * times
                    binding.tvGetMore.text =
                        AppUtils.getString(2131886358).toString() + " x " + times
                }
                binding.floatBtnGetMore.setOnClickListener(
                    FloatDialogCollectClickListener(
                        this@DialogUtil,
                        isDoubleGold,
                        binding,
                        dialog,
                        goldConfigData,
                        goldLast,
                        doubleGoldLast,
                        collected
                    )
                )
                binding.floatBtnGet.setOnClickListener(
                    FloatDialogClickListener(
                        this@DialogUtil,
                        isDoubleGold,
                        goldConfigData,
                        goldLast,
                        doubleGoldLast,
                        collected,
                        binding,
                        dialog
                    )
                )
                layoutAdContainer(binding.adContainer)
            }
        })
        customDialog.refreshUI()
        customDialog.show()
    }

    /**
     * Shown only when getUserType() is 2 and "is_shown_new_user_dialog" is still false. The flag
     * is set before showing, and nothing in this class clears it. isShowing is not checked first.
     */
    fun showNewUserRewardDialog(getIt: () -> Unit) {
        val isShowNewUserDialogToday = MMKV.defaultMMKV()
            .decodeBool("is_shown_new_user_dialog", false)
        val isUserTypeA = RewardUtils.getUserType() == 2
        if (!isShowNewUserDialogToday && isUserTypeA) {
            AdAnalytics.logEvent("p_new_user_dialog")
            MMKV.defaultMMKV().encode("is_shown_new_user_dialog", true)
            isShowing = true
            val newUserRewardDialog = initCustomDialog { }
            newUserRewardDialog.setCustomView(NewUserRewardDialog(this, getIt))
            newUserRewardDialog.refreshUI()
            newUserRewardDialog.show()
        }
    }

    /**
     * Skipped when a dialog is showing, the user is not type three, the flag is already set, or
     * config 15 is missing. The flag is written only once all of these pass.
     */
    fun showUserUnknownDialog(scene: String) {
        if (isShowing) {
            return
        }
        val isUserUnknownType = RewardUtils.isUserTypeThree()
        val hasShowUserUnknownDialog = MMKV.defaultMMKV()
            .decodeBool("has_show_user_unknown_dialog", false)
        if (!isUserUnknownType || hasShowUserUnknownDialog) {
            return
        }
        val signInInfo = RewardUtils.findConfigByType(15) ?: return
        isShowing = true
        AdAnalytics.logEvent("p_user_unknown_dialog")
        MMKV.defaultMMKV().encode("has_show_user_unknown_dialog", true)
        val dialog = initCustomDialog()
        dialog.setCustomView(CheckInUnknownDialogCallback(scene, signInInfo, this))
        dialog.refreshUI()
        dialog.show()
    }

    fun showRankDialog(bean: RankBean.DataDTO) {
        AdAnalytics.logEvent("p_rank_dialog")
        initCustomDialog()
        val dialog = initCustomDialog()
        // RankDialogCallback binds the given rank data.
        dialog.setCustomView(RankDialogCallback(bean))
        dialog.refreshUI()
        dialog.show()
    }

    /**
     * The start is deferred with postOnAnimation to the view's next animation frame. The field is
     * overwritten without cancelling any animator already running.
     */
    fun startScaleAnimation(view: View) {
        scaleAnimator = createScaleAnimator(view)
        view.postOnAnimation {
            scaleAnimator?.start()
        }
    }

    /**
     * @param coins 金币数量
     */
    fun postCoinsByConfigId(configId: Int, coins: Int, callback: () -> Unit) {
        // Without a config nothing is posted and callback never runs. The config's coins string
        // becomes the coins argument, with resource 0.
        val dto = RewardUtils.findConfigByType(configId)
        if (dto != null) {
            postCoins(dto, dto.coins.toInt(), 0, coins, callback)
        }
    }

    /**
     * @param getIt 回调
     */
    fun postCoins(
        dto: LoginBean.DataDTO.ConfigDTO,
        coins: Int,
        resource: Int,
        newCoin: Int,
        getIt: () -> Unit
    ) {
        // On the server callback, the returned coin is shown through showDialogContinue with its
        // default needRetry. getIt then runs right away, without waiting for that dialog to close.
        HttpUtil.getInstance().postCoins(dto, coins, resource, newCoin) { coin: Int ->
            showDialogContinue(coin)
            getIt()
        }
    }

    /**
     * Any failure falls back to 500. For example, ["100","x"] gives 100 at index 0, 500 at index
     * 1, and 500 at index 5, where the out-of-range error is caught. " 200" also gives 500,
     * because toInt rejects the space.
     */
    fun parseCoinOrDefault(coins: List<String>, index: Int): Int {
        var value = 500
        try {
            value = coins[index].toInt()
        } catch (e: Exception) {
        }
        return value
    }

    /**
     * Only scaleX is animated. Reversing on each infinite repeat makes the view pulse between 0.85
     * and 1 width, over a two-second round trip.
     */
    fun createScaleAnimator(get: View): ObjectAnimator {
        val scaleAnimator = ObjectAnimator.ofFloat(get, "scaleX", 0.85f, 1f)
        scaleAnimator.setDuration(1000L);
        scaleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        return scaleAnimator
    }

    /**
     * The shared base for most dialogs: bottom enter and top exit, a mask colour from resources,
     * and not cancelable. Callers override animations or the mask after it returns.
     */
    fun initCustomDialog(c: () -> Unit = {}): CustomDialog {
        val dialog = CustomDialog.build()
        dialog.setEnterAnimResId(com.kongzue.dialogx.R.anim.anim_dialogx_bottom_enter)
        dialog.setExitAnimResId(com.kongzue.dialogx.R.anim.anim_dialogx_top_exit)
        dialog.setMaskColor(AppUtils.getApp().getColor(2131099749))
        dialog.refreshUI()
        val lifecycleCallback = object : DialogLifecycleCallback<CustomDialog>() {
            // The order is fixed: native ads are removed, the animator cancelled, c run, and only
            // then isShowing cleared. A dialog opened from c that checks isShowing therefore still
            // sees it as true.
            override fun onDismiss(dialog: CustomDialog) {
                super.onDismiss(dialog)
                AdLoader.getInstance().removeNativeAds(InitCustomDialogOnDismissFilter)
                scaleAnimator?.cancel()
                c()
                isShowing = false
            }

            override fun onShow(dialog: CustomDialog) {
                super.onShow(dialog)
                isShowing = true
            }
        }
        dialog.setDialogLifecycleCallback(lifecycleCallback)
        // 弹窗已在显示时立即回调一次
        if (dialog.isShow) {
            lifecycleCallback.onShow(dialog)
        }
        dialog.setCancelable(false)
        dialog.refreshUI()
        return dialog
    }

    /**
     * Shows the shared dialog ad placement in the given group. The posted requestLayout runs after
     * the current frame, once the ad view has been added.
     */
    fun layoutAdContainer(group: ViewGroup) {
        // The dialog's native ad; initCustomDialog's dismiss removes it again.
        AdLoader.getInstance().showNativeAd(group, "na_place_dialog")
        group.post { group.requestLayout() }
    }

    /**
     * Runs on the main handler. The earlier dismissTask is overwritten but stays scheduled.
     */
    private fun postDelayedTask(delay: Long, task: Runnable) {
        dismissTask = task
        HandlerHolder.mainHandler.postDelayed(task, delay)
    }

    /**
     * Leaves dismissTask set, so a second call only repeats a harmless removeCallbacks.
     */
    private fun removeDelayedTask() {
        dismissTask?.let {
            HandlerHolder.mainHandler.removeCallbacks(it)
        }
    }

    /**
     * 展示看广告领奖励的弹窗
     */
    fun getRewardAfterWatchAd(
        dto: LoginBean.DataDTO.ConfigDTO,
        reward: Int,
        adDismissSense: String
    ) {
        // Ad type 1. RewardAfterWatchAdAction gets the config, the reward amount and this instance
        // for the payout.
        AdLoader.getInstance()
            .showAd(1, BaseDialog.getTopActivity(), adDismissSense, RewardAfterWatchAdAction(dto, reward, this))
    }

    /** A gift is sent to an account, asked for as the withdrawal asks for it. */
    fun showRedeemDialog(context: Context, onConfirm: (String) -> Unit) =
        showAccountConfirmDialog(context, onConfirm)

    /** Lights up the withdraw button once; tapping the light presses it. */
    fun showWithdrawGuide(view: View) {
        // The flag is written before the guide shows, so the guide appears at most once, even if
        // showing fails.
        if (MMKV.defaultMMKV().decodeBool("has_show_withdraw_guide", false)) return
        MMKV.defaultMMKV().encode("has_show_withdraw_guide", true)
        GuideDialog.show(view, GuideDialog.STAGE_LIGHT_TYPE.RECTANGLE)
            .setOnStageLightPathClickListener(GuideDialogClickListener(view))
    }

    /**
     * Uses a plain AlertDialog, not DialogX, so isShowing and the dialog ad cleanup do not apply.
     * The ObjectRef lets both button listeners reach the dialog.
     */
    fun showAccountConfirmDialog(context: Context, onConfirm: (name: String) -> Unit) {
        val dialogRef = Ref.ObjectRef<AlertDialog>()
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val binding = LayoutAccountConfirmDialogBinding.bind(
            inflater.inflate(R.layout.layout_account_confirm_dialog, null)
        )
        builder.setView(binding.root)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        dialogRef.element = alertDialog
        val attributes = alertDialog.window?.attributes
        alertDialog.window?.attributes = attributes
        alertDialog.window?.attributes?.gravity = Gravity.CENTER
        // Clearing these two flags lets the text fields take focus and bring up the soft keyboard.
        // ADJUST_RESIZE shrinks the window for the keyboard, and STATE_HIDDEN keeps it closed when
        // the dialog opens.
        alertDialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        alertDialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Any exception from setType is ignored, and the dialog shows with its existing window
        // type.
        try {
            alertDialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        } catch (_: Exception) {
        }
        dialogRef.element.show()
        // Fields are filled after show from the stored "accountInfo" parcelable. The email goes
        // into both the email and confirm fields, and with nothing stored all fields start empty.
        val accountInfo = MMKV.defaultMMKV().decodeParcelable("accountInfo", AccountInfoBean::class.java)
        accountInfo?.apply {
            binding.emial.setText(email)
            binding.emialComfirm.setText(email)
            binding.name.setText(name)
        }
        // Cancel uses DialogActionListener with mode 1. Confirm uses the DialogButtonClickListener
        // constructor that takes onConfirm and mode 0.
        binding.cancel.setOnClickListener(
            DialogActionListener(
                dialogRef,
                1
            )
        )
        binding.sure.setOnClickListener(DialogButtonClickListener(binding, dialogRef, onConfirm, 0))
    }

    /**
     * Created when this object is first initialized, which the JVM does lazily and once, so every
     * accessor shares one DialogUtil.
     */
    object DialogUtilHolder {
        @JvmField
        val instance: DialogUtil = DialogUtil()
    }

    /** The same instance under the names Java callers use; HOLDER is the holder itself. */
    class Holder {
        companion object {
            @JvmField
            val INSTANCE: DialogUtil = DialogUtilHolder.instance
            @JvmField
            val HOLDER = Holder()
            val instance get() = INSTANCE
        }
    }

    companion object {
        @get:JvmName("instanceField")
        val instance: DialogUtil get() = DialogUtilHolder.instance

        @JvmStatic
        fun getInstance(): DialogUtil = instance
    }
}
