/*
 * Bridges list-adapter and Hutool editor callbacks to a single stored target. Each callback casts
 * the target to a different type: a DiscoverFragment for child clicks, a GiftFragment for item
 * clicks, and a Map for edit. An instance therefore works only for the callback that matches the
 * target it was built with. Any other use throws ClassCastException.
 */
package app.support;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.core.AdAnalytics;
import game.GameLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import cn.hutool.core.lang.Editor;

import com.game.fungame.data.bean.BaseGameBean;
import com.game.fungame.data.bean.PopularBean;
import com.game.fungame.data.bean.WithdrawalTaskBean;
import com.game.fungame.module.Discover.DiscoverFragment;
import com.game.fungame.module.Exchange.GiftFragment;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ClickListenerAdapter implements Editor, OnItemChildClickListener, OnItemClickListener {

  public final Object target;

  public ClickListenerAdapter(Object target) {
    this.target = target;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    DiscoverFragment fragment = (DiscoverFragment) this.target;
    int defaultIndex = DiscoverFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // Only the two listed view IDs act on a tap; taps on any other child view do nothing.
    switch (view.getId()) {
      case 2131362453:
      case 2131362837: {
        // The tapped bean and its position are stored on the fragment before the game opens, so
        // the fragment can later tell which row was launched.
        PopularBean bean = fragment.pendingPopularBean = fragment.getPopularAdapter().getData().get(position);
        fragment.lastChangedPosition = position;
        AdAnalytics.instance.postEvent("c_fb_popular_play");
        BaseGameBean.DataDTO dataDTO = bean.getDataDTO();
        Intrinsics.checkNotNullExpressionValue(dataDTO, "dataDTO.dataDTO");
        GameLauncher launcher = GameLauncher.instance;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The game opens with the bean's data in the fragment's host activity; the analytics event
        // is sent before this call.
        launcher.open(activity, dataDTO, false);
        break;
      }
      default:
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
    GiftFragment fragment = (GiftFragment) this.target;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(view, "view");
    // Selection is single-choice. For position 2 of four items, the sel flags become false, false,
    // true, false.
    List<WithdrawalTaskBean> data = fragment.getExchangeAdapter().getData();
    int index = 0;
    for (Object item : data) {
      int nextIndex = index + 1;
      // The index goes negative only if the int counter wraps past its maximum, which makes this
      // an overflow guard.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      ((WithdrawalTaskBean) item).setSel(index == position);
      index = nextIndex;
    }
    // The adapter is refreshed after every flag is set, so all rows redraw their new selection
    // state together.
    fragment.getExchangeAdapter().notifyDataSetChanged();
    fragment.setSelectedIndex(position);
    // A position outside the list throws IndexOutOfBoundsException here, after the flags and
    // selection have already changed.
    List<WithdrawalTaskBean.TaskBean> taskConfigList = data.get(position).getTaskConfigList();
    Intrinsics.checkNotNullExpressionValue(taskConfigList, "data[position].taskConfigList");
    // The popup is anchored to the tapped view and shows that item's task configurations.
    fragment.showWithdrawalPopup(view, taskConfigList);
  }

  @Override
  public Object edit(Object key) {
    // A field name maps to its entry in the target map, or stays as it is.
    return ((Map) this.target).getOrDefault(key, key);
  }
}
