/*
 * Binds the task reward layout: it derives the coin amount from config.coins, picks a star or
 * diamond icon from that amount, and fills the reward and dollar texts. Cancel goes to
 * TaskRewardCloseListener and the claim button to WebGameClickListener, and both receive the
 * binding and dialog created here. Ad container layout and the scale animation on llGem run last.
 */
package app.core

import android.graphics.Paint
import android.view.View
import com.game.fungame.R
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.databinding.LayoutTaskRewardDialog2Binding
import com.game.fungame.util.DialogUtil
import com.game.fungame.util.TaskRewardCloseListener
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 任務獎勵對話框
 */
class TaskRewardDialog(
    private val config: LoginBean.DataDTO.ConfigDTO,
    private val dialogUtil: DialogUtil
) : com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>(R.layout.layout_task_reward_dialog2) {

    override fun onBind(dialog: CustomDialog?, v: View) {
        val binding = LayoutTaskRewardDialog2Binding.bind(v)

        // The dollar estimate is hidden for the user types that RewardUtils.isUserTypeOneOrThree
        // reports.
        binding.tvExchangeDollar.visibility = if (RewardUtils.isUserTypeOneOrThree()) View.GONE else View.VISIBLE

        binding.tvCancel.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvCancel.setOnClickListener(TaskRewardCloseListener(dialogUtil, binding, dialog))

        // A comma list is reduced with RewardUtils.intListMax. A single value is parsed directly
        // and throws NumberFormatException if it is not numeric.
        val coins = if (config.coins.contains(",")) RewardUtils.intListMax(config.coins.split(",").toTypedArray()).toLong() else config.coins.toLong()
        // Amounts from 1 to 99 count as tickets and show the star icon; 50 shows the star, while 0
        // or 100 show the diamond.
        val ticket = coins in 1L..<100L
        binding.iconDiamonds.setImageResource(if (ticket) R.drawable.shape_star_white else R.drawable.icon_diamond)
        binding.reward.text = " $coins"
        binding.tvExchangeDollar.text = "≈" + v.context.getString(R.string.dollars) + ' ' + AppUtils.toSecondsString(coins)

        binding.tvGem.text = AppUtils.getApplication().getString(R.string.get_diamond)
        // The claim button gets the same binding and dialog, so that listener can act on this
        // dialog's views.
        binding.tvGem.setOnClickListener(WebGameClickListener(dialogUtil, binding, dialog))

        dialogUtil.layoutAdContainer(binding.adContainer)

        dialogUtil.startScaleAnimation(binding.llGem)
    }
}
