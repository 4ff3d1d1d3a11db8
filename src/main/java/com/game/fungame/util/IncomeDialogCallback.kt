/*
 * Binds the income dialog that reports coins just earned. It reads the stored diamond count and
 * compares it with AppUtils.sessionLimit to fill the remaining-amount text, a "used / limit" label
 * and a progress bar capped at 100. The dollar estimate and withdraw progress are hidden for users
 * that RewardUtils.isUserTypeOneOrThree reports. It plays a sound and wires the close, wallet and
 * OK clicks to their listeners; the OK label comes from okTextRes, and the OK listener gets
 * onDismiss. Finally DialogUtil lays out the ad container and animates the OK button.
 */
package com.game.fungame.util

import android.app.Activity
import android.view.View
import com.game.fungame.R
import com.game.fungame.databinding.LayoutIncomeDialogBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import app.core.AppUtils
import app.core.IncomeCancelListener
import app.core.IncomeOkListener
import app.core.IncomeWalletListener
import app.core.RewardUtils
import app.core.SoundPlayer

class IncomeDialogCallback(
    private val amount: Int,
    private val okTextRes: Int,
    private val dialogUtil: DialogUtil,
    private val activity: Activity,
    private val onDismiss: () -> Unit,
) : OnBindView<CustomDialog>(R.layout.layout_income_dialog) {
    override fun onBind(customDialog: CustomDialog, v: View) {
        val binding = LayoutIncomeDialogBinding.bind(v)
        val isNoviceUser = RewardUtils.isUserTypeOneOrThree()
        if (isNoviceUser) {
            binding.tvExchangeDollar.visibility = View.GONE
        } else {
            binding.tvExchangeDollar.visibility = View.VISIBLE
        }
        if (RewardUtils.isUserTypeOneOrThree()) {
            binding.myWithdrawProgress.visibility = View.GONE
        } else {
            binding.myWithdrawProgress.visibility = View.VISIBLE
        }
        binding.close.visibility = View.VISIBLE
        binding.close.setOnClickListener(IncomeCancelListener(dialogUtil, binding, customDialog))

        binding.reward.text = "+ $amount"
        binding.tvExchangeDollar.text =
            "\u2248" + v.context.getString(R.string.me) + " " + AppUtils.toSecondsString(amount.toLong())
        // Read from the default MMKV store as a Long, 0 when nothing is stored, and turned into an
        // Int for the sums below.
        val useGem = MMKV.defaultMMKV().decodeLong("user_diamond_count", 0L).toInt()
        binding.incomeDes.text = AppUtils.getApplication().getString(
            R.string.income_des, AppUtils.toSecondsString((AppUtils.sessionLimit - useGem).toLong())
        )
        binding.incomeTvProgress.text = "$useGem / ${AppUtils.sessionLimit}"
        // Amounts from 1 to 99 show the double-diamond icon; 0, negatives and 100 or more show the
        // burst icon. So 99 gives the double icon and 100 the burst.
        val iconRes = if (amount in 1..99) {
            R.mipmap.ic_double_diamond
        } else {
            R.mipmap.ic_jewelry_burst
        }
        binding.iconDiamonds.setImageResource(iconRes)
        val progress = AppUtils.toPercent(useGem, AppUtils.sessionLimit)
        binding.incomeProgreeBar.progress = progress.toFloat()
        binding.incomeProgreeBar.max = 100f
        // Once progress reaches 100, the got-all-points message replaces the remaining-amount text
        // set above.
        if (progress >= 100) {
            binding.incomeDes.text = AppUtils.getApplication().getString(R.string.got_all_points)
        }
        SoundPlayer.play(AppUtils.getApplication(), R.raw.sound_n6)
        binding.incomeWallet.setOnClickListener(
            IncomeWalletListener(
                dialogUtil,
                binding,
                customDialog,
                activity
            )
        )
        binding.tvOk.text = AppUtils.getApplication().getString(okTextRes)
        binding.tvOk.setOnClickListener(
            IncomeOkListener(dialogUtil, binding, onDismiss, customDialog)
        )
        dialogUtil.layoutAdContainer(binding.adContainer)
        dialogUtil.startScaleAnimation(binding.tvOk)
    }
}
