/*
 * Runs a slot-wheel screen where each spin costs one rewarded ad and is capped by a spin count
 * kept in MMKV. The start button first refuses while a spin runs or the limit is reached. It then
 * shows an ad whose callback, once the screen is resumed, counts the spin, picks a slot into a
 * shared index holder and starts the panel. After 1500 ms a runnable hands that index to the
 * panel. When the panel reports its stop, the listener turns the index into a prize from the
 * config string, posts it to the server and shows the reward dialog.
 */
package com.game.fungame.module.GameDetail

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.game.fungame.data.bean.BaseGameBean
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.viewbinding.ViewBinding
import com.game.fungame.R
import com.game.fungame.base.BaseActivity
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.databinding.ActivityGameSlotBinding
import com.game.fungame.module.ad.AdLoader
import com.game.fungame.util.DialogUtil
import com.tencent.mmkv.MMKV
import click.OnFastClickListener
import app.core.AdAnalytics
import app.core.RemoteConfig
import app.core.RewardUtils
import ui.PuzzleClickListener
import ui.UserIconListener
import com.game.fungame.widget.slotGame.LuckyMonkeyPanelView
import toast.ToastUtil
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import ld.Intrinsics

class GameSlotActivity : BaseActivity<ActivityGameSlotBinding?>() {

    /**
     * Set when a spin starts and cleared in the stop listener, so clicks during a spin do nothing.
     */
    private var spinning = false
    /**
     * Restores the saved count (0 when none), so the limit holds across screen restarts.
     */
    private var spinCount = MMKV.defaultMMKV().decodeInt(key_slot_game_spin_times, DEFAULT_VALUE)
    private var maxSpins = 0

    private var pendingDiamonds = 0
    private var pendingCoins = 0

    /**
     * Eight entries, the same count as the fallback prize list, passed with the key that picks the
     * slot.
     */
    private val wheelRates = intArrayOf(3000, 6900, 8900, 9000, 9300, 9500, 9700, 10000)

    private val showPuzzle = RemoteConfig.getInstance().getBoolean("is_show_game_rate_dialog")

    private var config: LoginBean.DataDTO.ConfigDTO? = RewardUtils.findConfigByType(10)

    override fun initView() {
        AdAnalytics.trackEvent("p_slot")
        binding!!.titleBar.getUserLevel().visibility = View.GONE
        binding!!.titleBar.setLeftIcon(R.mipmap.ic_back_left)
        binding!!.titleBar.setUserIconListener(UserIconListener(this))
        // 开关拼图入口
        binding!!.ivPuzzle.visibility = if (showPuzzle) View.VISIBLE else View.GONE
        binding!!.ivPuzzle.setOnClickListener(PuzzleClickListener())
        // Falls back to 8 spins when there is no config of type 10 or it has no times.
        maxSpins = config?.times ?: 8
        updateSpinText()
        // Shared index holder: written by the click callback and read by the runnable and the stop
        // listener, so all three use the same slot.
        val wheelPos = Ref.IntRef()
        binding!!.luckyPanel.let {
            it.listener = LuckyMonkeyPanelView.OnSpinStopListener {
                val text = (if (RewardUtils.isGoldenThresholdReached()) {
                    config?.diamonds
                } else {
                    config?.coins
                }) ?: "500,1000,1500,500,500,500,500,2000"
                // A null, empty or comma-less config string falls back to the default eight-value
                // list.
                val values = if (TextUtils.isEmpty(text) || !text.contains(",")) {
                    "500,1000,1500,500,500,500,500,2000".split(",")
                } else {
                    text.split(",")
                }
                // Example: with the fallback list and index 2, value is 1500; that is at least
                // 100, so pendingDiamonds = 1500 and pendingCoins = 0.
                val value = values[wheelPos.element].toInt()
                if (value < 100) {
                    pendingCoins = value; pendingDiamonds = 0
                } else {
                    pendingDiamonds = value; pendingCoins = 0
                }
                spinning = false
                // Also saves the count that was incremented at spin start, so the new count is
                // stored only once the wheel stops.
                updateSpinText()
                AdAnalytics.trackEvent("c_b_spin_claim")
                // The dialog shows the prize whichever balance it went to (the server answers the
                // coins it added, none for a prize paid as diamonds).
                HttpUtil.getInstance().postCoins(config, pendingDiamonds, pendingCoins, 1) {
                    DialogUtil.Holder.instance.showRewardDialog(value) {}
                }
            }
        }

        binding!!.start.setOnClickListener(object : OnFastClickListener() {
            override fun onFastClick(v: View) {
                if (spinning) return
                if (spinCount >= maxSpins) {
                    ToastUtil.show(getString(R.string.no_spins_left))
                    return
                }
                val callback: () -> Unit = {
                    lifecycleScope.launch {
                        // Waits until the screen is resumed, so a callback that arrives while it
                        // is paused starts the spin only after the user returns.
                        lifecycle.withResumed {
                            spinCount++
                            AdAnalytics.trackEvent("c_fb_spin_play")
                            // The result minus one is stored as the zero-based slot index.
                            wheelPos.element = Intrinsics.m("slot_game_rate", wheelRates) - 1
                            binding!!.luckyPanel.startSpin()
                            spinning = true
                            // Lets the panel turn freely for 1500 ms before the runnable gives it
                            // the stop target.
                            uiDispatcher.postDelayed(SpinResultRunnable(wheelPos), 1500)
                        }
                    }
                }
                AdLoader.getInstance().showAd(
                    1,
                    this@GameSlotActivity,
                    "slot_game_reward_claim",
                    callback
                )
            }
        })
    }

    private inner class SpinResultRunnable(private val wheelPos: Ref.IntRef) : Runnable {
        override fun run() {
            binding!!.luckyPanel.let {
                // hand the chosen slot to the panel so it can stop there
                it.targetIndex = wheelPos.element
                // Set after targetIndex so the panel already has its target when slowing down
                // begins.
                it.slowingDown = true
            }
        }
    }

    override fun inflateBinding(): ActivityGameSlotBinding {
        return ActivityGameSlotBinding.inflate(layoutInflater)
    }

    private fun updateSpinText() {
        binding!!.start.text = getString(R.string.spins_left_format, spinCount, maxSpins)
        // Runs on every refresh, including the first call from initView, so the stored count
        // always matches the text shown.
        MMKV.defaultMMKV().encode(key_slot_game_spin_times, spinCount)
    }

    override fun onBackPressed() {
        AdAnalytics.trackEvent("c_b_slot_back2home")
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Removes only the native ads for this screen's placement, the one onResume shows.
        AdLoader.getInstance().removeNativeAds { value -> value.adPlacement == "na_place_game_slot" }
        binding!!.titleBar.unregisterEventBus()
        binding!!.adContainer.removeAllViews()
        binding!!.luckyPanel.let {
            // Detaches the stop listener before the activity is destroyed.
            it.listener = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the native ad is requested again each time the user returns.
        AdLoader.getInstance().showNativeAd(
            binding!!.adContainer,
            "na_place_game_slot"
        )
    }

    companion object {
        private const val key_slot_game_spin_times = "slot_game_times"
        private const val DEFAULT_VALUE = 0

        /**
         * Opens the slot from Main's floating button. The recommended games and the source labels
         * come with the call; the screen doesn't read them.
         */
        @JvmStatic
        fun launchGameActivity(context: Context, games: LiveData<List<BaseGameBean.DataDTO>>, from: String, place: String, type: String, tag: String) {
            context.startActivity(Intent(context, GameSlotActivity::class.java))
        }
    }

}
