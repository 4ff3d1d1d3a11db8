/*
 * Cancel handler shared by two dialogs, chosen by type. Type 0 closes the unknown-user dialog
 * after logging an event and requesting an interstitial ad. Any other type closes the random
 * dialog: it first removes the owner's pending dismissTask from the main handler, then logs an
 * event, hides the ad container and requests an interstitial ad.
 */
package com.game.fungame.util

import android.view.View
import com.game.fungame.databinding.LayoutCheckInUserUnknownDialogBinding
import com.game.fungame.databinding.LayoutRandomDialogBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import handler.HandlerHolder
import kotlin.jvm.internal.Ref
import app.core.AdAnalytics

/**
 * Only type 0 makes binding an ObjectRef of the unknown-user binding; any other value needs a
 * LayoutRandomDialogBinding itself.
 */
class DialogCancelClickListener(
    private val owner: DialogUtil,
    private val binding: Any?,
    private val dialog: CustomDialog?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (type) {
            0 -> {
                val owner = owner
                val bindRef = binding as Ref.ObjectRef<LayoutCheckInUserUnknownDialogBinding>
                val dialog = dialog

                AdAnalytics.getInstance().postEvent(
                    "c_b_unknown_cancel"
                )
                // The ad is requested before the container is hidden and the dialog is dismissed.
                owner.showInterstitialAd(
                    "user_unknown_dialog_dismiss",
                    UserUnknownNoOpAction.instance
                )
                bindRef.element.adContainer.post { bindRef.element.adContainer.visibility =
                    View.GONE }
                dialog?.dismiss()
            }
            else -> {
                val binding = owner
                // The prefix this is needed because the local binding above shadows the field.
                val dialogRandomRewardBinding = this.binding as LayoutRandomDialogBinding
                val dialog = dialog
                // Removing the pending task stops a timed auto-dismiss from firing on a dialog
                // that is already closing.
                binding.dismissTask?.let { HandlerHolder.mainHandler.removeCallbacks(it) }
                AdAnalytics.getInstance().postEvent(
                    "c_b_random_dialog_cancel_push"
                )

                dialogRandomRewardBinding.adContainer.post { dialogRandomRewardBinding.adContainer.visibility = View.GONE }
                binding.showInterstitialAd(
                    "random_dialog_dismiss",
                    DialogShowAdWhenDismissAction
                )


                dialog?.dismiss()
            }
        }
    }
}
