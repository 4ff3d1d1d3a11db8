/*
 * Runs a prize wheel that can only be spun a limited number of times. A tap on start checks
 * spinCount against maxSpinCount and shows an ad. Once the screen is resumed again, it draws a
 * weighted sector and animates the wheel's spin view onto it. When the wheel's rotate listener
 * fires, onClaimResult raises and saves the count, splits the prize into one of two reward fields
 * and posts it before showing a reward dialog. spinCount is read from MMKV on construction and
 * written back on each claim and in onStop.
 */
package com.game.fungame.module.GameDetail

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import com.game.fungame.data.bean.BaseGameBean
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.viewbinding.ViewBinding
import com.game.fungame.R
import com.game.fungame.base.BaseActivity
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.databinding.ActivityGameWheelBinding
import com.game.fungame.module.Exchange.ExchangeActivity
import com.game.fungame.module.ad.AdLoader
import com.game.fungame.util.DialogUtil
import com.tencent.mmkv.MMKV
import app.core.AdAnalytics
import app.core.RemoteConfig
import app.core.RewardUtils
import kotlinx.coroutines.launch
import click.OnFastClickListener
import listener.SpinAnimatorListener
import listener.SpinInterpolator
import listener.SpinUpdateListener
import logging.Logger2
import toast.ToastUtil
import ui.PuzzleClickListener
import ui.UserIconListener

/**
 * The binding is typed as plain ViewBinding, so every access casts to ActivityGameWheelBinding;
 * this only works because inflateBinding returns that type.
 */
class GameSpinActivity : BaseActivity<ViewBinding>(){


    // 转盘点击数
    var spinCount: Int = MMKV.defaultMMKV().decodeInt("wheel_game_count", 0)
    /**
     * This may be null, in which case maxSpinCount falls back to 10 and postCoins is passed null.
     */
    private val wheelConfig = RewardUtils.findConfigByType(12)
    private val maxSpinCount = if (wheelConfig != null) wheelConfig!!.times else 10
    // 按顺序定义九个扇区的随机数阈值
    private val rateTable = intArrayOf(5000, 8500, NONE, 9000, 9300, 9500, 9700, 9900, 10000)
    private val showGameRateDialog = RemoteConfig.getInstance().getBoolean("is_show_game_rate_dialog")

    override fun initView() {
        AdAnalytics.postEvent("p_spin")
        (binding as ActivityGameWheelBinding).start.text = getString(R.string.play_text, spinCount, maxSpinCount)
        (binding as ActivityGameWheelBinding).titleBar.setLeftIcon(R.drawable.icon_back)
        (binding as ActivityGameWheelBinding).titleBar.getUserLevel().visibility = View.GONE
        (binding as ActivityGameWheelBinding).titleBar.setUserIconListener(UserIconListener(this, 0))
        (binding as ActivityGameWheelBinding).ivPuzzle.visibility = if(showGameRateDialog) View.VISIBLE else View.GONE
        (binding as ActivityGameWheelBinding).ivPuzzle.setOnClickListener(PuzzleClickListener.INSTANCE)
        (binding as ActivityGameWheelBinding).start.setOnClickListener(object : OnFastClickListener(){
            override fun onFastClick(view: View) {
                // spinCount only rises in onClaimResult after the wheel reports a result, so this
                // compares against claims already made.
                if(spinCount >= maxSpinCount){
                    ToastUtil.show(getString(R.string.max_count_tip))
                    return
                }
                AdLoader.getInstance().showAd(1, this@GameSpinActivity, "spin_game_play") {
                    // withResumed suspends until the activity is resumed after the ad closes, so
                    // the spin starts on a visible screen; the launch is cancelled with
                    // lifecycleScope if the activity is destroyed first.
                    lifecycleScope.launch {
                        lifecycle.withResumed {
                            spinWheel()
                        }
                    }
                }
            }
        })
        (binding as ActivityGameWheelBinding).wheel.setRotateListener { id, des ->
            onClaimResult(id, des)
        }
    }

