/*
 * Binds task rows in a multi-type list, building a styled title, a progress badge and, for type 1
 * rows, a coin count with an icon. Progress for unfinished tasks is read from a JSON map stored in
 * MMKV, keyed by task id.
 */
package tasks

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import androidx.appcompat.widget.AppCompatTextView
import app.core.RewardUtils
import app.core.AppUtils
import com.game.fungame.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.data.bean.TaskBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

class TaskListAdapter() : BaseMultiItemQuickAdapter<TaskBean.DataDTO, BaseViewHolder>(null) {
    /**
     * One builder is shared by all binds and cleared at the start of each one.
     */
    val spanBuilder = SpannableStringBuilder()
    val showCurrency = !RewardUtils.isUserTypeOneOrThree()
    init {
        addItemType(1, 2131558582)
        addItemType(2, 2131558581)
    }

    override fun convert(holder: BaseViewHolder, item: TaskBean.DataDTO) {
        // Total reward is coins per completion times required completions, for example 50 × 3 =
        // 150.
        val time = item.coins * item.times
        spanBuilder.clear()
        spanBuilder.append(
            item.title + "  %% +"
        )
        spanBuilder.append(time.toString())
        if (showCurrency) {
            spanBuilder.append(" ≈ " + AppUtils.toSecondsString(time) + " " + context.getString(2131886307))
        }
        spanBuilder.append(" ")
        // The image replaces the "%%" placeholder: with title length L, the span runs from L+2 up
        // to L+4, covering both percent signs, as long as the title has no '%' or '+'.
        spanBuilder.setSpan(ImageSpan(context, 2131689580, 1), spanBuilder.indexOf("%"), spanBuilder.indexOf("+") - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Colour runs from '+' to the end, leaving out the trailing space.
        spanBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#C13DFF")), spanBuilder.indexOf("+"), spanBuilder.length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        holder.setText(R.id.tv_title, spanBuilder)
        if (item.isComplete) {
            holder.setText(R.id.tv_progress, context.getString(2131886308))
            holder.setBackgroundResource(R.id.tv_progress, 2131689524)
        } else {
            //设为0
            var completeNum = 0;
            val mmkv = MMKV.defaultMMKV()
            val map = mmkv.decodeString("tasks_complete_map")
            if(!TextUtils.isEmpty(map)){
                // A task missing from the stored map shows 0 completions.
                val completeMap = Gson().fromJson<Map<String, String>>(map, Map::class.java).toMutableMap()
                completeNum = completeMap[item.id.toString()]?.toInt() ?: 0
            }
            holder.setText(R.id.tv_progress, completeNum.toString() + "/" + item.times)
            holder.setBackgroundResource(R.id.tv_progress, 2131689523)
        }

        if (item.type == 1) {
            holder.setText(R.id.tv_desc, item.description)
            val value = item.coins
            val textView = holder.getView<AppCompatTextView>(R.id.tv_coins)
            textView.text = value.toString()
            // Coins from 0 to 99 get one top icon; any other value gets the other.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (value < 100 && value >= 0) 2131689680
                else 2131689580,
                0, 0
            )
        }
    }
}
