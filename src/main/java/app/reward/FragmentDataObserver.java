package app.reward;

import androidx.lifecycle.Observer;

import com.game.fungame.data.bean.BaseGameBean;
import com.game.fungame.data.bean.HistoryBean;
import com.game.fungame.data.bean.TodayTaskBean;
import com.game.fungame.module.Exchange.ExchangeFragment;
import com.game.fungame.module.MyApp.MyAppFragment;

import adapter.GameListAdapter;

import diff.AsyncDiffer;
import diff.DiffRunnable;

import mygames.MyAppGameAdapter;

import base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import app.core.RewardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * kind 0 filters ExchangeFragment's task list. Any other kind applies MyAppFragment's history
 * records.
 */
public final class FragmentDataObserver implements Observer {
	public final int kind;
	public final Object target;

	public FragmentDataObserver(BaseBindingFragment baseBindingFragment, int kind) {
		this.kind = kind;
		this.target = baseBindingFragment;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (this.kind) {
			case 0: {
				ExchangeFragment fragment = (ExchangeFragment) this.target;
				List list = (List) obj;
				int dummyIndex = ExchangeFragment.DUMMY_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Type-two users drop only type 43 unless showAllTasks is true. Others always drop
				// types 43 and 44. A null showAllTasks value throws on unboxing.
				if (RewardUtils.isUserTypeTwo()) {
					if ((Boolean) fragment.showAllTasks.getValue()) {
						fragment.getTaskAdapter().setData(list);
					} else {
						GameListAdapter taskAdapter = fragment.getTaskAdapter();
						Intrinsics.checkNotNullExpressionValue(list, "it");
						ArrayList arrayList = new ArrayList<>();
						for (Object next : list) {
							if (((TodayTaskBean) next).getConfigType() != 43) {
								arrayList.add(next);
							}
						}
						taskAdapter.setData(arrayList);
					}
				} else {
					GameListAdapter taskAdapter = fragment.getTaskAdapter();
					Intrinsics.checkNotNullExpressionValue(list, "it");
					ArrayList arrayList = new ArrayList<>();
					for (Object next : list) {
						int configType = ((TodayTaskBean) next).getConfigType();
						if (configType != 44 && configType != 43) {
							arrayList.add(next);
						}
					}
					taskAdapter.setData(arrayList);
				}
				return;
			}
			default: {
				MyAppFragment fragment = (MyAppFragment) this.target;
				HistoryBean.DataDTO dto = (HistoryBean.DataDTO) obj;
				int dummyIndex = MyAppFragment.DUMMY_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				List<BaseGameBean.DataDTO> records = dto.getRecords();
				// Read before any replacement, so every check below sees the list currently shown.
				List<BaseGameBean.DataDTO> current = fragment.myAppAdapter.data;
				if (records == null || records.isEmpty()) {
					// No records: show the replacement list while the adapter is still empty.
					if (fragment.replaceList != null && current.isEmpty()) {
						GameListAdapter adapter = fragment.myAppAdapter;
						List replaceList = fragment.replaceList;
						if (replaceList == null) {
							Intrinsics.throwUninitializedPropertyAccessException("replaceList");
							throw null;
						}
						adapter.setData(replaceList);
					}
				} else if (!current.isEmpty()) {
					// Replaces the data directly while an empty view is set, otherwise goes through the differ.
					MyAppGameAdapter adapter = fragment.myAppAdapter;
					if (adapter.hasEmptyView()) {
						// Handing over the same list instance changes nothing.
						if (records != adapter.data) {
							adapter.data = records == null ? new ArrayList<>() : records;
							adapter.lastPosition = -1;
							adapter.notifyDataSetChanged();
						}
					} else {
						AsyncDiffer differ = adapter.diffHelper;
						if (differ != null) {
							// Bumped on every submission, even when the list is unchanged. The
							// background diff receives this value.
							int generation = ++differ.maxScheduledGeneration;
							List oldList = differ.adapter.data;
							if (records != oldList) {
								if (records == null) {
									int size = oldList.size();
									differ.adapter.setDataList(new ArrayList<>());
									differ.updateCallback.onRemoved(0, size);
									differ.onCurrentListChanged(oldList, null);
								} else if (oldList.isEmpty()) {
									differ.adapter.setDataList(records);
									differ.updateCallback.onInserted(0, records.size());
									differ.onCurrentListChanged(oldList, null);
								} else {
									// Both lists are non-empty and distinct, so the diff runs on
									// the background executor.
									differ.config.backgroundThreadExecutor.execute(new DiffRunnable(differ, oldList, records, generation, null));
								}
							}
						}
					}
				} else {
					// The adapter is empty and records exist, so they are set directly.
					fragment.myAppAdapter.setData(records);
				}
				return;
			}
		}
	}
}
