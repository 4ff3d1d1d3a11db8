package androidx.fragment.app

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.game.fungame.module.Discover.DiscoverFragment

/** Kind 4: the Discover list's load-more footer asks for the next page, once at a time. */
class DiscoverLoadMoreListener(val fragment: DiscoverFragment, val kind: Int) : OnLoadMoreListener {
    override fun onLoadMore() {
        val adapter = fragment.popularAdapter
        if (!adapter.isLoadingMore) {
            adapter.isLoadingMore = true
            fragment.viewModel.getHot(true)
        }
    }
}
