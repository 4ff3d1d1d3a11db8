/*
 * Handles the check-in dialog's cancel button. It requests an interstitial ad with
 * SignInGuideAction as the follow-up, hides the ad container, calls checkedIn, posts the
 * configured coins, closes the dialog and logs an event.
 */
package com.game.fungame.util

import android.view.View
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.databinding.LayoutCheckInDialog2Binding
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Ref
import app.core.AdAnalytics

class CheckInCancelClickListener(
    private val owner: DialogUtil,
    private val bindingRef: Ref.ObjectRef<*>,
    private val configData: LoginBean.DataDTO.ConfigDTO,
    private val dialog: CustomDialog?
): View.OnClickListener {
    override fun onClick(it: View) {
        //关闭弹窗时展示插屏
        owner.showInterstitialAd(
            "check_in_dialog_dismiss",
            SignInGuideAction(owner)
        )
        // The field is typed ObjectRef<*>, so its element must really be a
        // LayoutCheckInDialog2Binding; otherwise reading adContainer throws ClassCastException.
        val bind = bindingRef as Ref.ObjectRef<LayoutCheckInDialog2Binding>
        // Hiding is posted to the view's queue, so it runs after this click handler returns.
        bind.element.adContainer.post { bind.element.adContainer.visibility = View.GONE }
        //退出时每日签到即为成功
        owner.checkedIn()
        // The coin amount comes from configData.coins via toInt(), and the next two arguments are
        // passed as 0.
        owner.postCoins(
            configData,
            configData.coins.toInt(),
            0,
            0,
            SignInNoOpAction.instance
        )

        dialog?.dismiss()
        AdAnalytics.getInstance().postEvent(
            "c_b_checkin_cancel"
        )
    }
}
