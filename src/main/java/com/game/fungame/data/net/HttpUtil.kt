package com.game.fungame.data.net

import android.os.Build
import app.core.AdAnalytics
import com.game.fungame.data.bean.BaseGameBean
import com.game.fungame.data.bean.CoinsBean
import com.game.fungame.data.bean.CompletedTaskBean
import com.game.fungame.data.bean.GameBean
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.data.bean.RankBean
import com.game.fungame.data.bean.ReceiveBean
import com.game.fungame.data.bean.RecommendBean
import com.game.fungame.data.bean.RecordBean
import com.game.fungame.data.bean.TaskBean
import com.game.fungame.data.bean.TasksCoinsBean
import com.game.fungame.data.bean.WithdrawalBean
import com.game.fungame.data.net.param.BaseReqParam
import com.game.fungame.data.net.param.CoinsParam
import com.game.fungame.data.net.param.GameTaskCompleteParam
import com.game.fungame.module.MyApp.MyWebPageBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.Logger2
import network.HttpClientManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The app's backend client. Each call posts JSON (with the user's uuid) to BASE_URL + its path on
 * the app's OkHttp client and parses the JSON reply; callbacks run on the main thread, flows on
 * an IO dispatcher. A call fails when it can't be made or the reply's code is not "200": it is
 * logged, a flow throws, and a callback is not run unless the member says what runs instead.
 */
class HttpUtil private constructor() {

    /** The device facts sent with a login. */
    val phoneInfo: JSONObject = JSONObject().apply {
        put("brand", Build.BRAND)
        put("model", Build.MODEL)
        put("device", Build.DEVICE)
    }

    /** A reply whose data is a list. */
    class ListReply<T> {
        var code: String? = null
        var msg: String? = null
        var data: ArrayList<T> = ArrayList()
    }

    /** A reply whose data is one string (an uploaded file's path). */
    class StringReply {
        var code: String? = null
        var msg: String? = null
        var data: String? = null
    }

    private fun post(path: String, body: RequestBody): String {
        val request = Request.Builder().url(BASE_URL + path).post(body).build()
        HttpClientManager.getInstance().client.newCall(request).execute().use { response ->
            val text = response.body?.string()
            if (!response.isSuccessful || text == null || JSONObject(text).optString("code") != "200") {
                throw IOException("HTTP ${response.code} for $path: $text")
            }
            return text
        }
    }

    private fun <T> postJson(path: String, params: Any, type: Type): T {
        val json = if (params is JSONObject) params.toString() else Gson().toJson(params)
        return Gson().fromJson(post(path, json.toRequestBody(JSON)), type)
    }

