/*
 * Hosts one task, described by a TaskBean.DataDTO passed in the intent, and shows either a pooled
 * web page or an in-app TasksH5Fragment beside a reward countdown. When time is positive, initView
 * starts TaskCountDownTimer together with the countdown view's own animation; otherwise the
 * countdown view becomes a tap-to-claim button. showReward checks the claim count stored in MMKV
 * under "tasks_complete_map", then chains a reward dialog, an ad and a server call, and finally
 * either restarts the countdown or hides it. countDownTimer is shared by these paths and is
 * cancelled on back and on destroy.
 */
package com.game.fungame.module.tasks

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.core.WebViewPool
import com.game.fungame.R
import com.game.fungame.base.BaseActivity
import com.game.fungame.data.bean.TaskBean
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.databinding.ActivityTasksH5Binding
import com.game.fungame.module.ad.AdLoader
import com.game.fungame.util.DialogUtil
import com.game.fungame.widget.GameWebView
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import tasks.TaskCountDownTimer
import tasks.TaskRewardClickListener

class TasksH5Activity : BaseActivity<ActivityTasksH5Binding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Null when the intent has no "data" extra, in which case initView sets up neither content nor
     * countdown, only the back button.
     */
    private val dataBean: TaskBean.DataDTO? by lazy {
        intent?.getParcelableExtra("data")
    }
    /**
     * Taken from WebViewPool on first access rather than at construction.
     */
    val webView: GameWebView by lazy {
        WebViewPool.obtainWebView(this)
    }
    /**
     * Stays null when time is zero or less, and then the restart branch in showReward's callback
     * does nothing.
     */
    var countDownTimer: CountDownTimer? = null

    override fun inflateBinding(): ActivityTasksH5Binding {
        return ActivityTasksH5Binding.inflate(layoutInflater)
    }

    override fun initView() {
        dataBean?.run {
            // Only urls starting with "http" go to the WebView; any other value is read as an
            // integer position for the fragment, so it must parse as an Int or toInt throws.
            if (url.startsWith("http")) {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                binding.webContainer.addView(webView, layoutParams)
                webView.loadUrl(url)
            } else {
                // commitNowAllowingStateLoss runs the transaction at once, so the fragment is
                // attached before initView returns.
                supportFragmentManager.beginTransaction().apply {
                    val childFragment = TasksH5Fragment()
                    childFragment.arguments = Bundle().apply {
                        putInt("position", url.toInt())
                    }
                    add(R.id.container, childFragment)
                    show(childFragment)
                }.commitNowAllowingStateLoss()
            }

            // For example, time = 30 gives 30000 ms, and the timer below then ticks every 1000 ms,
            // 30 times.
            val totalTimeInMillis = time * 1000L // 总时长，单位： time s
            if (time > 0) {
                binding.viewCountDown.startCountDown(totalTimeInMillis) // 开始 倒计时
                // The view animation and this timer are started with the same length, so they run
                // side by side.
                countDownTimer = TaskCountDownTimer(totalTimeInMillis, 1000, this@TasksH5Activity, this)
                countDownTimer?.start()
            } else {
                binding.viewCountDown.setText(getString(R.string.get_reward))
                binding.viewCountDown.setOnClickListener(TaskRewardClickListener(this@TasksH5Activity, this))
            }
        }
        binding.titleBar.back.setOnClickListener {
            finish()
        }
    }

    fun showReward(dto: TaskBean.DataDTO) {
        // 已领取次数达到上限则不再弹出
        val map = MMKV.defaultMMKV().decodeString("tasks_complete_map")
        // Stays 0 when nothing is stored or the task id has no entry, so a task with times above 0
        // can still be claimed.
        var drawCount = 0
        if (!TextUtils.isEmpty(map)) {
            // The stored JSON maps task id strings to claim counts held as strings, for example
            // {"12":"2"}; each count is parsed with toInt.
            val completeMap = Gson().fromJson<Map<String, String>>(map, Map::class.java).toMutableMap()
            completeMap[dto.id.toString()]?.let { drawCount = it.toInt() }
        }
        // With times = 3 and a stored count of 3, this returns before any dialog or ad is shown.
        if (drawCount >= dto.times) return
        // The trailing lambda is the path that goes on to the ad; the dismiss callback does
        // nothing.
        DialogUtil.instance.showTaskReward(dto.coins,onDismissListener = { }) {
            AdLoader.getInstance().showAd(1, this, "tasks_get_h5_reward") {
                // The network call runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed before it finishes.
                lifecycleScope.launch {
                    HttpUtil.instance.getTasksCoins(dto.id, callback = {
                        binding.viewCountDown.setOnClickListener(null)
                        binding.viewCountDown.objectAnimator?.pause()
                        val json = MMKV.defaultMMKV().decodeString("tasks_complete_map")
                        var receivedTimes = 0
                        if (!TextUtils.isEmpty(json)) {
                            // The count is read again here instead of reusing drawCount, so it
                            // reflects what the store holds once the server call has returned.
                            val completeMap = Gson().fromJson<Map<String, String>>(json, Map::class.java).toMutableMap()
                            completeMap[dto.id.toString()]?.let { receivedTimes = it.toInt() }
                        }
                        countDownTimer?.let {
                            if (dto.times > receivedTimes) {  // 当前领取次数未达上限, 继续领取 倒计时
                                binding.viewCountDown.setOnClickListener(null)
                                // start() runs the same timer again from its full length, matching
                                // the view animation restarted with time * 1000 ms.
                                countDownTimer?.start()
                                binding.viewCountDown.startCountDown(dto.time * 1000L) // 开始 倒计时
                            } else { // 到上限隐藏 倒计时
                                // Once the limit is reached, the progress and text views are
                                // removed and only the background stays, to be shrunk away below.
                                binding.viewCountDown.binding.progressCountDown.clearAnimation()
                                binding.viewCountDown.binding.progressCountDown.visibility = View.GONE
                                binding.viewCountDown.binding.tvCountDown.visibility = View.GONE
                                // fillAfter keeps the background at zero width after the 1500 ms
                                // run instead of letting it snap back.
                                val scaleAnim = ScaleAnimation(
                                    1f, 0f, // 缩放比例：从 1 到 0
                                    1f, 1f, // Y轴缩放比例不变
                                    Animation.RELATIVE_TO_SELF, 0.8f, // 缩放中心点 X：自身宽度的 80% 处
                                    Animation.RELATIVE_TO_SELF, 0f // 缩放中心点 Y：自身顶部
                                ).apply {
                                    fillAfter = true
                                    duration = 1500 // 动画持续时间为 1500 毫秒
                                    repeatCount = 0
                                    interpolator = LinearInterpolator()
                                }
                                scaleAnim.start()
                                binding.viewCountDown.binding.bgCountDown.setAnimation(scaleAnim)
                            }
                        }
                    })
                }
            }

        }
    }

    /**
     * Cancels the timer so that no tick or finish callback fires after the user leaves.
     */
    override fun onBackPressed() {
        countDownTimer?.cancel()
        super.onBackPressed()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        // Clearing the animator's target before cancelling stops it from holding a reference to
        // the view after the activity goes away.
        binding.viewCountDown.objectAnimator?.target = null
        binding.viewCountDown.objectAnimator?.cancel()
        binding.viewCountDown.binding.ivDiamondCountDown.clearAnimation()
        binding.viewCountDown.binding.progressCountDown.clearAnimation()
        binding.viewCountDown.binding.bgCountDown.clearAnimation()
        binding.titleBar.title.setOnClickListener(null)
        // The WebView is destroyed here, not handed back to WebViewPool.
        webView.destroy() // 销毁 WebView 实例
        super.onDestroy()
    }
}
