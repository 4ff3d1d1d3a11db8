/*
 * Handles the float dialog button: it sends an analytics event, posts the reward through
 * DialogUtil and closes the dialog.
 */
package app.core

import android.view.View
import handler.HandlerHolder
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.databinding.LayoutFloatDialogBinding
import com.game.fungame.util.DialogUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Ref

/**
 * 浮動對話框點擊監聽器
 */
class FloatDialogClickListener(
    private val dialogUtil: DialogUtil,
    private val isGold: Ref.BooleanRef,
    private val config: LoginBean.DataDTO.ConfigDTO,
    private val rewardCount: Int,
    private val rewardType: Int,
    private val result: Function0<Unit>,
    private val binding: LayoutFloatDialogBinding,
    private val dialog: CustomDialog?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Cancels any pending auto-dismiss runnable so it does not run after this manual dismiss.
        dialogUtil.dismissTask?.let { HandlerHolder.mainHandler.removeCallbacks(it) }
        // isGold false sends "float_diamond_get_1"; true sends "float_gold_cancel".
        if (!isGold.element) {
            AdAnalytics.postEvent("float_diamond_get_1")
        } else {
            AdAnalytics.postEvent("float_gold_cancel")
        }
        dialogUtil.postCoins(config, rewardCount, rewardType, 0, result)
        binding.adContainer.visibility = View.GONE
        dialog?.dismiss()
    }
}
