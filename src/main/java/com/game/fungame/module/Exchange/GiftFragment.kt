/*
 * Shows the gift exchange screen: a row of withdrawal methods, the gifts of the selected method,
 * and a popup listing the tasks a gift needs before it can be claimed. On the first resume it logs
 * in, using a cached IP lookup or a fresh one, and every login outcome ends in loadGiftData.
 * loadGiftData groups the server's gifts by type into methods, fills both adapters and opens the
 * popup for the first gift. selectedIndex ties the gift list to the popup and the claim button,
 * which both read exchangeAdapter.data at that index. Every comparison against a gift's coins uses
 * diamondCount, which updateRewardText rereads from MMKV.
 */
package com.game.fungame.module.Exchange

import android.content.Intent
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.game.fungame.MainActivity
import com.game.fungame.R
import com.game.fungame.data.bean.IpBean
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.data.bean.TaskConfig
import com.game.fungame.data.bean.WithdrawalMethodBean
import com.game.fungame.data.bean.WithdrawalTaskBean
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.data.net.RequestParamBuilder
import com.game.fungame.databinding.FragmentGiftBinding
import com.game.fungame.module.GameDetail.GameSpinActivity
import com.game.fungame.util.DialogUtil
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tencent.mmkv.MMKV
import click.OnFastClickListener
import com.game.fungame.module.User.RecordActivity
import http.HttpRequest
import toast.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONArray
import org.json.JSONException
import base.BaseBindingFragment
import logging.Logger2
import app.reward.LoginInfoSaver
import app.reward.WithdrawalMethodAdapter
import app.reward.WithdrawalPriceAdapter
import app.reward.WithdrawalTaskAdapter
import app.core.AdAnalytics
import app.core.AppUtils
import app.core.RewardUtils
import java.util.ArrayList

class GiftFragment : BaseBindingFragment<FragmentGiftBinding>() {

    /**
     * Holds the gifts of the selected method; its data is the list that selectedIndex points into.
     */
    val exchangeAdapter by lazy { WithdrawalPriceAdapter() }
    /**
     * Holds one WithdrawalMethodBean per gift type, built in loadGiftData.
     */
    private val withdrawalTaskAdapter by lazy { WithdrawalMethodAdapter() }

    /**
     * Lists the shown gift's tasks inside the popup; showWithdrawalPopup attaches it to the
     * popup's RecyclerView the first time it is called.
     */
    private val taskAdapter by lazy { WithdrawalTaskAdapter() }

    /**
     * Each reward config is looked up by type on first access and may be null, in which case the
     * matching task tap does nothing below the threshold.
     */
    private val diamondConfig by lazy { RewardUtils.findConfigByType(38) }
    private val goldConfig by lazy { RewardUtils.findConfigByType(37) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGiftBinding {
        return FragmentGiftBinding.inflate(inflater, container, false)
    }

    /**
     * No data is loaded here; the lists stay empty until loadGiftData fills them.
     */
    override fun initView() {
        updateRewardText()
        binding!!.exchangeRv.adapter = withdrawalTaskAdapter
        binding!!.taskRv.adapter = exchangeAdapter

        binding!!.imgRecord.setOnClickListener {
            startActivity(Intent(requireActivity(), RecordActivity::class.java))
        }

        // Selecting a method clears every flag, marks the tapped one and swaps in its gifts, the
        // first of them selected. bean.list[0] holds for lists built in loadGiftData, where a
        // group exists only once a gift is added to it.
        withdrawalTaskAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as WithdrawalMethodBean
            for (i in adapter.data.indices) {
                val item = adapter.data[i] as WithdrawalMethodBean
                item.setSel(false)
            }
            // The full refresh redraws the cleared items, and the notifyItemChanged that follows
            // redraws the newly marked one.
            adapter.notifyDataSetChanged()
            bean.setSel(true)
            adapter.notifyItemChanged(position)
            // Resetting to 0 keeps selectedIndex inside the new gift list, which may be shorter
            // than the previous one.
            selectedIndex = DEFAULT_INDEX
            bean.list.forEachIndexed { i, gift -> gift.isSel = i == selectedIndex }
            exchangeAdapter.setNewData(bean.list)
            showWithdrawalPopup(binding!!.taskRv, bean.list[0].taskConfigList)
        }

        exchangeAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as WithdrawalTaskBean
            for (i in adapter.data.indices) {
                val item = adapter.data[i] as WithdrawalTaskBean
                item.isSel = false
            }
            adapter.notifyDataSetChanged()
            bean.isSel = true
            adapter.notifyItemChanged(position)
            // The claim button and showWithdrawalPopup read the gift at selectedIndex, so it must
            // be set before the popup call below.
            selectedIndex = position

            showWithdrawalPopup(view, bean.taskConfigList)

            // The colour is chosen again here because showWithdrawalPopup returns early when the
            // gift has no tasks; for example, a balance of 500 against 800 coins gives the grey
            // shape.
            if (diamondCount >= bean.coins) {
                binding!!.btnWithdrawals.setBackgroundResource(R.drawable.shape_rect_round4_yellow)
            } else {
                binding!!.btnWithdrawals.setBackgroundResource(R.drawable.shape_rect_round_24_d7d7d7)
            }
        }

