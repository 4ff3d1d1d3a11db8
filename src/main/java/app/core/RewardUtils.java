/*
 * Static helpers that turn the login configuration, remote config and counters kept in the default
 * MMKV into reward amounts, claim limits, task progress and user-group decisions. Config lookups
 * go through findConfigByType, which returns null until loginData is set, and callers such as
 * getCoinsValue and getRewardCoinsText then fall back to 500 or "4000". buildGameTaskList groups a
 * game's tasks into GameTaskBean sections, sorts them with SortOrder and a claimable-first
 * comparator, and moves the section for the current day since install to the front. The static
 * fields and the stored user type are shared mutable state read across these methods.
 */
package app.core;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.game.fungame.PlayApplication;
import com.game.fungame.data.bean.BaseGameBean;
import com.game.fungame.data.bean.GameTaskBean;
import com.game.fungame.data.bean.LoginBean;
import com.game.fungame.data.bean.WithdrawalRecordBean;
import com.tencent.mmkv.MMKV;

import config.ConfigStore;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import lombok.SneakyThrows;

import org.json.JSONObject;

@SuppressWarnings("all")
public class RewardUtils {

    /**
     * Source for findConfigByType; while it is null every config lookup yields null.
     */
    public static LoginBean.DataDTO loginData;

    public static SparseArray<Long> retentionStartTimes = new SparseArray<>();

    public static WithdrawalRecordBean withdrawalRecord;

    /**
     * Game whose stored play time getTaskProgressPercent measures.
     */
    public static int currentGameId = 0;

    public static String pendingMessage = "";

    public static boolean pending = false;

