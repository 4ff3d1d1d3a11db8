/*
 * Binds the task reward layout in a DialogX CustomDialog. It shows the ad mark, the amount with a
 * reward or coin icon, and a dollar estimate, which is hidden for user types one or three. Cancel
 * and claim go to listeners that hold DialogUtil, the binding, the dialog and the given lambdas.
 * Once bound, it hands the ad container to DialogUtil and starts the scale animation on the claim
 * row.
 */
package com.game.fungame.util

import android.view.View
import app.core.AppUtils
import app.core.RewardUtils
import app.core.TaskRewardClaimListener
import com.game.fungame.R
import com.game.fungame.databinding.LayoutTaskRewardDialogBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class RewardDialog(
    private val amount: Int,
    private val dialogUtil: DialogUtil,
    private val onCancel: () -> Unit,
    private val onClaim: () -> Unit
) : OnBindView<CustomDialog>(
    R.layout.layout_task_reward_dialog
) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = LayoutTaskRewardDialogBinding.bind(v)

        // 广告标识
        binding.imgAd.visibility = View.VISIBLE
        // 钻石兑换
        binding.tvExchangeDollar.visibility =
            if (RewardUtils.isUserTypeOneOrThree()) View.GONE else View.VISIBLE
        // 取消按钮
        binding.tvCancel.paint.flags = 8
        binding.tvCancel.setOnClickListener(
            RewardDialogClickListener(
                dialogUtil,
                binding,
                onCancel,
                dialog
            )
        )

        // Only 1 to 99 count here: 50 gets the reward icon, while 0, negatives and 500 get the
        // coin icon.
        val isDiamond = amount in 1..99
        binding.iconDiamonds.setImageResource(if (isDiamond) R.drawable.icon_reward else R.drawable.icon_coins)
        // A leading space precedes the number, so 50 shows as " 50".
        binding.reward.text = buildString {
            append(" ")
            append(amount)
        }
        // The amount goes to AppUtils.toSecondsString as a Long, after the ≈ sign and the dollar
        // unit.
        binding.tvExchangeDollar.text = buildString {
            append("≈")
            append(v.context.getString(R.string.str_dollars_unit))
            append(" ")
            append(AppUtils.toSecondsString(amount.toLong()))
        }
        binding.tvGem.text = AppUtils.getApp().getString(R.string.str_claim)
        binding.tvGem.setOnClickListener(
            TaskRewardClaimListener(
                dialogUtil,
                binding,
                dialog,
                onClaim
            )
        )
        // Both calls run after the views are bound, so the container and row already exist.
        dialogUtil.layoutAdContainer(binding.adContainer)
        dialogUtil.startScaleAnimation(binding.llGem)
    }
}
