/*
 * Binds the check-in reward layout: it fills the coin amount, the claim label and the dollar
 * estimate from the config, then hands cancel and claim clicks to separate listener classes. The
 * view binding sits in a Ref.ObjectRef that is passed to both listeners, so they work on the same
 * views that were bound here. Ad container layout and the scale animation on llGem run last, after
 * all text and listeners are set.
 */
package app.core

import android.graphics.Paint
import android.view.View
import com.game.fungame.R
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.databinding.LayoutCheckInDialog2Binding
import com.game.fungame.util.CheckInCancelClickListener
import com.game.fungame.util.CheckInClaimClickListener
import com.game.fungame.util.DialogUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Ref

/**
 * 簽到對話框
 */
class CheckInDialog(
    private val config: LoginBean.DataDTO.ConfigDTO,
    private val dialogUtil: DialogUtil,
    private val onGemClick: () -> Unit
) : com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>(R.layout.layout_check_in_dialog2) {

    override fun onBind(dialog: CustomDialog?, v: View) {
        val binding = Ref.ObjectRef<LayoutCheckInDialog2Binding?>()
        binding.element = LayoutCheckInDialog2Binding.bind(v)

        binding.element!!.tvCancel.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // The dollar estimate is hidden for the user types that RewardUtils.isUserTypeOneOrThree
        // reports.
        binding.element!!.tvExchangeDollar.visibility = if (RewardUtils.isUserTypeOneOrThree()) View.GONE else View.VISIBLE

        var ticket: Boolean
        binding.element!!.tvCancel.setOnClickListener(CheckInCancelClickListener(dialogUtil, binding, config, dialog))

        // A null coins value shows 3000.
        val coins = config.coins?.toLong() ?: 3000L
        // With multiples at 1 or below the label is the plain check-in text; with multiples 3 it
        // becomes that text plus " x 3".
        ticket = config.multiples <= 1
        binding.element!!.tvGem.text = if (ticket) AppUtils.getApplication().getString(R.string.check_in_ok) else AppUtils.getApplication().getString(R.string.check_in_ok) + " x " + config.multiples
        binding.element!!.reward.text = " $coins"
        binding.element!!.tvExchangeDollar.text = "≈" + v.context.getString(R.string.dollars) + ' ' + AppUtils.toSecondsString(coins)

        binding.element!!.tvGem.setOnClickListener(CheckInClaimClickListener(dialogUtil, binding, dialog, config, onGemClick))

        dialogUtil.layoutAdContainer(binding.element!!.adContainer)

        dialogUtil.startScaleAnimation(binding.element!!.llGem)
    }
}