    override fun onBackPressed() {
        AdAnalytics.postEvent("c_b_spin_back2home")
        val intent = intent
        // When started with isFromGift, Back opens ExchangeActivity with showInterAd and finishes
        // this screen instead of the default back behaviour.
        if (intent != null && intent.getBooleanExtra("isFromGift", false)) {
            val giftIntent = Intent(this, ExchangeActivity::class.java)
            giftIntent.putExtra("showInterAd", true)
            startActivity(giftIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        (binding as ActivityGameWheelBinding).titleBar.unregisterEventBus()
        // This removes only the native ads of the placement shown in onResume.
        AdLoader.getInstance().removeNativeAds { it.adPlacement == "na_place_game_spin" }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val adLoader = AdLoader.getInstance()
        adLoader.showNativeAd((binding as ActivityGameWheelBinding).adContainer, "na_place_game_spin")
    }

    override fun onStart() {
        super.onStart()
    }

    private fun onClaimResult(id: Int, data: String) {
        Logger2.logMessage("$id  $data")
        // The count is raised and saved before the network post, so the spin is counted whatever
        // the post's outcome.
        spinCount++
        MMKV.defaultMMKV().encode("wheel_game_count", spinCount)
        (binding as ActivityGameWheelBinding).start.text = getString(R.string.play_text, spinCount, maxSpinCount)
        val dataInt = data.toInt()
        // 大于100时作为第一个奖励参数提交，否则作为第二个
        val isEkp = dataInt> 100
        val ekp = if(isEkp) dataInt else NONE
        val coin = if(isEkp) NONE else dataInt
        AdAnalytics.postEvent("c_b_spin_claim")
        // The callback ignores the returned coins and shows the dialog with the wheel's own value.
        HttpUtil.getInstance().postCoins(wheelConfig, ekp , coin,1){ coins: Int->
            DialogUtil.Holder.instance.showRewardDialogDefault(dataInt) { }
        }
    }

    private fun spinWheel() {
        AdAnalytics.postEvent("c_fb_spin_play")
        val wheelContainer = (binding as ActivityGameWheelBinding).wheel
        Logger2.logObject(rateTable)
        // The draw is in 1..10000 inclusive.
        val randomInt = java.util.Random().nextInt(10000) + 1
        Logger2.logObject(randomInt)

        // 根据随机数落在的阈值区间确定扇区
        val result = when{
            // The first threshold strictly above the draw wins: 1..4999 gives 1, 5000..8499 gives
            // 9, 8500..8999 gives 7, and so on down to 9900..9999 giving 2. Entry 2 is NONE, which
            // no draw is below, so 8 never comes up. A draw of 10000 falls to else and gives 1,
            // and 9150, for example, gives 6.
            rateTable[0] > randomInt -> 1
            rateTable[1] > randomInt -> 9
            rateTable[2] > randomInt -> 8
            rateTable[3] > randomInt -> 7
            rateTable[4] > randomInt -> 6
            rateTable[5] > randomInt -> 5
            rateTable[6] > randomInt -> 4
            rateTable[7] > randomInt -> 3
            rateTable[8] > randomInt -> 2
            else -> 1
        }
        Logger2.logObject(result)
        val spinResult = result

        wheelContainer.spinView?.run {
            // The previous sector's offset is wound back and full turns are added. With
            // sectorAngle 40 and turns 5, starting from angle 0 and lastIndex 0, result 3 gives
            // 1800 and then finalAngle 1880, which is 47 sectors of travel. A following spin to 1
            // gives 1800 + 1880 - 80 = 3600, back on a whole turn.
            val rotationDegrees = turns * 360f + currentAngle - (if(lastIndex == 0) 0f else (lastIndex -1) * sectorAngle)
            val finalAngle = ((rotationDegrees + (spinResult - 1) * sectorAngle).toInt()).toFloat()
            // 计算扇区移动了多少次
            val numSectors = ((finalAngle - currentAngle) / sectorAngle).toInt()
            // 创建属性动画
            val animator = ObjectAnimator.ofFloat(this, "rotation", currentAngle, finalAngle)
            // These are stored before the animation starts, so the next spin computes from this
            // target angle.
            currentAngle = finalAngle
            lastIndex = spinResult
            // 设置动画的持续时间，与移动的扇区数成正比
            animator.duration = (numSectors * durationFactor).toLong()

            animator.addUpdateListener(SpinUpdateListener(this))
            // 设置插值器
            animator.interpolator = SpinInterpolator(this, floatArrayOf(0f))
            animator.addListener(SpinAnimatorListener(this, spinResult))
            // 启动动画
            animator.start()
        }
    }

    override fun inflateBinding(): ViewBinding {
        return ActivityGameWheelBinding.inflate(layoutInflater)
    }

    override fun onStop() {
        // The same key the field initializer reads, so the next instance resumes from this count.
        MMKV.defaultMMKV().encode("wheel_game_count", spinCount)
        super.onStop()
    }

    companion object{
        /**
         * Zero is used for the unused reward field in onClaimResult and as the third rateTable
         * entry.
         */
        const val NONE = 0

        /**
         * Opens the wheel from Main's floating button. The recommended games and the source labels
         * come with the call; the screen doesn't read them.
         */
        @JvmStatic
        fun launchGameActivity(context: Context, games: LiveData<List<BaseGameBean.DataDTO>>, from: String, place: String, type: String, tag: String) {
            context.startActivity(Intent(context, GameSpinActivity::class.java))
        }
    }
}
