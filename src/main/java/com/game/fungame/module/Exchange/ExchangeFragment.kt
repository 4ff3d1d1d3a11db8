/*
 * Builds a rewards screen with a sign-in row, two fixed mini-game entries, today's tasks and daily
 * tasks, and the gold and diamond balances read from MMKV. initView creates the adapters,
 * registers with EventBus, asks the view model to load the three lists and observes them, and
 * sends each click to a dialog, an activity or a MainActivity tab. refreshTaskStatus compares
 * per-task progress counters stored in MMKV with each task's required times, moves the status
 * forward and persists it through viewModel.updateDb. A claim goes through a reward dialog, then
 * an optional rewarded ad, then a server call in getCoins whose callback refreshes the balances
 * and asks for status 3. The adapters are lateinit, so initView must run before onResume or the
 * EventBus handlers touch them, and onDestroyView undoes the EventBus registration.
 */
package com.game.fungame.module.Exchange

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import click.ClickUtil
import com.game.fungame.MainActivity
import com.game.fungame.R
import com.game.fungame.data.bean.CoinsBean
import com.game.fungame.data.bean.EventBusMsg
import com.game.fungame.data.bean.EventPushMsg
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.data.bean.LuckyGameBean
import com.game.fungame.data.bean.TodayTaskBean
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.databinding.FragmentExchangeBinding
import com.game.fungame.module.GameDetail.GameSlotActivity
import com.game.fungame.module.GameDetail.GameSpinActivity
import com.game.fungame.module.ad.AdLoader
import com.game.fungame.module.web.WebSdkActivity
import com.game.fungame.util.DialogUtil
import com.game.fungame.util.TaskUtil
import com.tencent.mmkv.MMKV
import app.reward.ExchangeDailyTaskObserver
import app.reward.LuckyGameAdapter
import app.reward.SignInAdapter
import app.reward.FragmentDataObserver
import app.reward.FragmentLiveDataObserver
import app.reward.TodayTaskAdapter
import app.core.AdAnalytics
import app.core.RemoteConfig
import app.core.RewardUtils
import app.core.AppUtils
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExchangeFragment : BaseBindingFragment<FragmentExchangeBinding>() {
    /**
     * Assigned only in initView; every method here that reads these adapters relies on initView
     * having run first.
     */
    lateinit var signInAdapter: SignInAdapter
    lateinit var todayTaskAdapter: TodayTaskAdapter
    lateinit var dailyTaskAdapter: TodayTaskAdapter

    /**
     * The two game entries are fixed at fragment construction, and their titles are read from
     * application resources at that moment.
     */
    val gameAdapter = LuckyGameAdapter(
        arrayListOf(
            LuckyGameBean(
                AppUtils.getApplication().getString(R.string.game_title_spin), 62552, R.drawable.pic_game_spin, 1
            ),
            LuckyGameBean(
                AppUtils.getApplication().getString(R.string.game_title_slots), 89280, R.drawable.pic_game_slots, 2
            )
        )
    )

    private val B get() = binding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentExchangeBinding {
        return FragmentExchangeBinding.inflate(inflater, container, false)
    }

    val viewModel: ExchangeViewModel by viewModels()

    // 检查并重置签到状态
    fun checkAndResetSignIn() {
        val mmkv = MMKV.defaultMMKV()
        // Acts only when "checkIN" is false and the "has_update_check_in_tasks" flag is unset; a
        // missing "checkIN" key reads as true and skips the block, and the flag is set below, so
        // the block runs at most once until that key is cleared elsewhere.
        if (!mmkv.decodeBool("checkIN", true) && !mmkv.decodeBool("has_update_check_in_tasks", false)) {
            val signInList = signInAdapter.data
            for (index in signInList.indices) {
                val signInBean = signInList[index]
                // Only the first sign-in item with status 2 becomes 4 and is persisted; the break
                // stops any later items from changing in the same run.
                if (signInBean.status == 2) {
                    signInBean.status = 4
                    signInAdapter.notifyItemChanged(index)
                    viewModel.updateDb(signInBean)
                    break
                }
            }
            // Refreshes the last today-task alone; on an empty list size - 1 is -1, which selects
            // batch mode, and refreshTaskStatus then returns early on the empty list.
            refreshTaskStatus(todayTaskAdapter.data.size - 1, todayTaskAdapter, 2)

            // Every daily task keyed by the consecutive sign-in counter gets a single-item refresh
            // with target status 2.
            for ((index, bean) in dailyTaskAdapter.data.withIndex()) {
                if (bean.keyOfUserPlayTimes == "continue_sign_in_days")
                    refreshTaskStatus(index, dailyTaskAdapter, 2)
            }
            mmkv.encode("has_update_check_in_tasks", true)
        }
    }

    fun updateGoldAndDiamondText() {
        // Balances are read fresh from MMKV on every call, and missing keys show 0.
        B.userGoldenCount.text = MMKV.defaultMMKV().decodeLong("user_golden_count", 0L).toString()
        B.exchangeTvDiamond.text = MMKV.defaultMMKV().decodeLong("user_diamond_count", 0L).toString()
        // The approximate-dollar line puts the dollar unit string before the diamond count as
        // formatted by AppUtils.toSecondsString.
        B.exchangeTvDol.text = "\u2248${getString(R.string.dollar_unit)} ${
            AppUtils.toSecondsString(MMKV.defaultMMKV().decodeLong("user_diamond_count", 0L))
        }"
    }

    companion object {
        /**
         * Must stay equal to the literal key compared in checkAndResetSignIn, because both pick
         * out the same daily task.
         */
        private const val TASK_CHECK_IN_SIGN_DAYS = "continue_sign_in_days"
    }

    /**
     * 更新金币数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun update(bean: CoinsBean) {
        // The CoinsBean payload is not read; any post refreshes the balances, the sign-in state
        // and both task lists in batch mode. The event stays sticky, so registering in initView
        // replays the last one.
        updateGoldAndDiamondText()
        checkAndResetSignIn()
        refreshTaskStatus(-1, todayTaskAdapter, 2)
        refreshTaskStatus(-1, dailyTaskAdapter, 2)
    }

    /**
     * 用户属性发生变化
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateUserType(msg: EventBusMsg) {
        // Messages with another user type return before removeStickyEvent and stay sticky, so they
        // are delivered again on the next registration.
        if (msg.userType != 2) {
            return
        }

        updateIdText()
        if (RewardUtils.isUserTypeTwo()) {
            try {
                // When no task with configType 43 is shown, the whole list is replaced by the view
                // model's current todayTasks value with null entries dropped.
                val findTask43 = todayTaskAdapter.data.find { it.configType == 43 }
                if (findTask43 == null) {
                    todayTaskAdapter.setList(viewModel.todayTasks.value?.filterNotNull())
                }
            } catch (e: Throwable) {
                Logger2.error(e)
            }
        }
        // Removing the handled sticky event keeps a later registration from replaying it.
        EventBus.getDefault().removeStickyEvent(msg)
    }

    override fun initView() {
        signInAdapter = SignInAdapter()
        todayTaskAdapter = TodayTaskAdapter()
        dailyTaskAdapter = TodayTaskAdapter()
        // Registration comes after the adapters exist because the sticky handlers run during
        // register and read these adapters and the binding.
        EventBus.getDefault().register(this)
        B.apply {
            exhangeRvSignIn.adapter = signInAdapter
            exchangeGameRv.adapter = gameAdapter
            exhangeRvTask.adapter = todayTaskAdapter
            exhangeRvDailyTask.let {
                it.setHasFixedSize(true)
                it.adapter = dailyTaskAdapter
            }
            updateIdText()
            // 金币和钻石
            updateGoldAndDiamondText()
        }

        // 签到任务
        viewModel.getSignIns()
        // 今天任务
        viewModel.getTodayTasks()
        // 每日任务
        viewModel.getDailyTasks()

        viewModel.apply {
            // The loads are requested just above, and each observer receives the latest value when
            // it attaches, so results that arrive first are still delivered.
            signIns.observe(this@ExchangeFragment, FragmentLiveDataObserver(this@ExchangeFragment, 0))
            todayTasks.observe(this@ExchangeFragment, FragmentDataObserver(this@ExchangeFragment, 0))
            dailyTasks.observe(this@ExchangeFragment, ExchangeDailyTaskObserver(this@ExchangeFragment))
        }

        B.exchangeWithdraw.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.RewardCentreClickListener(this, 1))

        /**
         * 小游戏点击
         */
        gameAdapter.setOnItemClickListener(com.applovin.exoplayer2.a.MiniGameClickListener(this))

        /**
         * 任务点击
         */
        todayTaskAdapter.setOnItemChildClickListener { _, view, position ->
            // 防止快速重复点击
            if (System.currentTimeMillis() - ClickUtil.lastClickTime < 500) {
                Logger2.debug("isFastClick")
                return@setOnItemChildClickListener
            }
            // The shared timestamp is updated before the view id check, so a tap on any child view
            // also opens the 500 ms window, and it is shared with the daily-task listener. For
            // example, taps at 1000 ms and 1400 ms differ by 400, so the second is ignored.
            ClickUtil.lastClickTime = System.currentTimeMillis()
            if (view.id != R.id.check) return@setOnItemChildClickListener
            val bean = todayTaskAdapter.data[position]
            val status = bean.status
            // Only tasks below status 3 that have a positive times count react. For configTypes 30
            // to 33, status 2 opens the claim dialog with that task's ad placement and cancel
            // event, and any other status starts the game or action instead.
            if (status < 3 && bean.times > 0) {
                when (bean.configType) {
                    2 -> showSignIn()
                    15 -> {
                        AdAnalytics.logEvent("c_fb_watch_ad")
                        showRewardDialog(bean, position, todayTaskAdapter, "", "")
                    }
                    // The hard cast requires the host to be MainActivity; any other host would
                    // throw ClassCastException here.
                    40 -> (requireActivity() as MainActivity).selectTab(3)
                    43 -> {
                        AdAnalytics.logEvent("c_task_play_minutes_web")
                        (activity as MainActivity).selectTab(1)
                    }
                    44 -> {
                        AdAnalytics.logEvent("c_task_play_web_games")
                        val ctx = requireContext()
                        val intent = Intent(context, WebSdkActivity::class.java)
                        intent.putExtra("configType", 44)
                        ctx.startActivity(intent)
                    }
                    30 -> {
                        if (status == 2) {
                            AdAnalytics.logEvent("c_task_claim_slot")
                            showRewardDialog(bean, position, todayTaskAdapter, "task_slot_get", "task_slot_cancel")
                        } else {
                            requireActivity().startActivity(Intent(requireActivity(), GameSlotActivity::class.java))
                        }
                    }
                    31 -> {
                        if (status == 2) {
                            AdAnalytics.logEvent("c_task_claim_spin")
                            showRewardDialog(bean, position, todayTaskAdapter, "task_spin_get", "task_spin_cancel")
                        } else {
                            requireActivity().startActivity(Intent(requireActivity(), GameSpinActivity::class.java))
                        }
                    }
                    32 -> {
                        if (status == 2) {
                            AdAnalytics.logEvent("c_task_claim_egg")
                            showRewardDialog(bean, position, todayTaskAdapter, "task_egg_get", "task_egg_cancel")
                        } else {
                            DialogUtil.instance.showEggDialog()
                        }
                    }
                    33 -> {
                        if (status == 2) {
                            AdAnalytics.logEvent("c_task_claim_h5")
                            showRewardDialog(bean, position, todayTaskAdapter, "task_h5_get", "task_h5_cancel")
                        } else {
                            // The slot, spin and egg tasks start local screens, but this one posts
                            // an event to EventBus and leaves the handling to its subscribers.
                            EventBus.getDefault().post(EventPushMsg(0, 5, ""))
                        }
                    }
                }
            }
        }

        /**
         * 每日任务点击处理
         */
        dailyTaskAdapter.setOnItemChildClickListener { _, _, position ->
            // 防止快速重复点击
            if (System.currentTimeMillis() - ClickUtil.lastClickTime < 500) {
                Logger2.debug("isFastClick")
                return@setOnItemChildClickListener
            }
            ClickUtil.lastClickTime = System.currentTimeMillis()
            // Unlike the today-task listener, this one does not filter on the clicked view's id,
            // so any child click of a row counts.
            val dailyTaskBean = dailyTaskAdapter.data[position]
            val status = dailyTaskBean.status
            if (status < 3 && dailyTaskBean.times > 0) {
                when (dailyTaskBean.keyOfUserPlayTimes) {
                    "USER_COLLECT_DIAMOND_TIMES" -> {
                        if (status == 2) {
                            AdAnalytics.logEvent("c_task_daily_claim_diamond")
                            // Uses the overload that takes an explicit amount, passing the task's
                            // own reward field as the diamond value.
                            showTaskRewardDialog(
                                dailyTaskBean, position, dailyTaskBean.reward.toLong(), dailyTaskAdapter,
                                "task_diamonds_get", "task_diamonds_cancel"
                            )
                        }
                        // Status 1 means progress is still needed, so the user is sent to tab 0
                        // with a hint value for the discover fragment; the gold task below passes
                        // 1 instead of 0.
                        if (status == 1) {
                            (activity as MainActivity).selectTab(0)
                            (activity as MainActivity).notifyDiscoverFragment(0)
                        }
                    }
                    TASK_CHECK_IN_SIGN_DAYS -> {
                        // Only status 2 opens the claim dialog here.
                        if (status == 2) {
                            AdAnalytics.logEvent("c_task_daily_claim_sign_in")
                            // Uses the overload without an amount, which works out the reward from
                            // the config's comma-separated list.
                            showTaskRewardDialog(
                                dailyTaskBean, position, dailyTaskAdapter,
                                "task_check_in_continua_get", "task_check_in_continua_cancel"
                            )
                        }
                    }
                    "USER_COLLECT_GOLDS_TIMES" -> {
                        if (status == 2) {
                            AdAnalytics.logEvent("c_task_daily_claim_gold")
                            showTaskRewardDialog(
                                dailyTaskBean, position, dailyTaskBean.reward.toLong(), dailyTaskAdapter,
                                "task_gold_get", "task_gold_cancel"
                            )
                        }
                        if (status == 1) {
                            // Once the gold threshold is reached, the spin game opens directly
                            // instead of the discover tab.
                            if (RewardUtils.isGoldenThresholdReached()) {
                                requireActivity().startActivity(Intent(requireActivity(), GameSpinActivity::class.java))
                            } else {
                                (activity as MainActivity).selectTab(0)
                                (activity as MainActivity).notifyDiscoverFragment(1)
                            }
                        }
                    }
                }
            }
        }

        /**
         * 签到点击
         */
        signInAdapter.setOnItemClickListener { _, _, position ->
            if (signInAdapter.data[position].status == 2) {
                // Only a sign-in item with status 2 opens the dialog; taps on items in other
                // states do nothing.
                showSignIn()
            }
        }
    }

    private fun showSignIn() {
        // When the dialog finishes, checkAndResetSignIn runs, and it only changes anything once
        // "checkIN" has become false.
        DialogUtil.instance.showSignInDialog { checkAndResetSignIn() }
    }

    private fun getCoins(
        configData: LoginBean.DataDTO.ConfigDTO,
        coins: Int,
        type: Int,
        position: Int,
        adapter: TodayTaskAdapter
    ) {
        // The coins dialog, balance text and status 3 are all applied only inside the server
        // callback. Claimed after the ad, the reward pays the multiple its dialog offers ("x N").
        HttpUtil.getInstance().postCoins(configData, RewardUtils.adReward(configData, coins), 0, type) { result ->
            DialogUtil.instance.showCoinsDialog(result)
            updateGoldAndDiamondText()
            refreshTaskStatus(position, adapter, 3)
        }
    }

    fun showRewardDialog(
        bean: TodayTaskBean,
        position: Int,
        adapter: TodayTaskAdapter,
        adPlace: String,
        cancelEvent: String
    ) {
        val configData = RewardUtils.findConfigByType(bean.configType)
        // Closing the dialog without watching the ad also refreshes the balance and asks for
        // status 3, so the task moves on either way; only the confirm path goes through the ad and
        // the server.
        DialogUtil.instance.showRewardDialog(
            reward = configData, message = cancelEvent, onCloseCallback = {
                updateGoldAndDiamondText()
                refreshTaskStatus(position, adapter, 3)
            }, onConfirmCallback = {
                AdLoader.getInstance().showRewardedAd(
                    1, requireActivity(), adPlace
                ) {
                    // The amount here is the config's coins string parsed as an Int, not the
                    // task's reward field.
                    getCoins(configData, configData.coins.toInt(), 1, position, adapter)
                }
            }
        )
    }

    fun showTaskRewardDialog(
        bean: TodayTaskBean,
        position: Int,
        diamondReward: Long,
        adapter: TodayTaskAdapter,
        adPlace: String,
        cancelEvent: String
    ) {
        // The amount shown in the dialog and later sent to getCoins is the caller's diamondReward,
        // narrowed to Int at the server call.
        val configData = RewardUtils.findConfigByType(bean.configType)
        DialogUtil.instance.showTaskRewardDialog(
            reward = configData,
            diamond = diamondReward,
            message = cancelEvent,
            onCloseCallback = {
                updateGoldAndDiamondText()
                refreshTaskStatus(position, adapter, 3)
            },
            onConfirmCallback = {
                AdLoader.getInstance().showRewardedAd(
                    1, requireActivity(), adPlace
                ) {
                    getCoins(configData, diamondReward.toInt(), 1, position, adapter)
                }
            }
        )
    }

    /**
     * 连续签到天数任务的奖励弹窗
     */
    private fun showTaskRewardDialog(
        bean: TodayTaskBean,
        position: Int,
        adapter: TodayTaskAdapter,
        adPlace: String,
        cancelEvent: String
    ) {
        val configData = RewardUtils.findConfigByType(bean.configType)
        // With no config, or an empty coins string, no dialog is shown and the click has no
        // visible effect.
        if (configData != null && !TextUtils.isEmpty(configData.coins)) {
            val coins = configData.coins
            // 多个奖励用逗号分隔,按已签到天数取对应奖励
            val diamondReward = if (coins.contains(",")) coins.split(",")[bean.times - 2].toLong() else coins.toLong()
            DialogUtil.instance.showTaskRewardDialog(
                reward = configData,
                diamond = diamondReward,
                message = cancelEvent,
                onCloseCallback = {
                    updateGoldAndDiamondText()
                    refreshTaskStatus(position, adapter, 3)
                },
                onConfirmCallback = {
                    AdLoader.getInstance().showRewardedAd(
                        1, requireActivity(), adPlace
                    ) {
                        getCoins(configData, diamondReward.toInt(), 1, position, adapter)
                    }
                }
            )
        }
    }

    /**
     * 刷新任务状态
     */
    fun refreshTaskStatus(position: Int, taskAdapter: TodayTaskAdapter, targetStatus: Int) {
        val vm = viewModel
        // 查看是否签到
        val mmkv = MMKV.defaultMMKV()
        // A missing "checkIN" key reads as true, so the forced sign-in progress below applies only
        // once the flag has been explicitly stored as false.
        val hasCheckedIn = mmkv.decodeBool("checkIN", true)
        val taskList = taskAdapter.data
        if (taskList.isNullOrEmpty()) return

        // 批量
        if (position < 0) {
            taskList.forEachIndexed { index, it ->
                if (it.status == 3) return@forEachIndexed
                val content = it.configType
                if (content == 34) return@forEachIndexed

                val playTimes: Int
                // For a sign-in task other than the consecutive-days one, progress is forced to 1
                // while "checkIN" is false, and the task always counts as changed; every other
                // task counts as changed only when its stored counter differs from the one in
                // memory.
                val change = if (content == 2 && hasCheckedIn.not() && it.keyOfUserPlayTimes != TASK_CHECK_IN_SIGN_DAYS) {
                    playTimes = 1
                    true
                } else {
                    playTimes = mmkv.decodeInt(it.keyOfUserPlayTimes, 0)
                    it.userPlayTimes != playTimes
                }
                it.userPlayTimes = playTimes

                // 修改
                if (change) {
                    if (it.userPlayTimes >= it.times) {
                        // Leveled tasks move to their next target and reward. Example: times 5,
                        // counter 6, next target 10 gives times 10 and status 1, and status 3
                        // results only if the counter already meets the new target.
                        if (TaskUtil.hasNextLevel(content)) {
                            val times = TaskUtil.getNextTimes(content, it.userPlayTimes)
                            val itTimes = Integer.parseInt(times)
                            it.times = itTimes
                            it.reward = TaskUtil.getReward(itTimes, RewardUtils.findConfigByType(content))
                            if (content == 43) {
                                it.name = AppUtils.getApplication().getString(R.string.context_rate_app_for_5_subject, itTimes.toString())
                            }
                            it.status = if (it.userPlayTimes >= it.times) 3 else 1
                        } else {
                            // Non-leveled tasks step once per change: 0 becomes 1, 1 becomes 2,
                            // and 2 stays 2, with the result capped at 3.
                            it.status = (if (it.status == 2) 2 else it.status + 1).coerceAtMost(3)
                        }
                        // 更新 db
                        vm.updateDb(it)
                    }
                    // 更新 ui
                    taskAdapter.notifyItemChanged(index)
                }
            }
        }
        // 单个更新 每次修改都需要更新ui
        else {
            // 更新内存
            val resultBean = taskList[position]
            // The position must be a valid index here, because taskList[position] throws for an
            // index beyond the list.
            val playTimes = if (resultBean.configType == 2 && !hasCheckedIn && resultBean.keyOfUserPlayTimes != TASK_CHECK_IN_SIGN_DAYS) 1 else mmkv.decodeInt(
                resultBean.keyOfUserPlayTimes, 0
            )
            resultBean.userPlayTimes = playTimes
            // 状态
            val status = resultBean.status

            // Sign-in tasks jump straight to 3; other tasks step up while below 2, then take
            // targetStatus, capped at 3. Example: status 1 with target 3 becomes 2, and status 2
            // with target 3 becomes 3.
            if (resultBean.userPlayTimes >= resultBean.times && status < 3) {
                resultBean.status = (if (resultBean.configType == 2) 3 else {
                    when {
                        status < 2 -> status + 1
                        else -> targetStatus
                    }
                }).coerceAtMost(3)
                // 更新 db
                vm.updateDb(resultBean)
            }
            // 更新 ui
            taskAdapter.notifyItemChanged(position)
        }
    }

    override fun onDestroyView() {
        // Pairs with the register call in initView; the native ad loaded in onResume is removed
        // from its container.
        EventBus.getDefault().unregister(this)
        B.adContainer.removeAllViews()
        super.onDestroyView()
    }

    fun updateIdText() {
        // User types 1 and 3 get a plain ID line with no exchange-rate hint, and the dollar line
        // is hidden for them.
        if (RewardUtils.isUserTypeOneOrThree()) {
            B.exchangeTvMyDiamond.text = StringBuilder("ID: ")
                .append(userId).append(" ")
                .toString()
            B.exchangeTvDol.visibility = View.GONE
        } else {
            B.exchangeTvMyDiamond.text = StringBuilder("ID: ")
                .append(userId).append(" ")
                .append(exchangeRateHint)
                .toString()

            B.exchangeTvDol.visibility = View.VISIBLE
        }
    }

    /**
     * Property initializers run at construction, before initView, so updateIdText always sees this
     * value and the user id below already set.
     */
    val exchangeRateHint =
        AppUtils.getApplication().getString(R.string.prefix_dol_exchange_rate, "${AppUtils.unitValue}")
    /**
     * Read once when the fragment is constructed, so a later change to "user_id" in MMKV only
     * shows in a new fragment instance.
     */
    val userId = MMKV.defaultMMKV().decodeInt("user_id", 0)

    override fun onResume() {
        super.onResume()
        //展示引导信息
        DialogUtil.instance.showWithdrawGuide(B.exchangeWithdraw)

        AdLoader.getInstance().showNativeAd(B.adContainer, "na_place_events")
        checkAndResetSignIn()
        refreshTaskStatus(-1, todayTaskAdapter, 2)
        refreshTaskStatus(-1, dailyTaskAdapter, 2)

        // A missing counter reads as 0 and skips this step. With a one-item list, size - 2 is -1,
        // which selects batch mode instead of a single row.
        if (MMKV.defaultMMKV().decodeInt("USER_GET_TASKS_REWARD_TIMES") >= 1) {
            refreshTaskStatus(todayTaskAdapter.data.size - 2, todayTaskAdapter, 3)
        }
    }

    /**
     * Both lazy values read the same remote key, and each is read once, on first access.
     */
    val isShowWebPage by lazy { RemoteConfig.getInstance().getBoolean("web_page_switch_config") }
    val isCanShowWebPage by lazy { RemoteConfig.getInstance().getBoolean("web_page_switch_config") }

}
