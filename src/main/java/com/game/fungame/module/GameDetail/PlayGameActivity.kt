/*
 * Runs a web game in a pooled GameWebView and drives a repeating reward countdown from a
 * main-thread handler. initView loads the game URL from the "data" intent extra, wires the title
 * bar, close button and animation view, and posts msgShowAward after one second. The handler then
 * runs a 0-to-120 ValueAnimator lasting rewardSeconds seconds, whose updates and end events go to
 * PlayProgressUpdater and PlayAnimationListener. resetRewardTimer restarts the cycle after a
 * claim. Leaving through the exit dialog adds this session's play time to a per-game JSON map in
 * MMKV and returns it as the "time" result. onDestroy tears down the web view, the animator and
 * pending messages.
 */
package com.game.fungame.module.GameDetail

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import app.core.AdAnalytics
import app.core.AppUtils
import app.core.RewardUtils
import app.core.WebViewPool
import app.ui.DialogActionListener
import app.ui.PlayAnimationListener
import app.ui.PlayProgressUpdater
import app.ui.RightIconClickListener
import com.game.fungame.R
import com.game.fungame.base.BaseActivity
import com.game.fungame.data.bean.BaseGameBean
import com.game.fungame.databinding.ActivityPlayGameBinding
import com.game.fungame.util.DialogUtil
import com.game.fungame.widget.GameWebView
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import me.jessyan.autosize.internal.CancelAdapt
import logging.Logger2

class PlayGameActivity : BaseActivity<ActivityPlayGameBinding>(), CancelAdapt {
    companion object {
        /**
         * Static so that action objects holding only the activity can restart the cycle: it stops
         * the animation view, zeroes the task bar, shows the award row again and starts the next
         * round 15 seconds later through msgShowAward.
         */
        @JvmStatic
        fun resetRewardTimer(activity: PlayGameActivity) {
            activity.binding.animationView.cancelAnimation()
            activity.binding.taskProgress.progress = 0
            activity.binding.gameAwardLl.visibility = View.VISIBLE
            activity.handler.sendEmptyMessageDelayed(activity.msgShowAward, 15 * 1000L)
        }

        /**
         * Passed as the code argument to DialogActionListener and GameDetailClickListener.
         */
        const val defaultCode = 0
    }

    var pendingCount = 0
    /**
     * Raised by ClaimRewardAction before each claim ad, and then used to recompute rewardSeconds
     * through RewardUtils.getRewardSeconds.
     */
    var claimCount = 0

    private var webView: GameWebView? = null
    /**
     * Reads the Parcelable extra only on first use and may yield null, so every reader goes
     * through ?.
     */
    private val gameDataLazy = lazy {
        this.intent.getParcelableExtra<BaseGameBean.DataDTO>("data")
    }
    private val gameData get() = gameDataLazy.value
    private val msgShowAward = 11112
    private val msgStopAnimation = 11111
    private val msgFinish = 11113
    private var animateReward = true
    private var rewardAnimator: ValueAnimator? = null

