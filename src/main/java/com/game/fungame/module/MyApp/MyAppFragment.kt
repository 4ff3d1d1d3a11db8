/*
 * Shows the user's game list in a pull-to-refresh RecyclerView under a collapsing app bar, with a
 * native ad slot. The first onResume starts an automatic refresh, which asks the view model for
 * page 1. Results come back through observers on the view model's myList and on the activity's
 * recommendList. While the list scrolls, Glide loads are paused and MainActivity is told whether
 * to show its top navigation state. List updates are diffed with GameDiffCallback.
 */
package com.game.fungame.module.MyApp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.game.fungame.MainActivity
import com.game.fungame.R
import com.game.fungame.data.bean.BaseGameBean
import com.game.fungame.databinding.FragmentMyappBinding
import com.game.fungame.module.ad.AdLoader
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.adapter.CallbackAdapter
import app.reward.FragmentDataObserver
import app.reward.FragmentLiveDataObserver
import com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig as DiffConfig
import base.BaseBindingFragment
import myapp.GameListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyAppFragment : BaseBindingFragment<FragmentMyappBinding>() ,View.OnClickListener{
    /**
     * Each refresh resets this to 1, and load-more is disabled, so no code here moves it past 1.
     */
    var page = 1
    val viewModel: MyAppViewModel by viewModels()
    val adapter = GameListAdapter()
    var gameList: List<BaseGameBean.DataDTO>? = null
    /** The recommended games, shown while the user has played none. */
    lateinit var replaceList: List<BaseGameBean.DataDTO>
    /**
     * This guards the one-time autoRefresh in onResume, so coming back to the fragment does not
     * refresh again.
     */
    var loaded = false
    /**
     * This holds the last value sent to MainActivity.setNaviShowTop, so onScrolled only calls it
     * when the value changes.
     */
    var naviShowTop = false
    var scrollPending = false
    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentMyappBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.historyRv.setHasFixedSize(true)
        binding.historyRv.adapter = adapter
        // The no_page layout is displayed whenever the adapter holds no items.
        adapter.setEmptyView(R.layout.no_page)
        adapter.setOnItemClickListener(CallbackAdapter(this))
        // 初始化刷新
        binding.smartFreshLayout.setEnableLoadMore(false)
        binding.smartFreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Only page 1 is requested here; its result goes through the history observer
                // below, which replaces the list shown.
                page = 1
                viewModel.getMyList(page)
                (refreshLayout as SmartRefreshLayout).finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

        })
        binding.historyRv.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Image loading resumes only once scrolling stops. Any other state, such as
                // dragging or settling, pauses it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 列表停止滑动，可以在这里执行相应操作
                    if (requireActivity()!=null){
                        Glide.with(requireActivity()).resumeRequests()
                        val layoutParams:CoordinatorLayout.LayoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                        val behavior  = layoutParams.behavior
                        // This cast assumes the app bar uses AppBarLayout.Behavior. An offset of 0
                        // means the bar is back at its resting position, which is the only place
                        // naviShowTop is cleared.
                        if ((behavior as AppBarLayout.Behavior).getTopAndBottomOffset()==0){
                            naviShowTop = false
                            (requireActivity() as MainActivity).setNaviShowTop(naviShowTop)
                        }
                    }
                } else {
                    // 列表正在滑动，可以在这里执行相应操作
                    if (requireActivity()!=null){
                        Glide.with(requireActivity()).pauseRequests()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only an upward content scroll of more than 25 px in one callback sets the flag.
                // For example, dy 30 sets it, while dy 20 or any negative dy leaves it unchanged.
                if (dy>25){
                    if (!naviShowTop){
                        naviShowTop = true
                        (requireActivity() as MainActivity).setNaviShowTop(naviShowTop)
                    }
                }
            }
        })

        // diffing runs on a shared two-thread pool unless the builder already has an executor
        val diffCallback = GameDiffCallback()
        val builder = DiffConfig.Builder<BaseGameBean.DataDTO>(diffCallback)
        adapter.setDiffConfig(builder.build())

        (activity as MainActivity).recommendList.observe(this, FragmentLiveDataObserver(this, 1))
        // Pages requested through viewModel.getMyList arrive through myList.
        viewModel.myList.observe(this, FragmentDataObserver(this, 1))

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(v: View?) {
    }

    /**
     * Items match by gameId, and their contents count as equal when gameName matches. For example,
     * two entries with the same id and name but other fields changed are treated as unchanged and
     * are not rebound.
     */
    class GameDiffCallback : DiffUtil.ItemCallback<BaseGameBean.DataDTO>() {
        override fun areItemsTheSame(
            oldItem: BaseGameBean.DataDTO,
            newItem: BaseGameBean.DataDTO
        ): Boolean {
            return oldItem.gameId == newItem.gameId
        }

        override fun areContentsTheSame(oldItem: BaseGameBean.DataDTO, newItem: BaseGameBean.DataDTO): Boolean {
            return oldItem.gameName == newItem.gameName
        }
    }

    override fun onDestroyView() {
        (binding as FragmentMyappBinding).adContainer.removeAllViews()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The native ad is requested again on every resume into the same container.
        AdLoader.getInstance().showNativeAd(binding.adContainer, "na_place_my_app")
        if (!loaded){
            // Arguments are a 600 ms delay, a 600 ms animation, a drag rate of 1.0 and
            // animationOnly set to false. Because animationOnly is false, the refresh listener's
            // onRefresh actually runs and requests page 1.
            binding.smartFreshLayout.autoRefresh(600, 600, 1.0f, false)
            loaded = true
        }

    }
}
