/*
 * Binds the task list grouped by retention day, with one row per group holding a nested
 * TaskListAdapter for that group's tasks. Rows of type 1 always show their tasks and hide the day
 * label. Other rows show them only while expanded. A claim tapped in a nested list comes back to
 * claimReward, which shows a reward dialog, then an ad whose type depends on the amount, then
 * posts the receipt.
 */
package com.game.fungame.module.GameDetail

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.core.AdAnalytics
import app.core.RemoteConfig
import app.core.RewardUtils
import ui.TaskClickListener
import app.ui.TaskListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.BaseGameBean.DataDTO.TasksDTO
import com.game.fungame.data.bean.GameTaskBean
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.module.ad.AdLoader
import com.game.fungame.util.DialogUtil
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * registerTime is compared in days with each group's retention day to pick the "today" label.
 */
class GameTaskAdapter(list: MutableList<GameTaskBean?>?, var registerTime: Long) :
    BaseQuickAdapter<GameTaskBean?, BaseViewHolder>(R.layout.item_game_task, list) {
    override fun getDefItemViewType(itemType: Int): Int {
        return itemType
    }

    override fun convert(holder: BaseViewHolder, `_item`: GameTaskBean?) {
        // A null item throws here.
        val item = `_item` as GameTaskBean
        val view = holder.getView<TextView>(R.id.tv)
        val itemType = item.getItemType()
        holder.setGone(R.id.tv, itemType == 1)
        val tasksDTOS: ArrayList<TasksDTO?>? = item.getList()
        // The first task's retention day labels the group; an empty or null list gives 0. For
        // example, with registration 3 days ago, day 3 reads "today" and day 5 reads the start
        // text plus " 5".
        val daysSince = tasksDTOS?.takeIf { it.size > 0 }?.get(0)?.getRetentionDay() ?: 0
        if (daysSince == RewardUtils.getDaysSince(registerTime)) {
            holder.setText(R.id.tv, context.getString(R.string.today))
            holder.setTextColor(R.id.tv, context.resources.getColor(R.color.faqi))
        } else {
            holder.setText(R.id.tv, context.getString(R.string.start) + " " + daysSince)
            holder.setTextColor(R.id.tv, Color.BLACK)
        }
        @DrawableRes val icon = if (item.isExpand()) R.drawable.arrow_up else R.drawable.arrow_down
        view.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            this.context.resources.getDrawable(icon),
            null
        )
        // gone is true only for a non-type-1 row that is collapsed.
        val gone = (itemType != 1) &&
                !item.isExpand()

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerViewSubTasks)
        if (!gone) {
            recyclerView.visibility = View.VISIBLE
            // The existing nested adapter is refreshed rather than rebuilt, so the layout manager
            // and click listener are set once when it is first created.
            if (recyclerView.adapter != null) {
                val adapter = recyclerView.adapter as TaskListAdapter
                adapter.updateList(item.getList())
            } else {
                val adapter = TaskListAdapter(itemType == 2, item.getList())
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter

                adapter.setOnTaskClick(object : TaskClickListener {
                    override fun onClaim(position: Int, tasksDTO: TasksDTO, view: View) {
                        claimReward(tasksDTO)
                    }

                    override fun onContinue(position: Int, tasksDTO: TasksDTO, view: View) {
                    }
                })
            }
        } else {
            recyclerView.visibility = View.GONE
        }
    }

    private var hasClaimed = false


    fun claimReward(tasksDTO: TasksDTO){
        // Nothing is claimable unless completions exceed receipts.
        val canClaim = tasksDTO.completedTimes -tasksDTO.receiveTimes > 0
        if(!canClaim){
            return
        }
        hasClaimed = true
        AdAnalytics.postEvent("c_b_detail_claim")
        // This pays for every unclaimed completion: 3 completed, 1 received and 20 coins each give
        // 40.
        val reward = tasksDTO.coinsReward * (tasksDTO.completedTimes -tasksDTO.receiveTimes)
        DialogUtil.Holder.instance.showTaskRewardDialog(reward) {
            WaitDialog.dismiss()
            val threshold = RemoteConfig.getInstance().getLong("task_reward_ad_thredhold")
            // With a threshold of 30, a reward of 40 uses ad type 1 and 25 uses type 100.
            val adtype = if(reward >= threshold) 1 else 100
            // The adapter's context must be an Activity, or this cast throws.
            val context1 = context as Activity
            AdLoader.getInstance().showAd(
                adtype,
                context1,
                "task_dialog_reward_claim"
            ) {

                // The receipt is posted only after the ad callback, and the income dialog shows
                // the coins the server returns.
                HttpUtil.getInstance()
                    .postReceive(tasksDTO.completedTaskId){coins: Int->
                        DialogUtil.Holder.instance.showInComeDialogAuto(coins)
                    }
            }
        }
    }

}
