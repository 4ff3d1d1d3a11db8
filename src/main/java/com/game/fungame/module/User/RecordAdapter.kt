/*
 * Binds rows for RecordActivity's list, choosing the layout from each RecordBean's type. Type 1
 * shows a name, a time and a reward next to a coin icon. Type 2 shows a name, a time and a status
 * label looked up in the activity's statusArr. Items of any other type are left unbound.
 */
package com.game.fungame.module.User

import android.widget.TextView
import cn.hutool.core.date.DateUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.RecordBean

class RecordAdapter : BaseMultiItemQuickAdapter<RecordBean, BaseViewHolder> {

    val activity: RecordActivity

    /**
     * Starts with no data; RecordActivity fills it later through setList.
     */
    constructor(activity: RecordActivity) : super(null) {
        this.activity = activity
        // These keys must match the RecordBean.type values that convert switches on.
        addItemType(1, R.layout.item_game_record)
        addItemType(2, R.layout.item_withdraw_record)
    }

    override fun convert(helper: BaseViewHolder, item: RecordBean) {
        when (val itemType: Int = item.type) {
            1 -> {
                helper.setText(R.id.game_name, item.name)
                // Formats the time as year/month/day followed by hour:minute on a 24-hour clock.
                helper.setText(R.id.game_time, DateUtil.newSimpleFormat("yyyy/MM/dd HH:mm").format(item.time))
                val gold: TextView = helper.getView(R.id.gold_count)
                gold.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_home_coin), null, null, null)
                gold.text = item.rewrad
            }
            2 -> {
                helper.setText(R.id.gift_name, item.name)
                helper.setText(R.id.time, DateUtil.newSimpleFormat("yyyy/MM/dd HH:mm").format(item.time))
                // statuses start at 1; unknown values fall back to the first label
                var index: Int = item.status - 1
                // Example: status 3 gives index 2, the apply_status_1 label. Status 0 gives -1 and
                // status 5 gives 4, so both fall back to index 0.
                if (index < 0 || index >= activity.statusArr.size) index = 0
                helper.setText(R.id.gift_status, activity.statusArr[index])
            }
            else -> {}
        }
    }
}