    /**
     * Starts from claimCount 0. It is read only when an animator is built, so a new value takes
     * effect from the next round.
     */
    var rewardSeconds = RewardUtils.getRewardSeconds(claimCount)
    /**
     * Bound to the main looper so handleMessage can touch views and start animators directly.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == msgShowAward) {
                binding.gameAwardLl.visibility = View.VISIBLE
                if (animateReward) {
                    // Duration scales with rewardSeconds; for example, 30 seconds gives a 30000 ms
                    // run from 0 to 120.
                    val animator = ValueAnimator.ofInt(0, 120)
                    rewardAnimator = animator
                    animator.interpolator = LinearInterpolator()
                    animator.startDelay = 0
                    animator.duration = (rewardSeconds * 1000).toLong()
                    animator.addUpdateListener(PlayProgressUpdater(this@PlayGameActivity))
                    animator.addListener(PlayAnimationListener(this@PlayGameActivity))
                    animator.start()
                } else {
                    // With animation off, the award row stays visible and the check repeats every
                    // 10 seconds.
                    sendEmptyMessageDelayed(msgShowAward, 10 * 1000L)
                }
            } else if (msg.what == msgStopAnimation) {
                binding.animationView.playAnimation()
            } else if (msg.what == msgFinish) {
                // Drops queued rounds so no new award cycle starts while exiting; an animator
                // already running is cancelled only in onDestroy.
                removeMessages(msgShowAward)
                removeMessages(msgStopAnimation)
            }
        }
    }

    override fun inflateBinding() =
        ActivityPlayGameBinding.inflate(layoutInflater)

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR)
        AdAnalytics.instance.postEvent("p_playing_game")
        // The start time stamped here is what the exit dialog subtracts to get session length.
        webView = WebViewPool.obtainWebView(this)
        webView?.recordPlayTime = System.currentTimeMillis()
        webView?.requestFocus()
        webView?.setEnabled(true)
        val mWebViewLp =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        // Cleared first so that only the pooled web view sits in the container.
        binding.webviewContainer.removeAllViews()
        //add view to the viewGroup
        binding.webviewContainer.addView(webView, mWebViewLp)

        val gameDataDTO = gameData
        // Falls back to an empty URL when the intent carried no data.
        webView?.loadUrl(gameDataDTO?.gameUrl ?: "")
        Logger2.log(gameDataDTO?.gameUrl)

        val application = AppUtils.application
        // The counter is written only while it stays at 5 or less; for example, a stored 5 becomes
        // 6 but is not saved.
        var webTimes = MMKV.defaultMMKV().decodeInt("USER_PLAY_WEB_GAME_TIMES", 0)
        webTimes += 1
        if (webTimes <= 5) {
            MMKV.defaultMMKV().encode("USER_PLAY_WEB_GAME_TIMES", webTimes)
        }

        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The load bar hides once loading reaches 100 but still receives that final value.
                if (newProgress == 100) {
                    binding.progress.visibility = View.GONE
                }
                binding.progress.progress = newProgress
            }
        }

        binding.titleBar.title.text = ""
        binding.titleBar.back.setOnClickListener(
            DialogActionListener(
                this,
                defaultCode
            )
        )
        // The right icon is configured but hidden.
        binding.titleBar.rightIcon.apply {
            visibility = View.GONE
            setImageResource(R.drawable.feed_dislike)
            setOnClickListener(RightIconClickListener())
        }
        // Closes at once, skipping the exit dialog, so no play time is stored and no result is
        // set.
        binding.close.setOnClickListener {
            finish()
        }
        binding.animationView.setAnimation(R.raw.changdianyu)
        binding.animationView.setOnClickListener(GameDetailClickListener(this, defaultCode))

        binding.taskProgress.max = 100
        // The first award round begins one second after setup.
        handler.sendEmptyMessageDelayed(msgShowAward, 1000L)
    }

    /**
     * Back walks the game's web history first; the exit dialog appears only when there is no page
     * to return to.
     */
    override fun onBackPressed() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            DialogUtil.instance.showExitDialog {
                handler.sendEmptyMessage(msgFinish);
                val record2 = webView?.let { webView ->
                    val gameId = gameData?.gameId ?: 0
                    var currentTime = 0L
                    // Without a positive start stamp, currentTime stays 0 and nothing is stored.
                    if (webView.recordPlayTime > 0) {
                        currentTime = System.currentTimeMillis() - webView.recordPlayTime
                        Logger2.print("当天游戏时长 = ${currentTime.let {
                            SimpleDateFormat(
                                "mm ss"
                            ).format(it)
                        }}")
                        val application = AppUtils.application

                        // Records are keyed by the game id as text, using 0 when the game data is
                        // missing.
                        val key = gameId.toString()
                        val spStr = MMKV.defaultMMKV().decodeString("playTimeRecord", "")
                        val gson: Gson =  Gson()
                        val playTimeRecords: MutableMap<String, String>
                        if (!TextUtils.isEmpty(spStr)) {
                            playTimeRecords =
                                gson.fromJson(spStr, MutableMap::class.java) as MutableMap<String, String>
                            val oldPlayTimeStr = playTimeRecords[key]
                            // A missing entry counts as 0; for example, a stored "60000" plus
                            // 30000 ms this session becomes "90000".
                            val oldPlayTime =
                                java.lang.Long.valueOf(if (TextUtils.isEmpty(oldPlayTimeStr)) "0" else oldPlayTimeStr)
                            val newPlayTime = oldPlayTime + currentTime
                            Logger2.log(newPlayTime)
                            playTimeRecords[key] = newPlayTime.toString()
                        } else {
                            // On the first save, a fresh map holds just this session's time.
                            playTimeRecords = HashMap<String, String>()
                            playTimeRecords[key] = currentTime.toString()
                        }
                        val newSpStr = gson.toJson(playTimeRecords);
                        MMKV.defaultMMKV().encode("playTimeRecord", newSpStr)
                    }
                    // This session's milliseconds become the "time" extra, which is null when
                    // there is no web view.
                    currentTime
                }
                val data = Intent();
                data.putExtra("time", record2)
                setResult(RESULT_OK, data)//设置回调数据

                // Reports the reward length in use at exit.
                AdAnalytics.instance.postEvent("play_reward_second_" + rewardSeconds)
                AdAnalytics.instance.postEvent("c_b_playing_back2home")
                finish()
            }
        }
    }

    /**
     * The web view is blanked and detached from the container before destroy. Animator listeners
     * are removed before cancel so PlayAnimationListener gets no end callback. Queued messages are
     * dropped so none reach a destroyed activity.
     */
    override fun onDestroy() {
        webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView?.clearHistory()
        binding.webviewContainer.removeAllViews()
        webView?.stopLoading()
        webView?.destroy()
        webView = null
        rewardAnimator?.removeAllUpdateListeners()
        rewardAnimator?.removeAllListeners()
        rewardAnimator?.cancel()
        rewardAnimator = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
