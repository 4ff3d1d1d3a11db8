/*
 * Observer that routes a delivered list by its int kind to one of two fragments, casting the
 * stored target on each delivery. Kind 0 feeds an exchange fragment's today-task adapter and drops
 * config types according to user type and web-page state. Any other kind updates a game-list
 * fragment's adapter from a page of played games. When that page is empty it falls back to the
 * replacement list the fragment stored earlier.
 */
package app.reward;

import androidx.lifecycle.Observer;

import com.game.fungame.data.bean.BaseGameBean;
import com.game.fungame.data.bean.TodayTaskBean;
import com.game.fungame.module.Exchange.ExchangeFragment;
import com.game.fungame.module.MyApp.MyAppFragment;

import myapp.GameListAdapter;

import base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import app.core.RewardUtils;

import java.util.ArrayList;
import java.util.List;

public final class FragmentDataObserver implements Observer {
	public final int kind;
	/**
	 * Held only as a base fragment; a target whose class does not match the kind throws
	 * ClassCastException at delivery, not at construction.
	 */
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
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Type-two users drop only type 43 unless the web page is switched on. Others always
				// drop types 43 and 44.
				if (RewardUtils.isUserTypeTwo()) {
					if (fragment.isShowWebPage()) {
						fragment.getTodayTaskAdapter().setList(list);
					} else {
						TodayTaskAdapter taskAdapter = fragment.getTodayTaskAdapter();
						Intrinsics.checkNotNullExpressionValue(list, "it");
						ArrayList arrayList = new ArrayList<>();
						for (Object next : list) {
							// Example: types [42, 43, 44] keep 42 and 44 here.
							if (((TodayTaskBean) next).getConfigType() != 43) {
								arrayList.add(next);
							}
						}
						taskAdapter.setList(arrayList);
					}
				} else {
					TodayTaskAdapter taskAdapter = fragment.getTodayTaskAdapter();
					Intrinsics.checkNotNullExpressionValue(list, "it");
					ArrayList arrayList = new ArrayList<>();
					for (Object next : list) {
						int configType = ((TodayTaskBean) next).getConfigType();
						// With the same [42, 43, 44], only 42 is kept.
						if (configType != 44 && configType != 43) {
							arrayList.add(next);
						}
					}
					taskAdapter.setList(arrayList);
				}
				return;
			}
			default: {
				MyAppFragment fragment = (MyAppFragment) this.target;
				// The page of games the user played, as the view model hands it on.
				List<BaseGameBean.DataDTO> records = (List<BaseGameBean.DataDTO>) obj;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Read before branching so each branch knows whether rows are already on screen.
				List<BaseGameBean.DataDTO> current = fragment.getAdapter().getData();
				if (records == null || records.isEmpty()) {
					// No records: show the replacement list while the adapter is still empty.
					if (fragment.replaceList != null && current.isEmpty()) {
						GameListAdapter adapter = fragment.getAdapter();
						List replaceList = fragment.replaceList;
						if (replaceList == null) {
							Intrinsics.throwUninitializedPropertyAccessException("replaceList");
							throw null;
						}
						adapter.setList(replaceList);
					}
				} else if (!current.isEmpty()) {
					// Replaces the data directly while an empty view is set, otherwise goes through the differ.
					GameListAdapter adapter = fragment.getAdapter();
					if (adapter.hasEmptyView()) {
						adapter.setNewInstance(records);
					} else {
						adapter.setDiffNewData(records);
					}
				} else {
					// The first non-empty page into an empty adapter replaces the list outright,
					// without diffing.
					fragment.getAdapter().setList(records);
				}
				return;
			}
		}
	}
}
