/*
 * Rebuilds the day's task list and the current week's sign-in calendar in the Room store on one
 * background coroutine. Each task row takes its target and reward from TaskUtil, RewardUtils or
 * ConfigStore. Its progress comes from an MMKV counter whose key is saved with the row. The MMKV
 * value last_day_of_sign_in is rewritten by the calendar loop and decides, on the next call,
 * whether every task row is deleted and the sign-in streak is reset.
 */
package com.game.fungame

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.game.fungame.data.bean.SignInBean
import com.game.fungame.data.bean.TodayTaskBean
import com.game.fungame.data.bean.WeekDay
import com.game.fungame.data.room.RoomUtils
import com.game.fungame.util.TaskUtil
import com.tencent.mmkv.MMKV
import config.ConfigStore
import app.core.AppUtils
import app.core.RewardUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2

class MainViewModel : ViewModel() {

    /**
     * Text for the UI. setMessage writes it with setValue, so it must be called on the main
     * thread.
     */
    val message = MutableLiveData<String>()

    fun setMessage(msg: String) {
        message.value = msg
    }

    fun initTasks() {
        // Skips the whole rebuild while RewardUtils.pending is true; no retry is scheduled here.
        if (RewardUtils.pending) return
        Logger2.info("initTasks")
        // The steps below run in order in one IO coroutine that viewModelScope cancels when the
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val lastDayOfSignIn = MMKV.defaultMMKV().decodeLong("last_day_of_sign_in",0L)
            // One day is 86,400,000 ms. With no stored value the default 0 gives 86,400,000, long
            // past, so a first run takes the reset branch.
            val nextDaySignIn = lastDayOfSignIn + 24*60*60*1000
            Logger2.log(nextDaySignIn)
            // Sign-in rows are always dropped, because the calendar loop below writes a fresh set
            // for the current week.
            RoomUtils.getInstance().deleteAllSignIn()
            // If more than a day has passed since the stored time, every today-task row is removed
            // and the streak counter is set to 0. Otherwise deleteTodayTaskWithoutSignIn runs
            // instead and the streak is kept.
            if(nextDaySignIn < System.currentTimeMillis()){
                RoomUtils.getInstance().deleteAllTodayTask()
                MMKV.defaultMMKV().encode("continue_sign_in_days" , 0)
            }else{
                RoomUtils.getInstance().deleteTodayTaskWithoutSignIn()
            }
            // findTier returns text that is parsed into the target count. A non-numeric tier
            // throws NumberFormatException and ends the coroutine after the deletions but before
            // any insert.
            val times = Integer.parseInt(TaskUtil.findTier(44 , 0))
            val coins = TaskUtil.getCoinsForTask(times , RewardUtils.findConfigByType(44))
            var task = TodayTaskBean.Builder()
                .name(AppUtils.getApplication().getString(R.string.play_web_for_preview))
                .icon("icon_task_play_web_game")
                .reward(coins)
                .times(times)
                .userPlayTimes(0)
                .status(1)
                .configType(44)
                .keyOfUserPlayTimes("today_task_user_play_web_times")
                .isDaily(0)
                .build()
            RoomUtils.getInstance().insert(task)
            // The same tier text is the name argument and, parsed, the target count, so the label
            // and the goal match.
            val minutes1 = TaskUtil.findTier(43 , 0)
            val j3 = Integer.parseInt(minutes1)
            val coins1 = TaskUtil.getCoinsForTask(j3 , RewardUtils.findConfigByType(43))
            task = TodayTaskBean.Builder()
                .name(AppUtils.getApplication().getString(R.string.play_web_for_minutes , minutes1))
                .icon("icon_task_play_minutes_web_game")
                .reward(coins1)
                .times(j3)
                .userPlayTimes(0)
                .status(1)
                .configType(43)
                .keyOfUserPlayTimes("task_user_play_web_minutes")
                .isDaily(0)
                .build()
            RoomUtils.getInstance().insert(task)
            // The reward comes from config type 30, while the target comes from
            // getConfigTimes(10); these are separate lookups. Progress starts at the current value
            // of the MMKV key that is also saved as keyOfUserPlayTimes.
            var reward = RewardUtils.getRewardCoinsText(30)
            task = TodayTaskBean.Builder()
                .name(AppUtils.getApplication().getString(R.string.slot_game_for_retention_sd))
                .icon("exchange_icon_video_default5")
                .reward(reward)
                .times(RewardUtils.getConfigTimes(10))
                .userPlayTimes(MMKV.defaultMMKV().decodeInt("slot_game_times", 0))
                .status(1)
                .configType(30)
                .keyOfUserPlayTimes("slot_game_times")
                .isDaily(0)
                .build()
            RoomUtils.getInstance().insert(task)

            reward = RewardUtils.getRewardCoinsText(31)
            task = TodayTaskBean.Builder()
                .name(AppUtils.getApplication().getString(R.string.turn_wheel_for_retention_sd))
                .icon("exchange_icon_video_default")
                .reward(reward)
                .times(RewardUtils.getConfigTimes(12))
                .userPlayTimes(MMKV.defaultMMKV().decodeInt("wheel_game_count", 0))
                .status(1)
                .configType(31)
                .keyOfUserPlayTimes("wheel_game_count")
                .isDaily(0)
                .build()
            RoomUtils.getInstance().insert(task)

            reward = RewardUtils.getRewardCoinsText(32)
            task = TodayTaskBean.Builder()
                .name(AppUtils.getApplication().getString(R.string.break_the_egg))
                .icon("icon_break_egg")
                .reward(reward)
                .times(RewardUtils.getConfigTimes(39))
                .userPlayTimes(MMKV.defaultMMKV().decodeInt("USER_GET_SURPRISE_REWARD_TIMES", 0))
                .status(1)
                .configType(32)
                .keyOfUserPlayTimes("USER_GET_SURPRISE_REWARD_TIMES")
                .isDaily(0)
                .build()
            RoomUtils.getInstance().insert(task)

            reward = RewardUtils.getRewardCoinsText(33)
            // This target is fixed at 5 instead of being read from config.
            task = TodayTaskBean.Builder()
                .name(AppUtils.getApplication().getString(R.string.play_web_for_retention))
                .icon("icon_play_game")
                .reward(reward)
                .times( 5)
                .userPlayTimes(MMKV.defaultMMKV().decodeInt("USER_PLAY_WEB_GAME_TIMES", 0))
                .status(1)
                .configType(33)
                .keyOfUserPlayTimes("USER_PLAY_WEB_GAME_TIMES")
                .isDaily(0)
                .build()
            RoomUtils.getInstance().insert(task)

            reward = RewardUtils.getRewardCoinsText(40)
            task = TodayTaskBean.Builder()
                .name(AppUtils.getApplication().getString(R.string.finish_tasks))
                .icon("icon_today_task_tasks")
                .reward(reward)
                .times(1)
                .userPlayTimes(MMKV.defaultMMKV().decodeInt("USER_GET_TASKS_REWARD_TIMES", 0))
                .status(1)
                .configType(40)
                .keyOfUserPlayTimes("USER_GET_TASKS_REWARD_TIMES")
                .isDaily(0)
                .build()
            RoomUtils.getInstance().insert(task)

            reward = RewardUtils.getRewardCoinsText(2)
            // Of the tasks built in this method, only the sign-in row has status 2, zero progress
            // and an empty progress key.
            task = TodayTaskBean.Builder()
                .name(AppUtils.getApplication().getString(R.string.sign_in))
                .icon("exchange_icon_video_default4")
                .reward(reward)
                .times(1)
                .userPlayTimes(0)
                .status(2)
                .configType(2)
                .keyOfUserPlayTimes("")
                .isDaily(0)
                .build()
            RoomUtils.getInstance().insert(task)


            // Builds seven WeekDay entries, starting from the locale's first day of the week. The
            // hour is fixed at 3, while minutes and seconds keep their current values. Each entry
            // holds the English short day name, the date as MM-dd and its epoch time.
            val canlendar = Calendar.getInstance()
            val firstDayOfWeek = canlendar.firstDayOfWeek
            canlendar.set(Calendar.HOUR_OF_DAY,3)
            val diamonds = ArrayList<WeekDay>()
            for (i in 0..6){
                canlendar.set(Calendar.DAY_OF_WEEK , firstDayOfWeek + i)
                val weekDay = WeekDay()
                weekDay.week = canlendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.ENGLISH)
                val date = canlendar.time
                weekDay.day = SimpleDateFormat("MM-dd").format(date)
                weekDay.time = date.time
                diamonds.add(weekDay)
            }
            // Every calendar day gets the same diamond text from getCoinsValue(2).
            val diamondsText = RewardUtils.getCoinsValue(2)
            val date = Date()
            val currentDay = SimpleDateFormat("MM-dd").format(date)
            // Days before today get status 1, today gets 2 and each later day gets 3. For example,
            // if today is the third entry, the statuses run 1,1,2,3,3,3,3. If no entry matches
            // today's MM-dd, all seven stay 1.
            var status= 1
            for(week in diamonds){
                val signInBean = SignInBean()
                signInBean.diamond = diamondsText
                signInBean.week = week.week
                signInBean.day = week.day
                signInBean.status = status
                if(week.day == currentDay){
                    signInBean.status = 2
                    status = 3
                }
                RoomUtils.getInstance().insert(signInBean)
                // The key is rewritten on every pass and ends holding the seventh day's time at
                // hour 3. The check at the top of the next call adds one day to that value.
                MMKV.defaultMMKV().encode("last_day_of_sign_in", week.time)
            }
            // Streak tasks are built only when config type 34 exists and findContainTaskBean
            // reports no task for the continue_sign_in_days key.
            val continueSignInConfig = RewardUtils.findConfigByType(34)
            val contains = RoomUtils.getInstance().findContainTaskBean("continue_sign_in_days")
            if(continueSignInConfig!=null&&!contains){
                val coins = continueSignInConfig.coins
                if(!TextUtils.isEmpty(coins)){
                    // Coins form a comma list with trailing empty pieces dropped; a value without
                    // commas becomes a one-entry array.
                    val rewards = if (coins.contains(",")) {
                        coins.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    } else {
                        arrayOf(coins)
                    }
                    // Entry i becomes the task for i+2 days, with reward multiples × entry, and
                    // entries of zero or less are skipped. For example, coins "0,10,20" with
                    // multiples 2 give no 2-day task, 20 for 3 days and 40 for 4 days. A
                    // non-numeric entry throws and stops the coroutine.
                    for (i in rewards.indices) {
                        val j5 = Integer.parseInt(rewards[i])
                        if (j5 > 0) {
                            val index = i + 2
                            val amount = (continueSignInConfig.multiples * j5)
                            val name: String = AppUtils.getApplication().getString(
                                R.string.sign_in_for_days, index.toString())
                            val icon: String = "icon_user_sign_in_days_$index"
                            val tary: String = amount.toString()
                            val times = index
                            // Every streak task reads the same counter, which the reset branch
                            // above set to 0.
                            val userPlayTimes = MMKV.defaultMMKV().decodeInt("continue_sign_in_days", 0)
                            val status = 1
                            val configType = 34
                            val keyOfUserPlayTimes = "continue_sign_in_days"
                            // Streak, diamond and gold tasks use isDaily 1; every fixed task above
                            // uses 0.
                            val isDaily = 1
                            val todayTask: TodayTaskBean = TodayTaskBean.Builder()
                                .name(name)
                                .icon(icon)
                                .reward(tary)
                                .times(times)
                                .userPlayTimes(userPlayTimes)
                                .status(status)
                                .configType(configType)
                                .keyOfUserPlayTimes(keyOfUserPlayTimes)
                                .isDaily(isDaily)
                                .build()
                            RoomUtils.getInstance().insert(todayTask)
                        }

                    }
                 }
            }
            //收集钻石
            val diamonds1 = RoomUtils.getInstance().findContainTaskBean("USER_COLLECT_DIAMOND_TIMES")
            // Diamond tasks are added only when none exist for USER_COLLECT_DIAMOND_TIMES and
            // config type 36 is present.
            if(!diamonds1){
                val diamondConfig = RewardUtils.findConfigByType(36)
                if(diamondConfig!=null){
                    // One task is built per target in daily_task_diamonds, which defaults to 5, 10
                    // and 15. Each entry is both the name argument and, as an Int, the target
                    // count.
                    val collectDiamond = ConfigStore.getStringArray("daily_task_diamonds", arrayOf("5", "10", "15"))
                    val diamondRewards = RewardUtils.splitCoins(diamondConfig)
                    val maxIndex: Int = diamondRewards.size - 1
                    for (i in collectDiamond.indices) {
                        val text = collectDiamond[i]
                        // Rewards are matched by index and clamped to the last one. With rewards
                        // [a, b] and three targets, the targets get a, b and b.
                        val s=if (i >= maxIndex) diamondRewards[maxIndex] else diamondRewards[i]
                        val todayTask = TodayTaskBean.Builder()
                            .name( AppUtils.getApplication().getString(R.string.user_collect_diamonds,text))
                            .icon("icon_user_collect_diamond")
                            .reward(s)
                            .times(text.toInt())
                            .userPlayTimes(MMKV.defaultMMKV().decodeInt("USER_COLLECT_DIAMOND_TIMES", 0))
                            .status(1)
                            .configType(36)
                            .keyOfUserPlayTimes("USER_COLLECT_DIAMOND_TIMES")
                            .isDaily(1)
                            .build()
                        RoomUtils.getInstance().insert(todayTask)
                    }
                }
            }
            //收集金币
            val golds = RoomUtils.getInstance().findContainTaskBean("USER_COLLECT_GOLDS_TIMES")
            if(!golds){
                val goldConfig = RewardUtils.findConfigByType(35)
                if(goldConfig!=null){
                    // When the gold threshold is already reached, the whole coroutine returns and
                    // no gold tasks are added. Everything before this point has already been
                    // written.
                    val hasComplete = RewardUtils.isGoldenThresholdReached()
                    if(hasComplete)return@launch
                    val morningRewards = RewardUtils.splitCoins(goldConfig)
                    val maxIndex = morningRewards.size - 1
                    val goldTasks = ConfigStore.getStringArray("daily_task_golds",arrayOf("5", "10", "15"))
                    Logger2.log(goldTasks)
                    val finalDurList = listOf(*goldTasks)
                    // Each gold target is built and inserted inside the lambda, with the same
                    // clamped reward index as the diamond tasks.
                    val collect = finalDurList.mapIndexed { index, durStr ->
                        val reward = if (index >= maxIndex) morningRewards[maxIndex] else morningRewards[index]
                        val name =  AppUtils.getApplication().getString(R.string.user_collect_golds,
                            durStr)
                        val icon = "icon_user_collect_gold"
                        val coin=reward
                        val times=Integer.parseInt(durStr)
                        val todayTask = TodayTaskBean.Builder()
                            .name(name)
                            .icon(icon)
                            .reward(coin)
                            .times(times)
                            .userPlayTimes(MMKV.defaultMMKV().decodeInt("USER_COLLECT_GOLDS_TIMES", 0))
                            .status(1)
                            .configType(35)
                            .keyOfUserPlayTimes("USER_COLLECT_GOLDS_TIMES")
                            .isDaily(1)
                            .build()
                        RoomUtils.getInstance().insert(todayTask)
                    }
                }
            }
        }
    }
}
