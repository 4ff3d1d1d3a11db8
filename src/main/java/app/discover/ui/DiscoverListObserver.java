/*
 * Applies each emitted page of popular games to the fragment's adapter, either appending it to a
 * load-more in progress or replacing the whole list after a refresh. The adapter's loadingMore
 * flag picks the branch, and this observer clears that flag after appending, so the next emission
 * replaces the list unless the flag is set again.
 */
package app.discover.ui;

import androidx.lifecycle.Observer;

import com.game.fungame.databinding.FragmentDiscoverBinding;
import com.game.fungame.module.Discover.DiscoverFragment;

import java.util.List;

import com.game.fungame.module.Discover.DiscoverViewModel;
import com.game.fungame.module.Discover.PopularAdapter;

public final class DiscoverListObserver implements Observer {

    public final DiscoverFragment fragment;

    public DiscoverListObserver(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DiscoverFragment discoverFragment = this.fragment;
        List list = (List) obj;
        int i = DiscoverFragment.DEFAULT_INDEX;
        // Append while loading more, otherwise replace the list and end the refresh.
        if (discoverFragment.getPopularAdapter().isLoadingMore()) {
            PopularAdapter popularAdapter = discoverFragment.getPopularAdapter();
            popularAdapter.addData(list);
            // The footer ends once the last cached page is shown, else waits for the next.
            DiscoverViewModel viewModel = discoverFragment.getViewModel();
            // For example, page 3 of 3 calls loadMoreEnd and page 2 of 3 calls loadMoreComplete.
            if (viewModel.getCurrentPage() >= viewModel.getTotalPages()) {
                popularAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                popularAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // The flag is cleared only after the footer state is set, and the return skips the
            // refresh handling below.
            discoverFragment.getPopularAdapter().setLoadingMore(false);
            return;
        }
        // The list is replaced even when it is empty, and finishRefresh always runs after it, so
        // the pull-to-refresh indicator stops whatever the result.
        discoverFragment.getPopularAdapter().setList(list);
        FragmentDiscoverBinding fragmentDiscoverBinding = (FragmentDiscoverBinding) discoverFragment.binding;
        fragmentDiscoverBinding.smartFreshLayout.finishRefresh();
    }
}