    /**
     * 获取任务进度
     */
    public static int getTaskProgressPercent(int retentionDay) {
        try {
            // Stored play time is divided by 1000, so retentionDay is compared as a target in
            // seconds.
            long playTime = AppUtils.getPlayTime(String.valueOf(currentGameId)) / 1000;
            if (playTime > 0 && retentionDay > 0) {
                // Reaching or passing the target returns 100 without any division.
                if (playTime >= retentionDay) {
                    return 100;
                }
                // The ratio is rounded half-up to two decimals and scaled to a whole percent, e.g.
                // 45 of 60 seconds gives 0.75, then 75.00, then "75", then 75; 1 of 300 seconds
                // rounds to 0.00 and gives 0.
                int result = Integer.parseInt(BigDecimal.valueOf(playTime).divide(BigDecimal.valueOf(retentionDay), 2, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString());
                // Rounding can reach 100 before the target is met, e.g. 199 of 200 gives 0.995,
                // which rounds to 1.00 and yields 100.
                if (result >= 100) {
                    return 100;
                }
                return result;
            }
        } catch (NumberFormatException e) {
        }
        // Non-positive play time or target, or a failed parse, gives 0.
        return 0;
    }

    /**
     * 游戏停留时间超过存活时间，停留时间多出n个存活时间则返回n,否则返回0
     *
     * @param gameId
     * @param ttl
     * @return
     */
    public static int getPeriodsElapsed(int gameId, int ttl, long playTimes) {
        long playTime = playTimes;
        // A positive gameId replaces the passed playTimes with that game's stored play time;
        // otherwise playTimes is used as given, in milliseconds.
        if (gameId > 0) {
            playTime = AppUtils.getPlayTime(String.valueOf(gameId));
        }
        // 如果停留时间不足1毫秒
        if (playTime < 1) {
            return 0;
        }
        // Converts to seconds; 1 to 999 ms becomes 0 here and returns 0 below for any positive
        // ttl.
        playTime /= 1000;
        // 如果停留时间小于存活时间
        if (playTime < ttl) {
            return 0;
        }
        // The long division already floors, e.g. 250 seconds with ttl 60 gives 4, then 4.0, then
        // "4", then 4.
        Double result = Math.floor(playTime / ttl);
        return Integer.valueOf(BigDecimal.valueOf(Double.valueOf(result)).stripTrailingZeros().toPlainString());
    }

    /**
     * 获取广告配置所拥有的金币数量
     *
     * @param config
     * @return
     */
    @NonNull
    public static String[] splitCoins(LoginBean.DataDTO.ConfigDTO config) {
        // When coins is null or empty, the single slot stays null.
        String[] coinList = new String[1];
        String coins = config.getCoins();
        if (!TextUtils.isEmpty(coins))
            if (coins.contains(",")) {
                // String.split drops trailing empty pieces, so "100,200," gives two entries; a
                // value without a comma fills the single slot instead.
                coinList = coins.split(",");
            } else {
                coinList[0] = coins;
            }
        return coinList;
    }

    public static LoginBean.DataDTO.ConfigDTO findConfigByType(int type) {
        // Returns the first config whose type matches, or null when none matches or loginData is
        // unset.
        LoginBean.DataDTO.ConfigDTO conf = null;
        if (loginData != null) {
            for (LoginBean.DataDTO.ConfigDTO config : loginData.getConfig()) {
                if (type == config.getType()) {
                    conf = config;
                    break;
                }
            }
        }
        return conf;
    }

    /**
     * What a claim after the ad pays: the amount times the config's multiple, as the reward dialogs
     * offer it ("x N" above 1, the plain amount otherwise).
     */
    public static int adReward(LoginBean.DataDTO.ConfigDTO config, int amount) {
        // Multiples of 0 or below count as 1, e.g. amount 50 with multiples 3 gives 150, and with
        // multiples 0 gives 50.
        return amount * Math.max(1, config.getMultiples());
    }

    /**
     * 解析广告配置
     *
     * @param key
     * @return
     */
    @SneakyThrows
    public static String[] getAdConfigArray(String key, String[] defaultValues) {
        // Returns defaultValues unless the remote "ad_config" JSON holds a comma-separated value
        // under key, in which case that value is split and returned instead.
        String[] strings = defaultValues;
        String adConf = RemoteConfig.getInstance().getString("ad_config");
        if (!TextUtils.isEmpty(adConf)) {
            // Malformed JSON makes this constructor throw JSONException, which @SneakyThrows
            // passes to the caller unchecked.
            JSONObject jsonObject = new JSONObject(adConf);
            String property = jsonObject.optString(key, "");
            if (!TextUtils.isEmpty(property)) {
                String sp = ",";
                Intrinsics.checkNotNullExpressionValue(property, "s");
                if (StringsKt.contains(property, sp, false)) {
                    // Splitting with limit 0 keeps trailing empty pieces, e.g. "a,b,," gives a, b
                    // and two empty strings; the loop below drops them.
                    List list = new Regex(sp).split(property, 0);
                    Collection eventValues = null;
                    // 去掉末尾的空字符串
                    if (!list.isEmpty()) {
                        // Walks backwards from the end to the last non-empty piece; for "a,b,,"
                        // previous() returns the empties at indexes 3 and 2, then "b" at 1,
                        // leaving nextIndex() at 1, so take keeps 2 pieces: a and b.
                        ListIterator listIterator = list.listIterator(list.size());
                        while (listIterator.hasPrevious()) {
                            boolean empty;
                            if (((String) listIterator.previous()).length() == 0) {
                                empty = true;
                            } else {
                                empty = false;
                            }
                            if (!empty) {
                                eventValues = CollectionsKt.take(list, listIterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    if (eventValues == null) {
                        // When every piece is empty, as with ",", the result is an empty array,
                        // not defaultValues.
                        eventValues = EmptyList.INSTANCE;
                    }
                    return strings = (String[]) eventValues.toArray(new String[0]);
                } else {
                    // A single value without a comma is only logged, and defaultValues is
                    // returned.
                    Logger2.log(property);
                }

            }
        }
        return strings;
    }

    public static int getCoinsValue(int type) {
        // A single numeric coins value is returned as is; a comma list, null coins or a missing
        // config gives 500, and non-numeric text throws NumberFormatException.
        LoginBean.DataDTO.ConfigDTO conf = findConfigByType(type);
        if (conf != null) {
            String coins = conf.getCoins();
            if (coins != null && !StringsKt.contains(coins, ",", false)) {
                return Integer.parseInt(coins);
            }
        }
        return 500;
    }

    public static int getConfigTimes(int type) {
        LoginBean.DataDTO.ConfigDTO conf = findConfigByType(type);
        if (conf != null) {
            int times = conf.getTimes();
            // For type 15 the times value is also stored under "Video_Rewards_Times_Total", so
            // each call refreshes that stored total.
            if (type == 15) {
                PlayApplication application = AppUtils.application;
                MMKV.defaultMMKV().encode("Video_Rewards_Times_Total", times);
            }
            return times;
        }
        // A missing config gives 0 and writes nothing.
        return 0;
    }

    /**
     * 是否达到领取次数上限
     *
     * @param config      广告配置
     * @param receiveKey  用户已领取次数key
     * @return
     */
    public static boolean isTimesExhausted(LoginBean.DataDTO.ConfigDTO config, String receiveKey) {
        // Exhausted when the stored claim count under receiveKey is at least config's times, e.g.
        // times 3 and count 3 gives true; any exception, such as from a null config, gives false.
        boolean isExhausted = false;
        try {
            int times = config.getTimes();
            PlayApplication application = AppUtils.application;
            // MMKV's decodeInt returns 0 for an absent key, so a key that was never written counts
            // as no claims.
            long receiveCount = MMKV.defaultMMKV().decodeInt(receiveKey);
            isExhausted = receiveCount >= times;
        } catch (Exception e) {
        }
        return isExhausted;
    }

    @NonNull
    public static String getRewardCoinsText(int type) {
        String[] coinList = null;
        LoginBean.DataDTO.ConfigDTO conf = findConfigByType(type);
        // A missing config shows the fixed text "4000".
        if (conf == null) {
            return "4000";
        }
        try {
            String coins = conf.getCoins();
            StringBuilder builder = new StringBuilder();

            if (coins.contains(",")) {
                coinList = coins.split(",");
                // For a list, the largest value is multiplied without a floor, e.g. "100,300,200"
                // with multiples 2 gives "600", and multiples 0 gives "0".
                builder.append(intListMax(coinList) * conf.getMultiples());
            } else {
                // A single value is multiplied only when multiples exceed 1; otherwise its text is
                // returned unchanged.
                if (conf.getMultiples() > 1) {
                    builder.append(Integer.valueOf(coins) * conf.getMultiples());
                } else {
                    builder.append(coins);
                }
            }
            return builder.toString();
        } catch (NumberFormatException e) {
            return "4000";
        }
    }

    public static int getRewardSeconds(int index) {
        // The five default reward durations, in seconds.
        int[] defaultTaskTime = {10, 20, 30, 60, 120};
        String[] timeList = {"10", "20", "30", "60", "120"};
        // Remote "play_reward_second" values override the defaults by position; extra entries are
        // ignored and a shorter list replaces only the leading ones, e.g. ["15","25"] gives 15,
        // 25, 30, 60, 120.
        timeList = ConfigStore.getStringArray("play_reward_second", timeList);
        for (int i = 0, len = Math.min(timeList.length, defaultTaskTime.length); i < len; i++) {
            defaultTaskTime[i] = Integer.parseInt(timeList[i]);
        }
        Logger2.logArray(defaultTaskTime);
        // Indexes above 4 clamp to the last entry; a negative index throws
        // ArrayIndexOutOfBoundsException.
        return defaultTaskTime[Math.min(index, 4)];
    }

    /**
     * 获取int数组中的最大值
     *
     * @param array
     * @return
     */
    public static int intListMax(String[] array) {
        // max starts at 0, so an empty or all-negative array gives 0; non-numeric entries throw
        // NumberFormatException.
        int max = 0;
        for (String s : array) {
            int data = Integer.parseInt(s);
            if (data > max) {
                max = data;
            }
        }
        return max;
    }

    public static boolean isGoldenThresholdReached() {
        // The stored golden-coin count (0 when unset) is compared with this remote threshold, e.g.
        // threshold 1000 and count 1000 gives true.
        long configValue = RemoteConfig.getInstance().getLong("wheel_game_thredhold");
        PlayApplication application = AppUtils.application;
        int goldenCoinsCount = MMKV.defaultMMKV().decodeInt("user_golden_count", 0);
        return goldenCoinsCount >= configValue;
    }

    /**
     * @return 用户分组
     */
    public static int getUserType() {
        PlayApplication application = AppUtils.application;
        // Users with no stored group count as group 3.
        return MMKV.defaultMMKV().decodeInt("user_type", 3);
    }

    public static boolean isUserTypeTwo() {
        return getUserType() == 2;
    }

    public static boolean isUserTypeThree() {
        return getUserType() == 3;
    }

    public static boolean isUserTypeOneOrThree() {
        int userType = getUserType();
        return userType == 3 || userType == 1;
    }

    /**
     * 获取用户游戏天数
     *
     * @return
     */
    public static int getDaysSince(long startTime) {
        // A non-positive start time counts as day 1.
        if (startTime <= 0) {
            return 1;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Formatting to a date and parsing it back moves startTime to local midnight of its day,
        // so days are counted by calendar date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getDefault());
        String time1 = sdf.format(startTime);
        long cc = 0;
        try {
            cc = sdf.parse(time1).getTime();
        } catch (ParseException e) {
        }

        try {
            // Whole days from that midnight to now, plus 1 so the start day itself is day 1, e.g.
            // start at 22:00 yesterday and now 08:00 gives 32 hours, 1 day, day 2.
            long days = (currentTimeMillis - cc) / (1000 * 60 * 60 * 24);
            double decimalDays = Math.floor(days);
            return (int) decimalDays + 1;
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * 切换用户分组，分组3不写入
     */
    public static void setUserType(int type) {
        int oldType = getUserType();
        // Group 3 is never written and posts no event, so it cannot replace a stored group; other
        // values are written even when unchanged, posting e.g. "change_user_type_2_2".
        if (type != 3) {
            PlayApplication application = AppUtils.application;
            MMKV.defaultMMKV().encode("user_type", type);
            AdAnalytics.INSTANCE.postEvent("change_user_type_" + oldType + "_" + type);
        }
    }

    /**
     * Null gameData or a null task list gives an empty list; otherwise the first section holds the
     * non-type-2 tasks and each later section holds the type-2 tasks of one retention day.
     */
    public static ArrayList<GameTaskBean> buildGameTaskList(BaseGameBean.DataDTO gameData) {
        ArrayList<GameTaskBean> taskList = new ArrayList<>();
        if (gameData != null) {
            if (gameData.getTasks() != null) {

                ArrayList<BaseGameBean.DataDTO.TasksDTO> viewAdList = new ArrayList<>();

                ArrayList<BaseGameBean.DataDTO.TasksDTO> dayTasks;

                ArrayList<BaseGameBean.DataDTO.TasksDTO> otherTaskList = new ArrayList<>();
                SparseArray<ArrayList<BaseGameBean.DataDTO.TasksDTO>> tempList = new SparseArray<>();
                List<BaseGameBean.DataDTO.TasksDTO> tasks = gameData.getTasks();

                // 初始化广告播放记录
                AppUtils.adShownMap.remove(gameData.getGameId());

                for (BaseGameBean.DataDTO.TasksDTO task : tasks) {

                    // Tasks with status 0 and no completions or claims are left out of every
                    // section.
                    if (task.getStatus() == 0 && task.getCompletedTimes() == 0 && task.getReceiveTimes() == 0) {
                        continue;
                    }

                    // Type 2 tasks are grouped by retention day below; all other tasks share one
                    // section.
                    if (task.getType() == 2) {
                        viewAdList.add(task);
                    } else {
                        otherTaskList.add(task);
                    }
                    // 存在未领取的完成次数
                    if (task.getCompletedTimes() > task.getReceiveTimes()) {
                        // The entry for this game was removed just before the loop, so it is set
                        // again only when some current task still has unclaimed completions.
                        AppUtils.adShownMap.put(gameData.getGameId(), true);
                    }
                }

                // This section is added even when empty, with canReceive false.
                taskList.add(new GameTaskBean(1, otherTaskList, false));

                // 第2类列表
                if (viewAdList.size() > 0) {
                    ArrayList<BaseGameBean.DataDTO.TasksDTO> tasOneList = null;
                    for (BaseGameBean.DataDTO.TasksDTO task : viewAdList) {
                        int retentionDay = task.getRetentionDay();
                        // Groups tasks by retention day, creating a list the first time a day
                        // appears.
                        if ((tasOneList = tempList.get(retentionDay)) != null) {
                            tasOneList.add(task);
                        } else {
                            tasOneList = new ArrayList<>();
                            tasOneList.add(task);
                            tempList.put(retentionDay, tasOneList);
                        }
                    }
                }

                boolean canReceive = false;

                // Visits every retention day present in tempList in ascending key order; each one
                // becomes a bean.
                for (int i = 0, length = tempList.size(); i < length; ) {
                    int retentionDay = tempList.keyAt(i);
                    if ((dayTasks = tempList.get(retentionDay)) != null) {

                        for (BaseGameBean.DataDTO.TasksDTO item : dayTasks) {
                            // 完成次数
                            int cTimes = item.getCompletedTimes();
                            // 已领取次数
                            int uTimes = item.getReceiveTimes();
                            // A section is claimable when any of its tasks has more completions
                            // than claims; one such task is enough.
                            if (cTimes > 0 && cTimes - uTimes > 0) {
                                canReceive = true;
                                break;
                            }
                        }
                        taskList.add(new GameTaskBean(2, dayTasks, canReceive, 0));
                        // Reset so the next section's flag is computed on its own.
                        canReceive = false;
                    }
                    i++;
                }

                // Collections.sort is stable, so the second sort keeps this retention-day order
                // among sections it treats as equal.
                Collections.sort(taskList, SortOrder.TASK_RETENTION_ORDER);
                Collections.sort(taskList, cn.hutool.core.collection.ClaimableFirstOrder.INSTANCE);

                for (GameTaskBean gameTask : taskList) {
                    // Empty sections, such as an empty first section, are neither given a day nor
                    // expanded.
                    if (gameTask.getList().isEmpty()) {
                        continue;
                    }
                    int retentionDay = gameTask.getList().get(0).getRetentionDay();
                    long d = gameData.getCreatedTime();
                    // Sections whose first task has retention day 0 are never expanded.
                    if ((retentionDay == 0)) {
                        continue;
                    }
                    gameTask.setRetentionDay(retentionDay);

                    // 安装时间为空,打开第一天的任务
                    if (d <= 0) {
                        if (retentionDay == 1) {
                            gameTask.setExpand(true);
                            // 放到列表的第一位
                            taskList.remove(gameTask);
                            taskList.add(0, gameTask);
                            break;
                        }
                        continue;
                    }
                    // 安装时间到现在距离游戏天数
                    if (retentionDay == RewardUtils.getDaysSince(d)) {
                        gameTask.setExpand(true);
                        // 放到列表的第一位
                        taskList.remove(gameTask);
                        taskList.add(0, gameTask);
                        // Sections after the moved one are not visited, so setRetentionDay is not
                        // called on them.
                        break;
                    }
                }
                return taskList;
            }
        }
        return taskList;
    }

}
