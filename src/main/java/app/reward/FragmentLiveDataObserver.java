/*
 * Observer that updates one of three fragments from a delivered list. The task branch also drives
 * the fragment's progress bar, completion text and reward animation, and it builds the task
 * adapter on first delivery. The fragment's binding must therefore be set before any delivery, or
 * the non-null checks throw.
 */
package app.reward;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game.fungame.PlayApplication;
import com.game.fungame.data.bean.TaskBean;
import com.game.fungame.databinding.FragmentTasksBinding;
import com.game.fungame.module.Exchange.ExchangeFragment;
import com.game.fungame.module.MyApp.MyAppFragment;
import com.game.fungame.module.tasks.TasksFragment;
import com.skydoves.progressview.ProgressView;
import com.tencent.mmkv.MMKV;

import tasks.TaskListAdapter;

import app.core.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import base.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * kind 0 feeds ExchangeFragment's sign-in list. kind 1 stores MyAppFragment's replacement list.
 * Any other kind updates TasksFragment's progress and task list. The target is only checked by the
 * cast at delivery.
 */
public final class FragmentLiveDataObserver implements Observer {
	public final int kind;
	public final Object target;

	public FragmentLiveDataObserver(BaseBindingFragment baseBindingFragment, int kind) {
		this.kind = kind;
		this.target = baseBindingFragment;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (this.kind) {
			case 0: {
				ExchangeFragment fragment = (ExchangeFragment) target;
				List list = (List) obj;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.getSignInAdapter().setList(list);
				return;
			}
			case 1: {
				MyAppFragment fragment = (MyAppFragment) target;
				List list = (List) obj;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullExpressionValue(list, "it");
				// Only stored here. FragmentDataObserver's other branch shows this list when an
				// empty page of records arrives while its adapter is empty.
				fragment.replaceList = list;
				return;
			}
			default: {
				TasksFragment fragment = (TasksFragment) target;
				List list = (List) obj;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Kept as a float for the progress bar and for the reward comparison below.
				float total = list.size();
				ViewBinding maxBinding = fragment.binding;
				Intrinsics.checkNotNull(maxBinding);
				((FragmentTasksBinding) maxBinding).proTask.setMax(total);
				ArrayList completed = new ArrayList<>();
				for (Object next : list) {
					if (((TaskBean.DataDTO) next).isComplete()) {
						completed.add(next);
					}
				}
				int completedCount = completed.size();
				ViewBinding textBinding = fragment.binding;
				Intrinsics.checkNotNull(textBinding);
				((FragmentTasksBinding) textBinding).tvPro.setText(completedCount + "/" + list.size());
				ViewBinding progressBinding = fragment.binding;
				Intrinsics.checkNotNull(progressBinding);
				ProgressView proTask = ((FragmentTasksBinding) progressBinding).proTask;
				float done = completedCount;
				proTask.setProgress(done);
				PlayApplication application = AppUtils.application;
				int rewardTimes = MMKV.defaultMMKV().decodeInt("USER_GET_TASKS_REWARD_TIMES");
				// Every task is complete and the reward has not been taken yet.
				if (total > 0.0F && done >= total && rewardTimes < 1) {
					ViewBinding animationBinding = fragment.binding;
					Intrinsics.checkNotNull(animationBinding);
					((FragmentTasksBinding) animationBinding).animationView.playAnimation();
					ViewBinding clickBinding = fragment.binding;
					Intrinsics.checkNotNull(clickBinding);
					((FragmentTasksBinding) clickBinding).animationView.setOnClickListener(fragment::onCoinsButtonClick);
				}
				TaskListAdapter currentAdapter = fragment.tasksAdapter;
				// The first delivery creates the adapter, attaches it to the list view, and sets
				// its empty view, data and item-click handler. Later deliveries only replace the
				// list.
				if (currentAdapter == null) {
					fragment.tasksAdapter = new TaskListAdapter();
					ViewBinding listBinding = fragment.binding;
					Intrinsics.checkNotNull(listBinding);
					RecyclerView rvTask = ((FragmentTasksBinding) listBinding).rvTask;
					TaskListAdapter tasksAdapter = fragment.tasksAdapter;
					// Each re-read of the field repeats the uninitialized-property check for the
					// adapter just assigned above.
					if (tasksAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("tasksAdapter");
						throw null;
					}
					rvTask.setAdapter(tasksAdapter);
					TaskListAdapter emptyViewAdapter = fragment.tasksAdapter;
					if (emptyViewAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("tasksAdapter");
						throw null;
					}
					emptyViewAdapter.setEmptyView(2131558612);
					TaskListAdapter dataAdapter = fragment.tasksAdapter;
					if (dataAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("tasksAdapter");
						throw null;
					}
					dataAdapter.setList(list);
					TaskListAdapter clickAdapter = fragment.tasksAdapter;
					if (clickAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("tasksAdapter");
						throw null;
					}
					clickAdapter.setOnItemClickListener(fragment::onItemClick);
				} else {
					currentAdapter.setList(list);
				}
				return;
			}
		}
	}
}
