package com.game.fungame.util

import android.graphics.Paint
import android.view.View
import com.game.fungame.R
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.databinding.LayoutCheckInUserUnknownDialogBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlin.jvm.internal.Ref
import app.core.AppUtils

/**
 * Binds the check-in dialog: sets the description, shows the coin reward and wires the cancel and
 * claim buttons.
 */
class CheckInUnknownDialogCallback(
    val des: String,
    private val config: LoginBean.DataDTO.ConfigDTO?,
    private val dialogUtil: DialogUtil,
) :
    OnBindView<CustomDialog>(R.layout.layout_check_in_user_unknown_dialog) {
    override fun onBind(customDialog: CustomDialog, v: View) {
        val binding = LayoutCheckInUserUnknownDialogBinding.bind(v)
        // Both button listeners take the binding in a Ref, as the check-in dialog hands it on.
        val bindingRef = Ref.ObjectRef<LayoutCheckInUserUnknownDialogBinding>()
        bindingRef.element = binding
        binding.tvDes.text = des
        binding.tvCancel.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvCancel.setOnClickListener(DialogCancelClickListener(dialogUtil, bindingRef, customDialog, 0))
        // Falls back to 3000 coins when config or its coins value is null.
        val coins = config?.coins?.toLong() ?: 3000L
        // A missing config or multiple shows the plain label. A multiple above 1 adds " x N" to the
        // claim label; 1 or below shows the plain label.
        val isAd = if (config?.multiples?.let { it > 1 } == true) {
            false
        } else {
            true
        }
        binding.tvGem.text =
            if (isAd) AppUtils.getApplication().getString(R.string.get_it) else AppUtils.getApplication()
                .getString(R.string.get_it) + " x ${config?.multiples}"

        binding.reward.text = " $coins"
        binding.tvGem.setOnClickListener(
            UnknownUserRewardClickListener(
                dialogUtil,
                bindingRef,
                customDialog
            )
        )
        dialogUtil.layoutAdContainer(binding.adContainer)
        dialogUtil.startScaleAnimation(binding.llGem)
    }

}