        //小任务
        taskAdapter.setOnItemChildClickListener { _, _, position ->
            val item = taskAdapter.data[position]
            // 已完成的任务不处理
            if (item.condition >= item.request) return@setOnItemChildClickListener
            // Dispatches on the task type that loadGiftData copied from the server config; a type
            // with no branch does nothing.
            when (item.type) {
                1 -> {
                    // Once RewardUtils reports the threshold, the tap opens GameSpinActivity;
                    // otherwise the diamond config's dialog is offered unless its collect count is
                    // used up.
                    if (RewardUtils.isGoldenThresholdReached()) {
                        requireContext().startActivity(Intent(requireContext(), GameSpinActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            putExtra("isFromGift", true)
                        })
                    } else {
                        diamondConfig?.let { config ->
                            if (RewardUtils.isTimesExhausted(config, "USER_COLLECT_DIAMOND_TIMES")) {
                                ToastUtil.show(context!!.getString(R.string.no_more_reward))
                            } else {
                                // The diamond reward goes in the second argument with zero gold;
                                // when the dialog finishes, only the balance text is refreshed,
                                // not the task list.
                                DialogUtil.instance.showGoldFloatDialog(
                                    config,
                                    config.coins.toInt(), 0,
                                    config.multiples
                                ) {
                                    updateRewardText()
                                }
                            }
                        }
                    }
                }

                2 -> {
                    if (RewardUtils.isGoldenThresholdReached()) {
                        requireContext().startActivity(Intent(requireContext(), GameSpinActivity::class.java).apply {
                            putExtra("isFromGift", true)
                        })
                    } else {
                        goldConfig?.let { config ->
                            if (RewardUtils.isTimesExhausted(config, "USER_COLLECT_GOLDS_TIMES")) {
                                ToastUtil.show(context!!.getString(R.string.no_more_reward))
                            } else {
                                // gold stays 0 when config.diamonds is not a whole number, and the
                                // dialog is still shown.
                                var gold = 0
                                try {
                                    gold = config.diamonds.toInt()
                                } catch (e: NumberFormatException) {
                                    //ignore
                                }
                                // Unlike the diamond branch, this callback reloads all gift data,
                                // which rebuilds both lists and resets the selection.
                                DialogUtil.instance.showGoldFloatDialog(config, 0, gold, config.multiples) {
                                    AdAnalytics.instance.postEvent("float_gold_get")
                                    loadGiftData(this@GiftFragment)
                                }
                            }
                        }
                    }
                }

                // Leaves for the main activity and closes the host activity.
                3 -> {
                    requireContext().startActivity(Intent(requireContext(), MainActivity::class.java))
                    requireActivity().finish()
                }

                4 -> {
                    requireContext().startActivity(Intent(requireContext(), GameSpinActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra("isFromGift", true)
                    })
                    requireActivity().finish()
                }

                // Opens the main activity with the extra tabPos set to 2, then closes the host
                // activity.
                5 -> {
                    requireContext().startActivity(Intent(requireContext(), MainActivity::class.java).apply {
                        putExtra("tabPos", 2)
                    })
                    requireActivity().finish()
                }
            }
        }

