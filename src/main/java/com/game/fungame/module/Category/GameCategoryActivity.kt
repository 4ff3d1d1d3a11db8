/*
 * Screen that lists games for one chosen category, paged through GameCategoryViewModel. Picking a
 * category or pulling to refresh calls cleaPage and then requests that category. Either the
 * adapter's load-more or the refresh layout's load-more asks the view model for the next page. The
 * games LiveData drives the list: a page-1 result replaces the items, later pages append, and
 * reaching the total page count ends loading. Tapping a game row, or a child view inside it, opens
 * GameConfigActivity with that record as the "item" extra.
 */
package com.game.fungame.module.Category

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.core.AdAnalytics
import com.game.fungame.R
import com.game.fungame.base.BaseActivity
import com.game.fungame.data.bean.CategoryBean
import com.game.fungame.data.bean.GameBean
import com.game.fungame.databinding.ActivityGameCategoryBinding
import com.game.fungame.module.ad.AdLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GameCategoryActivity : BaseActivity<ViewBinding>() {
    val viewModel: GameCategoryViewModel by viewModels()
    /**
     * Starts empty; only the games observer fills it.
     */
    val gameAdapter by lazy { GameListAdapter(arrayListOf()) }
    /**
     * Category ids skip 10, so an id is not the same as a list position past index 9.
     */
    val categoryAdapter by lazy { CategoryAdapter(arrayListOf(
        CategoryBean(0, getString(R.string.open_world), R.drawable.ic_world),
        CategoryBean(1, getString(R.string.racing), R.drawable.ic_racing),
        CategoryBean(2, getString(R.string.adventure), R.drawable.ic_adventure),
        CategoryBean(3, getString(R.string.puzzle), R.drawable.ic_puzzle),
        CategoryBean(4, getString(R.string.survival), R.drawable.ic_survival),
        CategoryBean(5, getString(R.string.horror), R.drawable.ic_horror),
        CategoryBean(6, getString(R.string.pixel), R.drawable.ic_pixel),
        CategoryBean(7, getString(R.string.action), R.drawable.ic_action),
        CategoryBean(8, getString(R.string.strategy), R.drawable.ic_strategy),
        CategoryBean(9, getString(R.string.sandbox), R.drawable.ic_sandbox),
        CategoryBean(11, getString(R.string.exploring), R.drawable.ic_exploring),
        CategoryBean(12, getString(R.string.mod), R.drawable.ic_mod),
        CategoryBean(13, getString(R.string.arcade), R.drawable.ic_arcade),
        CategoryBean(14, getString(R.string.basegame), R.drawable.ic_base),
    )) }
    override fun inflateBinding(): ViewBinding = ActivityGameCategoryBinding.inflate(layoutInflater)

    /**
     * binding is typed as plain ViewBinding, so each access casts it to
     * ActivityGameCategoryBinding.
     */
    override fun initView() {
        AdAnalytics.postEvent("p_game_category")
        (binding as ActivityGameCategoryBinding).titleBar.title.text = getString(R.string.all_games)
        (binding as ActivityGameCategoryBinding).titleBar.back.setOnClickListener { onBackPressed() }
        (binding as ActivityGameCategoryBinding).category.setOnClickListener {
            (binding as ActivityGameCategoryBinding).rvCategory.isVisible = !(binding as ActivityGameCategoryBinding).rvCategory.isVisible
        }

        (binding as ActivityGameCategoryBinding).rvGame.apply {
            setHasFixedSize(true)
            adapter = gameAdapter
        }

        (binding as ActivityGameCategoryBinding).rvCategory.apply {
            setHasFixedSize(true)
            adapter = categoryAdapter
        }
        // Hides the category list and then runs the same cleaPage-then-request sequence as
        // onRefresh, but with the newly picked id.
        categoryAdapter.setOnItemClickListener { _, _, position ->
            (binding as ActivityGameCategoryBinding).rvCategory.isVisible = false
            viewModel.cleaPage()
            // Reads the id from the bean, not the position; for example, position 10 yields id 11.
            viewModel.categoryId = categoryAdapter.getItem(position).id
            viewModel.requestGame(viewModel.categoryId, viewModel.page)
        }
        gameAdapter.setOnItemClickListener{ _, _, position ->
            startActivity(
                Intent(this, GameConfigActivity::class.java).putExtra(
                    "item",
                    gameAdapter.getItem(position)
                )
            )
        }
        // Child-view taps open the same screen with the same extra as a row tap.
        gameAdapter.setOnItemChildClickListener{ _, _, position ->
            startActivity(
                Intent(this, GameConfigActivity::class.java).putExtra(
                    "item",
                    gameAdapter.getItem(position)
                )
            )
        }

        // The list's own load-more footer asks for the next page (the refresh layout has no footer).
        gameAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        (binding as ActivityGameCategoryBinding).smartFreshLayout.autoRefresh()
        (binding as ActivityGameCategoryBinding).smartFreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Calls the same loadMore as the adapter's load-more listener.
            override fun onLoadMore(refreshLayout: RefreshLayout) {

                with(viewModel) {
                    loadMore()
                }
            }

            // Requests the current categoryId again from page 1.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.cleaPage()
                viewModel.requestGame(viewModel.categoryId, viewModel.page)
            }
        })

        // Each result first stops both the refresh and the load-more animations, whichever one
        // started the request, and only then updates the list.
        viewModel.games.observe(this) {
            (binding as ActivityGameCategoryBinding).smartFreshLayout.finishRefresh()
            (binding as ActivityGameCategoryBinding).smartFreshLayout.finishLoadMore()
            it.onSuccess {  data->
                if (data.data.page == 1){
                    // Page 1 replaces the whole list, so a refresh or a category change drops the
                    // earlier pages.
                    gameAdapter.setNewInstance(data.data.records as MutableList<GameBean.DataDTO.RecordsDTO>)
                    // Turns load-more off when the first page does not fill the list.
                    gameAdapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
                }else{
                    // Later pages append; a null records list appends nothing.
                    gameAdapter.addData(data.data.records?: mutableListOf())
                }
                // Completes the footer's loading state only when the footer started this load.
                if (gameAdapter.loadMoreModule.isLoading){ gameAdapter.loadMoreModule.loadMoreComplete()}
                // Compares the view model's current page with the server's total; for example,
                // page 3 with pages 3 shows the end footer and stops further load-more.
                if(viewModel.page >= data.data.pages!!){
                    gameAdapter.loadMoreModule.loadMoreEnd()
                }
            } .onFailure {
                // On failure, only a footer-started load is marked failed; the list keeps its
                // current items.
                if (gameAdapter.loadMoreModule.isLoading){gameAdapter.loadMoreModule.loadMoreFail()}
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only an explicit showInterAd=true shows the ad; a missing extra does nothing.
        if (intent.getBooleanExtra("showInterAd", false)) {
            // The callback is empty, so nothing else happens after the ad.
            AdLoader.getInstance().showAd(2, this, "act_back") {}
        }
    }

    /**
     * Both system back and the title bar's back button come here, so each logs
     * c_b_category_back2home before the default handling.
     */
    override fun onBackPressed() {
        AdAnalytics.postEvent("c_b_category_back2home")
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
