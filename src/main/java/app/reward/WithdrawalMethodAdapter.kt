/*
 * Shows each withdrawal method's image, loaded by Glide from a fixed host joined with the item's
 * image path and drawn with rounded corners. The row switches between its selected and plain
 * styles based on isSel.
 */
package app.reward

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.WithdrawalMethodBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter

class WithdrawalMethodAdapter(): BaseQuickAdapter<WithdrawalMethodBean, BaseViewHolder>(R.layout.adapter_withdraw_price) {
    override fun convert(holder: BaseViewHolder, item: WithdrawalMethodBean) {
        val item=item as WithdrawalMethodBean
        Glide.with(context)
            .load("https://cdn.media-host.example/" + item.getImgUrl())
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
            .into(holder.getView<ImageView>(R.id.image))

        // isSel must be set before binding, because the !! throws on null. Both branches set the
        // overlay visibility and the frame background, so a recycled row never keeps the other
        // item's state.
        if (item.isSel!!){
            holder.setVisible(R.id.option_bg,true)
            holder.setBackgroundResource(R.id.main_frame_layout,R.drawable.bg_price_item_selected)
        }else{
            holder.setVisible(R.id.option_bg,false)
            holder.setBackgroundResource(R.id.main_frame_layout,R.drawable.bg_price_item)
        }
    }
}
