/*
 * Shows a paged list of popular games with pull-to-refresh, and loads the next page when the
 * adapter's onLoadMore asks for one. The list and the host activity's recommendList both reach the
 * screen through observers. Scrolling hides or shows the host's navigation through
 * MainActivity.setNaviShowTop and pauses Glide while the list moves. When the fragment resumes,
 * one pending item gets its reward flag refreshed from AppUtils.adShownMap and a native ad is
 * shown. The gold and diamond float animations are stopped when the view is destroyed.
 */
package com.game.fungame.module.Discover

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DiscoverLoadMoreListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.game.fungame.MainActivity
import com.game.fungame.data.bean.BaseGameBean
import com.game.fungame.data.bean.PopularBean
import com.game.fungame.databinding.FragmentDiscoverBinding
import com.game.fungame.module.Category.GameCategoryActivity
import com.game.fungame.module.ad.AdLoader
import com.google.android.material.appbar.AppBarLayout

import app.core.AppUtils

import app.discover.ui.DiscoverIconObserver
import app.discover.ui.DiscoverListObserver
import app.discover.ui.DispatchClickListener

import app.support.ClickListenerAdapter
import app.support.MultiCallback

import loading.DataLoading

import base.BaseBindingFragment

class DiscoverFragment : BaseBindingFragment<FragmentDiscoverBinding>(), View.OnClickListener {

    val viewModel: DiscoverViewModel by viewModels()
    lateinit var popularAdapter: PopularAdapter
    var currentGame: BaseGameBean.DataDTO? = null
    /**
     * Item waiting for a reward-flag refresh; onResume reads it, repaints lastChangedPosition,
     * then clears it.
     */
    @JvmField
    var pendingPopularBean: PopularBean? = null
    @JvmField
    var lastChangedPosition: Int = 0
    /**
     * Last visibility sent to setNaviShowTop, so a hide call goes out only once per scroll-down
     * until the idle check resets it.
     */
    var isHeaderHidden = false
    var scrollPending = false
    @JvmField
    var gameData: BaseGameBean.DataDTO? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDiscoverBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentDiscoverBinding.inflate(inflater, container, false)
    }

    fun startFloatAnimations() {
        binding.floatGoldDiamonds.collectDiamonds()
    }

    fun startGoldFloatAnimation() {
        binding.floatGoldDiamonds.collectGold(binding.floatGoldDiamonds.binding.floatViewGold1)
    }

    override fun initView() {
        binding.more2.setOnClickListener(this)
        popularAdapter = PopularAdapter(this)
        // The next page is requested with getHot(true); a pull-to-refresh below calls
        // getHot(false).
        popularAdapter.onLoadMore = { viewModel.getHot(true) }

        binding.popularRv.apply {
            setHasFixedSize(true)
            adapter = popularAdapter
            addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The adapter gets the new scroll state before Glide is paused or resumed.
                    popularAdapter.scrollState = newState
                    super.onScrollStateChanged(recyclerView, newState)
                    // Image requests wait during a drag or fling and resume only at idle, so
                    // loading does not compete with scrolling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) Glide.with(this@DiscoverFragment).resumeRequests()
                    else Glide.with(this@DiscoverFragment).pauseRequests()

                    // Once scrolling stops with the app bar fully expanded, the navigation is shown again
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        requireActivity().let {
                            // This assumes the app bar's layout behavior is an
                            // AppBarLayout.Behavior; any other or missing behavior makes the cast
                            // throw.
                            val layoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                            val behavior = layoutParams.behavior as AppBarLayout.Behavior
                            val verticalOffset = behavior.getTopAndBottomOffset()
                            // An offset of 0 means the app bar is fully expanded; any negative
                            // offset leaves the navigation as it is.
                            if (verticalOffset == 0) {
                                isHeaderHidden = false
                                (it as MainActivity).setNaviShowTop(isHeaderHidden)
                            }

                        }
                    }
                }
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only a downward step of more than 25 px in one scroll event hides the
                    // navigation; small or upward moves never hide it.
                    if (dy > 25) {
                        if (!isHeaderHidden) {
                            isHeaderHidden = true
                            (requireActivity() as MainActivity).setNaviShowTop(isHeaderHidden)
                        }
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }

        popularAdapter.apply {
            loadMoreModule.isEnableLoadMore = true
            footerWithEmptyEnable = true
            loadMoreModule.loadMoreView = DataLoading()
            setOnItemChildClickListener(ClickListenerAdapter(this@DiscoverFragment))
            loadMoreModule.setOnLoadMoreListener(DiscoverLoadMoreListener(this@DiscoverFragment, 4))
        }

        binding.floatGoldDiamonds.binding.floatViewLogo.setOnClickListener(DispatchClickListener(this,0))

        // Starts a refresh as soon as the view is set up, so the list fills without a pull.
        binding.smartFreshLayout.autoRefresh()
        binding.smartFreshLayout.setOnRefreshListener { viewModel.getHot(false) }
        binding.smartFreshLayout.setOnLoadMoreListener(MultiCallback(this, 5))

        // The cast assumes the host is MainActivity; recommendList belongs to that activity, not
        // to this fragment's view model.
        viewModel.popularLiveData.observe(this, DiscoverListObserver(this))
        (activity as MainActivity).recommendList.observe(this, DiscoverIconObserver(this))
    }

    override fun onClick(view: View?) {
        when(view?.id){
            // Only the more2 view starts the category screen; clicks with any other id do nothing.
            binding.more2.id -> {
                val hostActivity = requireActivity()
                hostActivity.startActivity(Intent(hostActivity, GameCategoryActivity::class.java))
            }
        }
    }

    override fun onDestroyView() {
        binding.floatGoldDiamonds.apply {
            // Each of the four floating views is stopped before cleanup, and the ad views are
            // removed, so none outlive the destroyed view.
            stopFloating(binding.floatViewGold1)
            stopFloating(binding.floatViewGold2)
            stopFloating(binding.floatViewDiamonds1)
            stopFloating(binding.floatViewDiamonds2)
            cleanup()
        }
        binding.adContainer.removeAllViews()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // 在页面恢复时更新 UI
        if (pendingPopularBean != null) {
            pendingPopularBean?.apply {
                // For example, a gameId whose key maps to true sets the flag to true; a missing
                // key or a null gameId gives false.
                isCanClaimReward = AppUtils.adShownMap[dataDTO?.gameId] ?: false
            }
            popularAdapter.notifyItemChanged(lastChangedPosition)
            // Clearing it stops the next resume from repainting the same row again.
            pendingPopularBean = null
        }
        // The native ad for the "na_place_home" placement is requested again on every resume.
        AdLoader.getInstance().showNativeAd(binding.adContainer, "na_place_home")
    }
}
