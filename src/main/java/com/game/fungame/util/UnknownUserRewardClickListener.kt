/*
 * Handles the reward button of the unknown-user dialog. It logs an event, hides the ad container,
 * dismisses the dialog and then asks AdLoader for an ad of kind 1, with UserUnknownPostCoinsAction
 * receiving owner to act on the result.
 */
package com.game.fungame.util

import android.view.View
import com.game.fungame.databinding.LayoutCheckInUserUnknownDialogBinding
import com.game.fungame.module.ad.AdLoader
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import kotlin.jvm.internal.Ref
import app.core.AdAnalytics

class UnknownUserRewardClickListener(
    private val owner: DialogUtil,
    private val bindingRef: Ref.ObjectRef<*>,
    private val dialog: CustomDialog?
) : View.OnClickListener {

    override fun onClick(it: View) {
        // The ref's element must be a LayoutCheckInUserUnknownDialogBinding, or the adContainer
        // access throws ClassCastException.
        val bind = bindingRef as Ref.ObjectRef<LayoutCheckInUserUnknownDialogBinding>
        AdAnalytics.getInstance().postEvent(
            "c_b_unknown_get"
        )

        // This hide is done directly rather than posted, since the dialog is dismissed on the next
        // line.
        bind.element.adContainer.visibility = View.GONE
        dialog?.dismiss()
        // Shown with an empty placement name. UserUnknownPostCoinsAction handles the result after the
        // dialog is already gone.
        AdLoader.getInstance().showAd(
            1,
            BaseDialog.getTopActivity(),
            "",
            UserUnknownPostCoinsAction(owner)
        )
    }
}
