/*
 * Observer that fills an exchange fragment's daily-task section from a delivered task list. It
 * hides the section for an empty list. It then gives the list to the daily-task adapter, whole for
 * type-two users and otherwise without config types 43 and 44.
 */
package app.reward;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.game.fungame.data.bean.TodayTaskBean;
import com.game.fungame.databinding.FragmentExchangeBinding;
import com.game.fungame.module.Exchange.ExchangeFragment;


import kotlin.jvm.internal.Intrinsics;

import app.core.RewardUtils;

import java.util.ArrayList;
import java.util.List;

public final class ExchangeDailyTaskObserver implements Observer {
	public final ExchangeFragment fragment;

	@Override
	public final void onChanged(Object obj) {
		ExchangeFragment exchangeFragment = this.fragment;
		List list = (List) obj;
		Intrinsics.checkNotNullParameter(exchangeFragment, "this$0");
		ViewBinding binding = exchangeFragment.binding;
		Intrinsics.checkNotNull(binding);
		((FragmentExchangeBinding) binding).llDailyTask.setVisibility(list.isEmpty() ? 8 : 0);
		if (RewardUtils.isUserTypeTwo()) {
			exchangeFragment.getDailyTaskAdapter().setList(list);
			return;
		}
		TodayTaskAdapter dailyTaskAdapter = exchangeFragment.getDailyTaskAdapter();
		ArrayList arrayList = new ArrayList();
		for (Object next : list) {
			int configType = ((TodayTaskBean) next).getConfigType();
			int i = 0;
			// i becomes 1 to keep the item, so type 42 is kept and 43 or 44 is dropped.
			if (!(configType == 44 || configType == 43)) {
				i = 1;
			}
			if (i != 0) {
				arrayList.add(next);
			}
		}
		dailyTaskAdapter.setList(arrayList);
	}

	public ExchangeDailyTaskObserver(ExchangeFragment exchangeFragment) {
		this.fragment = exchangeFragment;
	}
}
