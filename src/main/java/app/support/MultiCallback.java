package app.support;

import kotlin.jvm.internal.Intrinsics;

import com.game.fungame.module.Discover.DiscoverFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * The Discover list's pull-up load-more (kind 5). The merged library callbacks this class also
 * carried (Firebase transport and analytics connector, Hutool's scanner, copier, watcher and
 * matcher lambdas) call those libraries' private members and are not kept.
 */
public final class MultiCallback implements OnLoadMoreListener {

  public final int kind;

  public final Object target;

  public MultiCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onLoadMore(RefreshLayout it) {
    DiscoverFragment fragment = (DiscoverFragment) this.target;
    int defaultIndex = DiscoverFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    // The adapter is flagged as loading more before the view model loads the next page.
    fragment.getPopularAdapter().setLoadingMore(true);
    fragment.getViewModel().getHot(true);
  }
}
