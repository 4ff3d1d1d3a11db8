/*
 * Renders a daily task row: an icon looked up by resource name, the reward text, the task name
 * with a highlighted done/needed count, an optional network progress view, and an action button
 * whose image and label depend on the task's status. The done count comes from MMKV: the integer
 * saved under the task's own key or, for config type 2 tasks without a key, the checkIN flag. A
 * child-click listener receives taps on the button.
 */
package app.reward

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.TodayTaskBean
import com.tencent.mmkv.MMKV
import com.bumptech.glide.Glide
import app.core.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class TodayTaskAdapter(list: ArrayList<TodayTaskBean> =ArrayList()) :
    BaseQuickAdapter<TodayTaskBean, BaseViewHolder>(R.layout.adapter_taday_task, list) {

    init {
        addChildClickViewIds(R.id.check)
    }

    /**
     * One builder serves every row: it is cleared before each bind so no row's text carries into
     * the next.
     */
    private val descriptionBuilder = SpannableStringBuilder()
    private val highlightSpan =
        ForegroundColorSpan(Color.parseColor("#FAA91C"))

    override fun convert(holder: BaseViewHolder, item: TodayTaskBean) {
        val item= item as TodayTaskBean
        // getIdentifier returns 0 when no mipmap has the icon name.
        Glide.with(context)
            .load(context.resources.getIdentifier(
                item.icon,
                "mipmap",context.packageName))
            .into(holder.getView<ImageView>(R.id.icon))
        holder.setText(R.id.reward, "+ " + item.reward)
        var alreadFinishTimes = 0
        //特殊处理checkIn的签到状态
        if (TextUtils.isEmpty(item.keyOfUserPlayTimes)) {
            // decodeBool defaults to true, so an unset or true checkIN flag counts as 0 done and
            // false counts as 1.
            if (item.configType == 2) {
                //签到状态
                alreadFinishTimes =
                    if (MMKV.defaultMMKV().decodeBool(
                            "checkIN",
                            true
                        )
                    ) 0 else 1
            }
        } else {
            //不为空的情况向mmkv提取数据，获取不到就以0返回为null的其他获取情况
            alreadFinishTimes =
                MMKV.defaultMMKV().decodeInt(item.keyOfUserPlayTimes, 0)
        }

        val needFinishTimes = item.times
        // Caps progress at the target, e.g. 5 done out of 3 shows 3/3.
        alreadFinishTimes =
            if (alreadFinishTimes >= needFinishTimes) needFinishTimes else alreadFinishTimes
        val progressStr: String =
            alreadFinishTimes.toString() + "/" + needFinishTimes
        //单独给进度的数字处理颜色
        descriptionBuilder.clear()
        descriptionBuilder.append(item.name + "  (")
            .append(progressStr)
            .append(")")
        // Only the done count is colored: in "Play  (2/5)" the span covers the characters between
        // the first "(" and the first "/".
        descriptionBuilder.setSpan(
            highlightSpan,
            descriptionBuilder.indexOf("(") + 1, descriptionBuilder.indexOf("/"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        holder.setText(R.id.des, descriptionBuilder)


        // Config types 43 and 44 show the network progress view; status 3 hides it again below.
        val showNetWorkProgress =
            item.configType == 44 || item.configType == 43
        holder.setGone(R.id.pgw_loading_current_net_task, !showNetWorkProgress)

        //set btn bg and text
        var bgRes = R.mipmap.bg_ad_button
        val str: String
        // Status 1 shows the get button for the sign-in streak task and watch for other tasks;
        // status 2 shows watch for config 40 and get otherwise; status 3 shows done; any other
        // status keeps the ad button image with the done text.
        when (item.status) {
            1 -> if (item.keyOfUserPlayTimes == "continue_sign_in_days") {
                bgRes = R.mipmap.bg_have_get_button
                str = AppUtils.getApplication().getString(R.string.get)
            } else {
                bgRes = R.mipmap.bg_ad_button
                str = AppUtils.getApplication().getString(R.string.watch)
            }
            2 -> if (item.configType == 40) {
                str = AppUtils.getApplication().getString(R.string.watch)
                bgRes = R.mipmap.bg_ad_button
            } else {
                str = AppUtils.getApplication().getString(R.string.get)
                bgRes = 2131689526
            }
            3 -> {
                //hidden progress
                holder.setGone(R.id.pgw_loading_current_net_task, true)
                str = AppUtils.getApplication().getString(R.string.done)
                bgRes = R.mipmap.bg_have_get_button
            }
            else -> str = AppUtils.getApplication().getString(R.string.done)
        }

        // Both the background and the text are set on every bind, so a recycled row never keeps an
        // earlier task's button.
        holder.setBackgroundResource(R.id.check,bgRes)
        holder.setText(R.id.check,str)

    }
}
