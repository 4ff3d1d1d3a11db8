/*
 * Binds the new-user reward layout. It reads the type-9 config to choose the coin amount and shows
 * it in the reward text, the welcome message and the dollar estimate. It then wires the withdraw
 * button to NewUserWithdrawClickListener with the shared binding reference.
 */
package app.core

import android.view.View
import com.game.fungame.R
import com.game.fungame.databinding.LayoutNewUserRewardDialogBinding
import com.game.fungame.util.DialogUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Ref

/**
 * 新用戶獎勵對話框
 */
class NewUserRewardDialog(
    private val dialogUtil: DialogUtil,
    private val onWithdraw: () -> Unit
) : com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>(R.layout.layout_new_user_reward_dialog) {

    override fun onBind(dialog: CustomDialog?, v: View) {
        val binding = Ref.ObjectRef<LayoutNewUserRewardDialogBinding>()
        binding.element = LayoutNewUserRewardDialogBinding.bind(v)

        // Default reward when the config is missing or lists several values
        var coinCount = 500
        // For example, "800" shows 800 and "500,800" keeps 500; a single non-numeric value makes
        // toInt throw NumberFormatException.
        val configCoins = RewardUtils.findConfigByType(9)?.coins
        if (configCoins != null && !configCoins.contains(",")) {
            coinCount = configCoins.toInt()
        }
        val coins: Long = coinCount.toLong()
        binding.element.reward.text = " $coins "
        binding.element.tvDes.text = AppUtils.getApplication().getString(R.string.welcome_back, coins.toString())
        binding.element.tvExchangeDollar.text = "≈" + v.context.getString(R.string.dollars) + ' ' + AppUtils.toSecondsString(coins)
        binding.element.tvExchangeDollar.visibility = if (RewardUtils.isUserTypeOneOrThree()) View.GONE else View.VISIBLE

        // The listener gets the same Ref so it can stop the animation started below on tvWithdraw.
        binding.element.tvWithdraw.setOnClickListener(NewUserWithdrawClickListener(dialogUtil, dialog, binding, onWithdraw))

        dialogUtil.layoutAdContainer(binding.element.adContainer)

        // This animation keeps running until the withdraw listener clears it.
        dialogUtil.startScaleAnimation(binding.element.tvWithdraw)
    }
}
