/*
 * Binds the game reward dialog. It works out the coin amount, fills the reward and dollar-estimate
 * texts, labels and underlines the cancel link, and sets the claim label from the config multiple.
 * Cancel clicks go to GameRewardCancelListener with the binding, tag, config, amount and
 * cancelCallback; claim clicks go to RewardClaimListener with onGetIt. Last, DialogUtil lays out
 * the ad container and animates the claim row.
 */
package com.game.fungame.util

import android.graphics.Paint
import android.view.View
import com.game.fungame.R
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.databinding.LayoutGameRewardDialogBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import app.core.AppUtils
import app.core.RewardClaimListener
import app.core.RewardUtils

class GameRewardDialogCallback(
    private val reward: Long,
    private val config: LoginBean.DataDTO.ConfigDTO?,
    private val dialogUtil: DialogUtil,
    private val tag: String,
    private val cancelCallback: () -> Unit,
    private val onGetIt: () -> Unit,
) : OnBindView<CustomDialog>(R.layout.layout_game_reward_dialog) {
    override fun onBind(customDialog: CustomDialog, v: View) {
        // A positive reward wins; otherwise the config coin count is used, and 500 when config or
        // its coins is null. Reward 0 with coins 800 gives 800; reward 0 and no config gives 500.
        val realReward =
            if (reward > 0) reward else config?.coins?.toLong()
                ?: 500L
        val binding = LayoutGameRewardDialogBinding.bind(v)
        if (RewardUtils.isUserTypeOneOrThree()) {
            binding.tvExchangeDollar.visibility = View.GONE
        } else {
            binding.tvExchangeDollar.visibility = View.VISIBLE
        }
        // Config must be non-null from here on, as the !! throws otherwise; isAd of 1 shows the
        // cancel string, any other value the no-points string.
        binding.tvCancel.text =
            AppUtils.getApplication()
                .getString(if (config!!.isAd == 1) R.string.cancel else R.string.no_points)
        binding.tvCancel.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvCancel.setOnClickListener(
            GameRewardCancelListener(
                dialogUtil,
                binding,
                tag,
                customDialog,
                config,
                realReward,
                cancelCallback
            )
        )


        binding.reward.text = " $realReward"
        binding.tvExchangeDollar.text =
            "\u2248" + v.context.getString(R.string.me) + " " + AppUtils.toSecondsString(realReward)
        // A multiple above 1 appends " x N" to the claim label, so multiples 3 gives the get-it
        // text plus " x 3"; 1 or less keeps the plain label.
        val isAd = if (config?.multiples!! > 1) {
            false
        } else {
            true
        }

        binding.tvGem.text =
            if (isAd) AppUtils.getApplication().getString(R.string.get_it) else AppUtils.getApplication()
                .getString(R.string.get_it) + " x ${config.multiples}"

        binding.tvGem.setOnClickListener(
            RewardClaimListener(
                dialogUtil,
                binding,
                customDialog,
                onGetIt
            )
        )
        dialogUtil.layoutAdContainer(binding.adContainer)
        dialogUtil.startScaleAnimation(binding.llGem)

    }
}
