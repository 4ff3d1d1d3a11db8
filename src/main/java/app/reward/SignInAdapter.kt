/*
 * Lays out a row of sign-in days. Each SignInBean shows its diamond amount and week label, with
 * the text color and background image chosen from its status. The divider line is hidden on the
 * last item. Each item is about one seventh of the screen wide, widened by a share of the space
 * left after padding.
 */
package app.reward

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.SignInBean
import app.core.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class SignInAdapter (list: ArrayList<SignInBean> =ArrayList()) :
    BaseQuickAdapter<SignInBean, BaseViewHolder>(R.layout.adapter_sign, list) {

    /**
     * Taken from the parent's width when a holder is created; if that width is still 0, the
     * display width is used instead.
     */
    private var screenWidth = 0

    override fun convert(holder: BaseViewHolder, item: SignInBean) {
        item as SignInBean
        if (data.size>0){
            if (screenWidth==0) {
                screenWidth=context.resources.displayMetrics.widthPixels
            }
            val layoutParams=holder.itemView.layoutParams
            // Example: width 1080 px at density 2 gives itemWidth 154, padding 48 and temp 106, so
            // the item grows by 15 to 169 px.
            var itemWidth=screenWidth/7
            val padding=(24*AppUtils.getApplication().resources.displayMetrics.density).toInt()
            val temp=itemWidth-padding
            if (temp>0){
                itemWidth+=temp/7
            }
            layoutParams.width=itemWidth
        }
        holder.setText(R.id.diamond,item.diamond.toString())
        holder.setText(R.id.week_str,item.week)
        var color: Int = context.resources.getColor(R.color.ps_color_33)
        var bgImg: Int = R.mipmap.bg_check_in_day_has_claimed
        // Statuses 1 and 4 use the claimed look; 2 and 3 use the claimable background with
        // different text colors; any other status keeps the defaults above.
        when(item.status){
            1->{
                color=context.resources.getColor(R.color.ps_color_33)
                bgImg=R.mipmap.bg_check_in_day_has_claimed
            }
            2->{
                color=context.resources.getColor(R.color.price_text_color)
                bgImg=R.mipmap.bg_check_in_day_claimable
            }
            3->{
                color=context.resources.getColor(R.color.status_claimable)
                bgImg=R.mipmap.bg_check_in_day_claimable
            }
            4->{
                color=context.resources.getColor(R.color.ps_color_33)
                bgImg=R.mipmap.bg_check_in_day_has_claimed
            }
        }
        holder.setTextColor(R.id.diamond,color)
        holder.setTextColor(R.id.week_str,color)
        holder.setImageResource(R.id.sign_bg,bgImg)
        // Only the last position hides the divider, e.g. position 6 when there are 7 days.
        holder.setGone(R.id.line,holder.layoutPosition >=data.size-1)
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        // Records the parent's current width so convert can size items without asking the display.
        screenWidth=parent.width
        return super.createBaseViewHolder(parent, layoutResId)
    }

}
