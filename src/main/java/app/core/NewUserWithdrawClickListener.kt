package app.core

import android.view.View
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.databinding.LayoutNewUserRewardDialogBinding
import com.game.fungame.util.DialogUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Ref

/**
 * 新用戶提現點擊監聽器
 */
class NewUserWithdrawClickListener(
    private val dialogUtil: DialogUtil,
    private val dialog: CustomDialog?,
    private val binding: Ref.ObjectRef<LayoutNewUserRewardDialogBinding>,
    private val clickListener: Function0<Unit>
) : View.OnClickListener {

    override fun onClick(view: View) {
        AdAnalytics.postEvent("c_b_new_user_withdraw") //Kochava埋点确认
        // The showing flag is cleared before dismissal so DialogUtil no longer treats this dialog
        // as open.
        dialogUtil.isShowing = false
        dialog?.dismiss()
        binding.element.tvWithdraw.clearAnimation()
        clickListener.invoke()
        val adContainer = binding.element.adContainer
        // Posting defers the hide until the current click handling, including the callback, has
        // finished.
        adContainer.post {
            adContainer.visibility = View.GONE
        }
        // The coin request is only sent when a type-9 config exists; otherwise nothing is posted. A
        // list of values pays the 500 that the dialog shows for it.
        RewardUtils.findConfigByType(9)?.let {
            HttpUtil.getInstance().postCoins(9, it.coins.toIntOrNull() ?: 500, 0, 0)
        }
    }
}