        // The checks run in order: a valid selection, enough diamonds, every task done, then the
        // selected flag; the account dialog opens only when all of them pass.
        binding!!.btnWithdrawals.setOnClickListener(object : OnFastClickListener() {
            override fun onFastClick(view: View) {
                AdAnalytics.instance.postEvent("c_b_gift_withdrawal")
                // An index outside the current list, such as a click before any data has loaded,
                // throws here and ends the click without a message.
                val bean = try {
                    exchangeAdapter.data[selectedIndex]
                } catch (e: Exception) {
                    return
                }
                // A task counts as unfinished while request exceeds condition; for example, 5
                // requested with 3 done.
                val hasChild = bean.taskConfigList.any { it.request > it.condition }
                if (diamondCount < bean.coins) {
                    ToastUtil.show(getString(R.string.balance_insufficient))
                    return
                }
                if (hasChild) {
                    ToastUtil.show(getString(R.string.submit_failed_task_not_finish))
                    return
                }
                if (bean.isSel) {

                    DialogUtil.instance.showAccountConfirmDialog(requireContext()) { userAccount ->
                        HttpUtil.instance.postWithdrawal(bean.giftId, userAccount) {
                            updateRewardText()
                        }
                    }
                }
            }
        })
    }


    /**
     * Index into exchangeAdapter.data; it goes back to 0 whenever the gift list is replaced.
     */
    var selectedIndex = DEFAULT_INDEX
    /**
     * Set at the start of loadGiftData, so later resumes skip the login even if that load failed.
     */
    private var dataLoaded = false
    /**
     * Balance cached at construction and reread on each updateRewardText.
     */
    private var diamondCount = MMKV.defaultMMKV().decodeLong("user_diamond_count", 0L)


    /**
     * 更新余额
     */
    fun updateRewardText() {
        // The balance is reread before it is shown, so the shown value and the value used in later
        // comparisons are the same.
        diamondCount = MMKV.defaultMMKV().decodeLong("user_diamond_count", 0L)
        binding!!.tvRewardDiamond.text = "\u2248  $diamondCount"
        binding!!.tvRewardDollar.text = "${getString(R.string.currency)} ${AppUtils.toSecondsString(diamondCount)}"
    }

    /**
     * 显示提现任务
     */
    fun showWithdrawalPopup(anchor: View, data: List<WithdrawalTaskBean.TaskBean>) {
        // With no tasks the popup is hidden and the button is left as it was.
        if (data.isEmpty()) {
            binding!!.includePopup.llPopup.visibility = View.GONE
            return
        }
        binding!!.includePopup.llPopup.visibility = View.VISIBLE

        // Reads the gift at selectedIndex rather than the tapped one, so callers set selectedIndex
        // first.
        val coins = exchangeAdapter.data[selectedIndex].coins
        if (diamondCount < coins) {
            binding!!.btnWithdrawals.setBackgroundResource(R.drawable.shape_rect_round_24_d7d7d7)
            // When the balance is short, the button text carries the price; for example, 800 coins
            // fills continue_with_x with 800.
            binding!!.btnWithdrawals.text = getString(R.string.continue_with_x, coins.toString())
        } else {
            binding!!.btnWithdrawals.setBackgroundResource(R.drawable.shape_rect_round4_yellow)
            binding!!.btnWithdrawals.text = getString(R.string.claim)
        }

        // An empty adapter means this is the first call, so the adapter is attached; after that,
        // only the data is swapped and the arrow is moved.
        if (!taskAdapter.data.isNullOrEmpty()) {
            taskAdapter.setList(data)
            // 将弹窗箭头移到锚点视图的水平中心
            val location = IntArray(2)
            // The offset is 10dp in pixels; for example, 30 at density 3.
            val offset = (10 * requireContext().resources.displayMetrics.density).toInt()
            binding!!.includePopup.llPopup.getLocationOnScreen(location)
            val parent = location[0]
            anchor.getLocationOnScreen(location)
            // The margin places the arrow under the anchor's centre, measured from the popup's
            // left edge; for example, a popup at x 0 and an anchor at x 200 that is 100 wide, at
            // density 3, gives 200 - 0 - 30 + 50 = 220.
            val value = location[0] - parent - offset + anchor.width / 2
            val layoutParams = binding!!.includePopup.imgArrowPurple.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = value
        } else {
            binding!!.includePopup.rvWithdrawlTask.adapter = taskAdapter
            taskAdapter.setList(data)
        }
    }


    override fun onResume() {
        super.onResume()
        // The waiting dialog is shown only on the first load, and loadGiftData dismisses it.
        if (!dataLoaded) {
            WaitDialog.show(getString(R.string.loading))
            // 优先使用缓存的ip信息登录
            lifecycleScope.launch(Dispatchers.IO) {
                val load = HttpUtil.instance
                // Ip-Info holds an IpBean as JSON; when it is present, login uses it directly and
                // no IP lookup is made.
                val ipCache = MMKV.defaultMMKV().decodeString("Ip-Info")
                if (!TextUtils.isEmpty(ipCache)) {
                    val bean = Gson().fromJson(ipCache, IpBean::class.java)
                    // pendingMessage gets the country code in lower case, or an empty string when
                    // the code is absent.
                    RewardUtils.pendingMessage = bean.countryCode?.lowercase() ?: ""
                    val loginParam = RequestParamBuilder.getLoginParam(
                        load.phoneInfo.optString("brand"),
                        load.phoneInfo.optString("model"),
                        load.phoneInfo.optString("device"),
                        bean.query ?: "",
                        bean.countryCode ?: "",
                        bean.timezone ?: ""
                    )
                    val builder = HttpRequest.postJson("https://api.gameserver.example/app/client/login")
                    builder.setJsonBody(Gson().toJson(loginParam))
                    // The login result passes through LoginInfoSaver and moves to the main thread;
                    // an error is retried up to two more times, and either consumer then calls
                    // loadGiftData.
                    builder.asClass(LoginBean::class.java).map(
                        LoginInfoSaver(bean)
                    ).observeOn(AndroidSchedulers.mainThread()).retry(2).subscribe(
                        LoginSuccessConsumer(this@GiftFragment), LoginErrorConsumer(this@GiftFragment)
                    )
                    Logger2.log("get ip info from cache")
                } else {
                    val url = "http://ip-api.com/json"
                    // Without a cache, the IP lookup runs first and its consumers perform the
                    // login.
                    HttpRequest.get(url).asClass(IpBean::class.java)
                        .subscribe(IpInfoSuccessConsumer(load, this@GiftFragment), IpInfoErrorConsumer(load, this@GiftFragment))
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        /**
         * 加载任务数据
         */
        @JvmStatic
        fun loadGiftData(sender: GiftFragment) {
            // Marked as loaded before anything else, so onResume does not start another login even
            // if the work below fails.
            sender.dataLoaded = true

            val gifts = ArrayList<WithdrawalTaskBean>()
            // With no login data, gifts stays empty and the method list is replaced by an empty
            // one.
            RewardUtils.loginData?.let {
                // 服务器下发的礼品配置
                val temp = it.gifts
                temp.forEach { gift ->
                    if (7 == gift.type) return@forEach
                    // Each gift that is kept becomes a WithdrawalTaskBean; its expiration is
                    // widened to Long and it starts as not expired.
                    val giftBean = WithdrawalTaskBean.Builder().name(gift.name).price(gift.price)
                        .imageUrl(gift.imageUrl).type(gift.type).coins(gift.coins).expiration(gift.expiration.toLong())
                        .build()
                    val taskConf = gift.taskConf

                    val temp1 = ArrayList<TaskConfig>()
                    // taskConf is a JSON array of objects with title, count and type; text that
                    // cannot be parsed gives no tasks, and entries that are not objects are
                    // skipped.
                    if (!TextUtils.isEmpty(taskConf)) {
                        try {
                            val array = JSONArray(taskConf)
                            val length = array.length()
                            if (length > 0) {
                                for (i in 0 until length) {
                                    val o = array.optJSONObject(i)
                                    o?.let { ojb ->
                                        val title = ojb.optString("title")
                                        val count = ojb.optInt("count")
                                        val type = ojb.optInt("type")
                                        temp1.add(TaskConfig(title, count, type))
                                    }
                                }
                            }
                        } catch (ignored: JSONException) {
                        }
                    }
                    val childList = ArrayList<WithdrawalTaskBean.TaskBean>()
                    if (temp1.size > 0) {
                        val childCount = temp1.size
                        for (i in 0 until childCount) {
                            val config = temp1[i]
                            val type = config.type
                            // Entries with type 0, an empty title or a count of 0 are dropped.
                            if (type == 0 || TextUtils.isEmpty(config.title) || config.count == 0) continue

                            val bean = WithdrawalTaskBean.TaskBean()
                            // condition is the stored counter for the task type, read at load
                            // time; an unknown type starts at 0.
                            bean.condition = when (config.type) {
                                1 -> {
                                    MMKV.defaultMMKV().decodeInt("user_diamond_count", 0)
                                }

                                2 -> {
                                    MMKV.defaultMMKV().decodeInt("user_golden_count", 0)
                                }

                                3 -> {
                                    MMKV.defaultMMKV().decodeInt("user_ad_times", 0)
                                }

                                4 -> {
                                    MMKV.defaultMMKV().decodeInt("user_turntabel_times", 0)
                                }

                                5 -> {
                                    MMKV.defaultMMKV().decodeInt("continue_check_in_gift", 0)
                                }

                                else -> {
                                    0
                                }
                            }
                            bean.request = config.count
                            bean.taskDes = config.title
                            bean.type = config.type
                            childList.add(bean)
                        }
                    }
                    giftBean.taskConfigList = childList
                    giftBean.giftId = gift.id
                    giftBean.setExpired(false)
                    gifts.add(giftBean)
                }
            }
            // The gifts are grouped by type in a SparseArray, which walks its keys in ascending
            // order, so the methods come out sorted by type and each keeps the server order of its
            // gifts.
            val sparseArrays = SparseArray<ArrayList<WithdrawalTaskBean>>()
            val mlist = ArrayList<WithdrawalMethodBean>()
            for (withdrawalTaskBean in gifts) {
                var list = sparseArrays[withdrawalTaskBean.type]
                if (list == null) {
                    list = ArrayList()
                }
                list.add(withdrawalTaskBean)
                sparseArrays.put(withdrawalTaskBean.type, list)
            }
            try {
                val size = sparseArrays.size()
                for (i in 0 until size) {
                    sparseArrays.keyAt(i)
                    val list = sparseArrays.valueAt(i)
                    val bean = WithdrawalMethodBean()
                    bean.setSel(false)
                    // A group exists only once a gift is added to it, so the method icon is always
                    // its first gift's image.
                    bean.imgUrl = if (list.isNotEmpty()) list[0].imageUrl else ""
                    bean.list = list
                    mlist.add(bean)
                }

                if (mlist.isNotEmpty()) {
                    // The first method starts selected.
                    mlist[0].setSel(true)
                    // The first gift of the first method starts selected.
                    mlist[0].list[0].isSel = true
                }
                // WaitDialog is dismissed before mlist[0] is read; with no gifts, the dialog still
                // closes, the exception that follows is caught, and the gift list stays as it was.
                sender.withdrawalTaskAdapter.setNewData(mlist)
                WaitDialog.dismiss()
                sender.exchangeAdapter.setNewData(mlist[0].list)
                // selectedIndex is reset before the popup call because that call reads the gift at
                // this index.
                sender.selectedIndex = DEFAULT_INDEX
                sender.showWithdrawalPopup(sender.binding!!.taskRv, mlist[0].list[0].taskConfigList)
            } catch (ex: Exception) {
                //ignore
            }
        }
    }
}
