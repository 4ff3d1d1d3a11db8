/*
 * Binds each GiftsDTO to a gift store row: a brand icon picked by the gift's price, plus its coin
 * and diamond amounts as text.
 */
package app.reward

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.LoginBean.DataDTO.GiftsDTO
import com.chad.library.adapter.base.BaseQuickAdapter

class GiftStoreAdapter ()  : BaseQuickAdapter<GiftsDTO, BaseViewHolder>(R.layout.adapter_gift_store) {

    init {
        // Taps on this child view reach whatever item-child click listener the owning fragment
        // sets.
        addChildClickViewIds(2131363018)
    }
    override fun convert(holder: BaseViewHolder, item: GiftsDTO) {
         val item= item as GiftsDTO
         // Builds the drawable name from the price, e.g. price 5 gives mipmap icon_brand_5;
         // getIdentifier returns 0 when no such resource exists.
         holder.setImageResource(2131363021,
             context.resources.getIdentifier("icon_brand_"+item.getPrice(),
                 "mipmap",context.packageName))
         holder.setText(R.id.store_earn_gold,item.getCoins().toString())
         holder.setText(R.id.store_earn_diamond,item.getDiamond().toString())


    }
}
