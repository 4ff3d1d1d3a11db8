/*
 * Handles the check-in dialog's claim button. It logs an analytics event, hides the ad container
 * and asks AdLoader to show an ad of kind 1 on the top activity. SignInRewardAction handles the ad
 * result, and the dialog is dismissed without waiting for it.
 */
package com.game.fungame.util

import android.view.View
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.databinding.LayoutCheckInDialog2Binding
import com.game.fungame.module.ad.AdLoader
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import kotlin.jvm.internal.Ref
import app.core.AdAnalytics

class CheckInClaimClickListener(
    private val owner: DialogUtil,
    private val bindingRef: Ref.ObjectRef<*>,
    private val dialog: CustomDialog?,
    private val configData: LoginBean.DataDTO.ConfigDTO,
    private val watchAd: Function0<Unit>
) : View.OnClickListener {

    /**
     * Claim posts no coins itself; SignInRewardAction receives configData and watchAd to act
     * after the ad.
     */
    override fun onClick(p0: View?) {
        AdAnalytics.getInstance().postEvent(
            "c_b_checkin_claim"
        )
        // The element must be a LayoutCheckInDialog2Binding, or the adContainer access throws
        // ClassCastException.
        val bind = bindingRef as Ref.ObjectRef<LayoutCheckInDialog2Binding>
        bind.element.adContainer.visibility = View.GONE
        // SignInRewardAction is handed owner, configData and watchAd so that it can run the reward
        // step when the ad result arrives.
        AdLoader.getInstance().showAd(
            1,
            BaseDialog.getTopActivity(),
            "check_in_dialog_claim",
            SignInRewardAction(
                owner,
                configData,
                watchAd
            )
        )

        // This runs as soon as showAd returns, so the dialog is already closing while the ad flow
        // goes on.
        dialog?.dismiss()
    }
}
