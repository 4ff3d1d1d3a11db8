/*
 * Shows each withdrawal amount as the dollar sign, a space and its price, in the selected or plain
 * style depending on isSel.
 */
package app.reward

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.WithdrawalTaskBean
import app.core.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class WithdrawalPriceAdapter : BaseQuickAdapter<WithdrawalTaskBean, BaseViewHolder>(R.layout.adapter_withdraw_price) {
    /**
     * Read once from the application's resources when the adapter is built, then reused for every
     * row.
     */
    val dollarSign: String=AppUtils.getApplication().getString(R.string.dollar_sign)
    override fun convert(holder: BaseViewHolder, item: WithdrawalTaskBean) {
        val item=item as WithdrawalTaskBean
        holder.setText(R.id.price,dollarSign+" "+item.getPrice())
         holder.setVisible(R.id.price,true);

        // Throws if isSel is null. Each branch resets both the overlay and the background, so
        // recycled rows match their item.
        if (item.isSel!!){
            holder.setVisible(R.id.option_bg,true)
            holder.setBackgroundResource(R.id.main_frame_layout,R.drawable.bg_price_item_selected)
        }else{
            holder.setVisible(R.id.option_bg,false)
            holder.setBackgroundResource(R.id.main_frame_layout,R.drawable.bg_price_item)
        }
    }
}
