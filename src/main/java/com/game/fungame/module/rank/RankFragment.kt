/*
 * Shows a leaderboard: pulling to refresh fetches the top list over HTTP, sorts it by coin balance
 * from highest to lowest, stores the current user's 1-based position in the view model and posts
 * the list to LiveData. An observer created in initView passes each posted list on to the adapter.
 * onResume starts the first refresh once, guarded by dataLoaded, and fills in the user's own row
 * from MMKV each time. Every binding access casts to FragmentRankBinding, so the binding must not
 * be null while these methods run.
 */
package com.game.fungame.module.rank

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import base.BaseBindingFragment
import cn.hutool.core.map.RankItemClickListener
import com.bumptech.glide.Glide
import com.game.fungame.R
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.databinding.FragmentRankBinding
import com.tencent.mmkv.MMKV
import app.core.AppUtils
import app.core.RewardUtils
import ranking.RankAdapter
import ranking.RankObserver
import ranking.RankViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RankFragment : BaseBindingFragment<ViewBinding>() {

    /**
     * Scoped to this fragment; it holds uuid, myRank and topList, which the refresh listener reads
     * and writes.
     */
    val viewModel: RankViewModel by viewModels()

    /**
     * Set on the first refresh and never cleared, so onResume starts the automatic refresh only
     * once per fragment instance.
     */
    var dataLoaded: Boolean = false

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        return FragmentRankBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        (binding!! as FragmentRankBinding).rankNum.text = " 100"
        (binding!! as FragmentRankBinding).date.text = AppUtils.getApplication().getString(R.string.result_date) + " : " + SimpleDateFormat("yyyy/MM/dd").format(Date())
        (binding!! as FragmentRankBinding).rankRv.setHasFixedSize(true)
        val adapter = RankAdapter().apply {
            setEmptyView(R.layout.empty_list_view)
            setOnItemClickListener(RankItemClickListener(this))
        }
        (binding!! as FragmentRankBinding).rankRv.adapter = adapter
        (binding!! as FragmentRankBinding).smartFreshLayout.setOnRefreshListener { _ ->
            dataLoaded = true
            val rankViewModel = viewModel
            // The fetch runs in the view model's scope, so its lifetime follows the view model,
            // not the fragment view.
            rankViewModel.viewModelScope.launch {
                HttpUtil.instance.getTop()
                    .onStart { }
                    .map { rankBean ->
                        val data = rankBean.data
                        if (data != null) {
                            // highest coin balance first, then look up the user's own position
                            if (data.size > 1) {
                                // Sorts the fetched list in place. The size check skips lists with
                                // zero or one entry, which are already ordered.
                                data.sortWith(CoinsDescComparator())
                            }
                            // Linear scan. If the user's uuid is at index 2 after sorting, myRank
                            // becomes 3. If the uuid is absent, myRank keeps its earlier value.
                            for (i in 0 until data.size) {
                                if (data[i].uuid == rankViewModel.uuid) {
                                    rankViewModel.myRank = i + 1
                                    break
                                }
                            }
                        }
                        // The same bean is passed on, now sorted. On an error, catch ends the
                        // refresh as failed and nothing is posted.
                        rankBean
                    }
                    .catch { (binding as? FragmentRankBinding)?.smartFreshLayout?.finishRefresh(false) }
                    .onCompletion { }
                    .collectLatest { rankBean ->
                        rankBean.data?.let { rankViewModel.topList.postValue(it) }
                    }
            }
        }
        context?.let {
            // The drawable is looked up by the lowercased pendingMessage. Locale.ROOT keeps the
            // lowercasing the same on every device locale. An empty value shows the
            // unknown-country icon.
            if (it.resources != null) {
                (binding!! as FragmentRankBinding).myRankCountry.setImageResource(
                    if (TextUtils.isEmpty(RewardUtils.pendingMessage)) R.mipmap.country_unknow else
                        requireActivity().resources.getIdentifier("${RewardUtils.pendingMessage.lowercase(Locale.ROOT)}", "drawable", requireActivity().packageName))
            }
        }
        // Tied to the fragment's lifecycle, so updates are delivered only while it is active.
        viewModel.topList.observe(this, RankObserver(adapter, this))
    }

    override fun onResume() {
        super.onResume()
        // Not animation-only, so after the delay the refresh listener fires, just as a user pull
        // would.
        if (!dataLoaded)
            (binding!! as FragmentRankBinding).smartFreshLayout.autoRefresh(600, 600, 1f, false)
        // Reads icon, name and diamond count from MMKV on every resume. Name defaults to empty and
        // diamonds to 0.
        Glide.with(this).load(StringBuilder("https://cdn.gamestatic.example/").append(MMKV.defaultMMKV().decodeString("user_icon")).toString())
            .placeholder(R.mipmap.sample_image).into((binding!! as FragmentRankBinding).myRankIcon)
        (binding!! as FragmentRankBinding).myRankName.text = MMKV.defaultMMKV().decodeString("user_name", "")
        (binding!! as FragmentRankBinding).myRankDiamond.text = MMKV.defaultMMKV().decodeLong("user_diamond_count", 0L).toString()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