    /** Runs the call on an IO thread and hands a successful reply to the callback on the main thread, or runs failed there. */
    private fun <T : Any> enqueue(call: () -> T, failed: () -> Unit = {}, callback: (T) -> Unit) {
        io.reactivex.Observable.fromCallable(call)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it) }, { Logger2.error("request failed", it); failed() })
    }

    private fun <T> flowOf(call: () -> T): Flow<T> = flow { emit(call()) }.flowOn(Dispatchers.IO)

    private fun withUuid(vararg pairs: Pair<String, Any?>): JSONObject = JSONObject().apply {
        put("uuid", BaseReqParam().uuid)
        for ((key, value) in pairs) put(key, value)
    }

    /** Keeps the balances of a reply, logs a coin milestone reached, and tells the screens that show them. */
    private fun saveBalances(coinsBalance: Int, diamondsBalance: Int) {
        MMKV.defaultMMKV().encode("user_diamond_count", coinsBalance)
        AdAnalytics.instance.logCoinMilestone(coinsBalance)
        MMKV.defaultMMKV().encode("user_golden_count", diamondsBalance)
        EventBus.getDefault().postSticky(CoinsBean())
    }

    fun getRecommendList(callback: (RecommendBean) -> Unit) {
        enqueue({ postJson<RecommendBean>("recommend", withUuid(), RecommendBean::class.java) }, callback = callback)
    }

    fun getHotList2(): Flow<BaseGameBean> = flowOf { postJson<BaseGameBean>("hot", withUuid(), BaseGameBean::class.java) }

    fun getGameList(page: Int, categoryId: Int): Flow<GameBean> =
        flowOf { postJson<GameBean>("games", withUuid("page" to page, "categoryId" to categoryId), GameBean::class.java) }

    fun getMyList(page: Int): Flow<ListReply<MyWebPageBean>> = flowOf {
        postJson<ListReply<MyWebPageBean>>("my_games", withUuid("page" to page), object : TypeToken<ListReply<MyWebPageBean>>() {}.type)
    }

    fun getTop(): Flow<RankBean> = flowOf { postJson<RankBean>("top", withUuid(), RankBean::class.java) }

    fun getTasks(): Flow<TaskBean> = flowOf { postJson<TaskBean>("tasks", withUuid(), TaskBean::class.java) }

    /** Claims an H5 task's reward; the claim is counted in tasks_complete_map, the callback gets the coins awarded. */
    fun getTasksCoins(id: Int, callback: (Int) -> Unit) {
        enqueue({ postJson<TasksCoinsBean>("task_coins", withUuid("id" to id), TasksCoinsBean::class.java) }) { bean ->
            bean.data?.let {
                saveBalances(it.coins, it.diamonds)
                countTaskClaim(id)
                callback(it.rewardCoins)
            }
        }
    }

    /** One more claim of the task today, kept as its readers take it: task id to a count string. */
    private fun countTaskClaim(id: Int) {
        val json = MMKV.defaultMMKV().decodeString("tasks_complete_map")
        val claims = if (json.isNullOrEmpty()) HashMap() else Gson().fromJson<Map<String, String>>(json, Map::class.java).toMutableMap()
        claims[id.toString()] = ((claims[id.toString()]?.toInt() ?: 0) + 1).toString()
        MMKV.defaultMMKV().encode("tasks_complete_map", Gson().toJson(claims))
    }

    /** Posts coins (and diamonds) earned under a config type; the callback gets the coins awarded. */
    fun postCoins(type: Int, coins: Any, diamonds: Int, isAd: Int, callback: (Int) -> Unit = {}) {
        val param = CoinsParam(type, toCount(coins), diamonds, isAd)
        enqueue({ postJson<CoinsBean>("coins", param, CoinsBean::class.java) }) { bean ->
            bean.data?.let {
                saveBalances(it.coins, it.diamonds)
                callback(it.rewardCoins)
            }
        }
    }

    /** As above, under the config's type; nothing is posted without a config. */
    fun postCoins(config: LoginBean.DataDTO.ConfigDTO?, coins: Any, diamonds: Int, isAd: Int, callback: (Int) -> Unit = {}) {
        if (config != null) postCoins(config.type, coins, diamonds, isAd, callback)
    }

    /** Records of one kind (1 coins, 2 withdrawals), newest first; none when the call fails, so the waiting screen still closes. */
    fun getRecord(type: Int, callback: (ArrayList<RecordBean>) -> Unit) {
        enqueue({
            postJson<ListReply<RecordBean>>("record", withUuid("type" to type), object : TypeToken<ListReply<RecordBean>>() {}.type).data
        }, { callback(ArrayList()) }, callback)
    }

    /** Asks for a gift; the gift's price is taken off the balance. A failed or refused request closes the wait dialog instead. */
    fun postWithdrawal(giftId: Int, account: String, callback: () -> Unit) {
        enqueue({
            postJson<WithdrawalBean>("withdrawal", withUuid("giftId" to giftId, "account" to account), WithdrawalBean::class.java)
        }, { WaitDialog.dismiss() }) { bean ->
            bean.data?.let { saveBalances(it.coins, it.diamonds) }
            callback()
        }
    }

    /** The completed tasks of one play of a game. */
    fun getCompleteTaskListFlow(gameConfigRecordId: Long): Flow<ListReply<CompletedTaskBean>?> = flowOf {
        postJson<ListReply<CompletedTaskBean>>(
            "complete_tasks", withUuid("gameConfigRecordId" to gameConfigRecordId),
            object : TypeToken<ListReply<CompletedTaskBean>>() {}.type
        )
    }

    /** Reports a game task done some more times. */
    fun postComplete(completedTaskId: Int, id: Int, gameConfigRecordId: Long, taskId: Int, completeTimes: Int, gameId: Int) {
        val param = GameTaskCompleteParam(completedTaskId, id, gameConfigRecordId, taskId, completeTimes)
        enqueue({ postJson<TasksCoinsBean>("complete", param, TasksCoinsBean::class.java) }) {
            Logger2.debug("task $taskId of game $gameId completed $completeTimes times")
        }
    }

    /** Claims a completed game task's reward; the callback gets the coins awarded, the detail screen the reply. */
    fun postReceive(completedTaskId: Int, callback: (Int) -> Unit) {
        enqueue({ postJson<ReceiveBean>("receive", withUuid("id" to completedTaskId), ReceiveBean::class.java) }) { bean ->
            bean.data?.let {
                saveBalances(it.coinsBalance, MMKV.defaultMMKV().decodeInt("user_golden_count"))
                EventBus.getDefault().postSticky(bean)
                callback(it.rewardCoins)
            }
        }
    }

    /** Uploads a new avatar; the callback gets its path on the CDN. A failure, or no path, closes the wait dialog instead. */
    fun postAvatar(file: File, callback: (String) -> Unit) {
        enqueue({
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uuid", BaseReqParam().uuid)
                .addFormDataPart("file", file.name, file.asRequestBody("image/*".toMediaType()))
                .build()
            Gson().fromJson(post("avatar", body), StringReply::class.java).data?.ifEmpty { null } ?: throw IOException("no avatar path")
        }, { WaitDialog.dismiss() }, callback)
    }

    /** Renames the user; the callback gets whether the server took the name. */
    fun postName(name: String, callback: (Boolean) -> Unit) {
        enqueue({ postJson<StringReply>("name", withUuid("name" to name), StringReply::class.java).code == "200" }, { callback(false) }) {
            if (it) MMKV.defaultMMKV().encode("user_name", name)
            callback(it)
        }
    }

    companion object {
        const val BASE_URL = "https://service.example/app/client/"
        private val JSON = "application/json; charset=utf-8".toMediaType()

        @get:JvmName("instanceField")
        val instance: HttpUtil by lazy { HttpUtil() }

        @JvmStatic
        fun getInstance(): HttpUtil = instance

        /** A count given as a number or as text ("100", or "100,200" whose first entry counts). */
        fun toCount(value: Any): Int =
            if (value is Number) value.toInt() else value.toString().substringBefore(',').trim().toIntOrNull() ?: 0
    }
}
