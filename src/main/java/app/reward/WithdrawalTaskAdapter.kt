/*
 * Shows a withdrawal task's description and its progress toward its request, with a status button
 * reading done or watch. Taps on that button reach the adapter's child-click listener.
 */
package app.reward

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.WithdrawalTaskBean
import app.core.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class WithdrawalTaskAdapter(): BaseQuickAdapter<WithdrawalTaskBean.TaskBean, BaseViewHolder>(R.layout.adapter_withdraw_task) {
    init {
        addChildClickViewIds(R.id.tv_status)
    }
    override fun convert(holder: BaseViewHolder, item: WithdrawalTaskBean.TaskBean) {
        val item= item as WithdrawalTaskBean.TaskBean
        holder.setText(R.id.tv_task_desc,item.taskDes+" ")
        val condition=item.condition
        val request=item.request
        // Progress is capped: condition 7 with request 5 shows 5 / 5, and condition 2 shows 2 / 5.
        val isCompleted= condition >= request
        holder.setText(R.id.tv_progress,
            if (isCompleted) request.toString() else condition.toString())
        holder.setText(R.id.tv_progress_total," / "+request)

        // Each branch sets both the text and the background, so a recycled row keeps no stale
        // status.
        if (isCompleted){
            holder.setText(R.id.tv_status,AppUtils.getApplication().getString(R.string.done))
            holder.setBackgroundResource(R.id.tv_status,R.mipmap.bg_have_get_button)
        }else {
            holder.setBackgroundResource(R.id.tv_status,R.mipmap.bg_ad_button)
            holder.setText(R.id.tv_status,AppUtils.getApplication().getString(R.string.watch))
        }
    }
}
