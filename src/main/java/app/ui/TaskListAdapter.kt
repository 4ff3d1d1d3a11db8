/*
 * Binds each task to a row: an icon and status button chosen from the completion, claim and expiry
 * counts, a progress bar shown as a percentage or as done/total, and a coin reward. Status buttons
 * with a pending claim carry a PulseAttachListener in their tag. Taps on them go through
 * setOnTaskClick. The pulseAnimators cache is emptied whenever any row leaves the window.
 */
package app.ui

import android.animation.AnimatorSet
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.RewardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.BaseGameBean.DataDTO.TasksDTO
import com.skydoves.progressview.ProgressView
import java.util.ArrayList
import ui.TaskClickListener

class TaskListAdapter(val showDividers: Boolean, list: ArrayList<TasksDTO>) :
	BaseQuickAdapter<TasksDTO, BaseViewHolder>(R.layout.item_task_layout, list) {
	val pulseAnimators = SparseArray<AnimatorSet>()
	var pulseAnimator: AnimatorSet? = null

	init {
		addChildClickViewIds(R.id.tvStatus)
	}

	override fun convert(holder: BaseViewHolder, item: TasksDTO) {
		val gameBean = item
		//是否显示分割线
		holder.setGone(
			R.id.divider,
			holder.layoutPosition == data.size - 1 || !showDividers
		)
		val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
		val statusText = gameBean.completedTimes > 0
		val tvStatus = holder.getView<TextView>(R.id.tvStatus)
		var status = R.mipmap.ic_un_receive
		// A task with at least one completion shows the button: Receive with a pulse while it is
		// not completed, and Claimed otherwise.
		if (statusText) {
			//任务未达到领取状态可以进行操作
			val showOperation = !gameBean.isCompleted
			tvStatus?.apply {
				if (showOperation) {
					visibility = View.VISIBLE
					text = this@TaskListAdapter.context.getString(R.string.string_receive)
					setCompoundDrawablesWithIntrinsicBounds(
						null,
						this@TaskListAdapter.context.resources.getDrawable(R.drawable.ic_receive),
						null,
						null
					)
					status = R.mipmap.ic_receive
					// The tag holds this recycled view's previous listener, so removing it first
					// keeps a single pulse listener per view.
					if (tag != null) {
						removeOnAttachStateChangeListener(tag as View.OnAttachStateChangeListener)
					}
					//定义监听器
					val pulseAttachListener = PulseAttachListener(this@TaskListAdapter, tvStatus)
					//将监听器作为tag放入
					tag = pulseAttachListener
					//添加监听器
					addOnAttachStateChangeListener(pulseAttachListener)
				} else {
					status = R.mipmap.ic_already_receive
					visibility = View.VISIBLE
					text = this@TaskListAdapter.context.getString(R.string.string_claimed)
				}
			}
		} else {
			//未解锁不显示
			tvStatus?.visibility = View.GONE
		}
		// Overrides the branch above. An uncompleted task with nothing left to claim, for example
		// completedTimes 2 and receiveTimes 2, hides the button and shows the unreceived icon.
		if (!gameBean.isCompleted && gameBean.completedTimes - gameBean.receiveTimes <= 0) {
			tvStatus?.visibility = View.GONE
			status = R.mipmap.ic_un_receive
		}

		val progressView = holder.getView<ProgressView>(R.id.progressView)
		var progress = 0
		var status1 = ""
		// With no retention day and at most one repeat, the bar shows a percentage: 100 once
		// completedTimes reaches eventRepeatTimes, and otherwise the RewardUtils percent of
		// timeRequired. All other tasks show a count, for example "3 / 5" on a bar of max 5.
		if (gameBean.retentionDay == 0) {
			if (gameBean.eventRepeatTimes <= 1) {
				progressView.max = 100f
				if(gameBean.completedTimes>=gameBean.eventRepeatTimes){
					applyProgress(progressView, 100)
					progress = 100
					status1 = "$progress %"
				}else{
					applyProgress(progressView, RewardUtils.getTaskProgressPercent(gameBean.timeRequired))
					progress = RewardUtils.getTaskProgressPercent(gameBean.timeRequired)
					status1 = "$progress %"
				}

			} else {
				progressView.max = gameBean.eventRepeatTimes.toFloat()
				applyProgress(progressView, gameBean.completedTimes)
				status1 = "${gameBean.completedTimes} / ${gameBean.eventRepeatTimes}"
			}
		} else {
			progressView.max = gameBean.eventRepeatTimes.toFloat()
			applyProgress(progressView, gameBean.completedTimes)
			status1 = "${gameBean.completedTimes} / ${gameBean.eventRepeatTimes}"
		}

		holder.setText(R.id.tvProgress, status1)
		//设置j币激励值
		val tvJb = holder.getView<TextView>(R.id.tvJb)
		tvJb.text = "${gameBean.coinsReward}"
		tvJb.setTextColor(Color.parseColor("#d40fff"))
		var coinsRes = R.mipmap.ic_jb
		holder.setText(R.id.tvTitle, if (gameBean.title != null) gameBean.title!! else "")
		holder.setGone(R.id.tvDesc, TextUtils.isEmpty(gameBean.description))
		holder.setText(R.id.tvDesc, gameBean.description)
		tvStatus?.let {
			// The button's first colors are saved once under its own id and restored on each bind,
			// which undoes the gray that an expired bind may have left on a recycled view.
			if (it.getTag(R.id.tvStatus) == null) it.setTag(R.id.tvStatus, it.textColors)
			it.setTextColor(it.getTag(R.id.tvStatus) as ColorStateList)
		}
		//并且完成的任务已 经领完了。
		if (gameBean.isExpired && gameBean.completedTimes - gameBean.receiveTimes <= 0) {
			tvStatus?.let {
				val expired = context.getString(R.string.string_expired)
				it.text = expired
				it.visibility = View.VISIBLE
				it.setTextColor(Color.parseColor("#979797"))
				it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
				status = R.mipmap.ic_wait_for_receive
			}
			coinsRes = R.mipmap.ic_no_jb
			tvJb.setTextColor(Color.parseColor("#979797"))
		}
		tvJb.setCompoundDrawablesWithIntrinsicBounds(
			context.resources.getDrawable(coinsRes),
			null,
			null,
			null
		)
		ivIcon.setImageResource(status)
	}

	/** Shows a new list of the tasks. */
	fun updateList(list: List<TasksDTO?>?) {
		setList(list?.filterNotNull())
	}

	/** A tap on a row's status button claims what is left to claim, or else goes on playing. */
	fun setOnTaskClick(listener: TaskClickListener) {
		setOnItemChildClickListener { _, view, position ->
			val task = data[position]
			// Example: 3 completions and 1 claim leave 2 to claim, so onClaim runs; equal counts
			// call onContinue.
			if (task.completedTimes - task.receiveTimes > 0) {
				listener.onClaim(position, task, view)
			} else {
				listener.onContinue(position, task, view)
			}
		}
	}

	fun applyProgress(
		progressView: ProgressView,
		progress: Int
	) {
		progressView.progress = progress.toFloat()
	}

	override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
		super.onViewDetachedFromWindow(holder)
		// Clearing drops every cached pulse set, so the next attach of any status view builds a
		// new one.
		pulseAnimators.clear()
	}
}
