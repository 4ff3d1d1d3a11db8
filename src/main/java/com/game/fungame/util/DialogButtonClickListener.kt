/*
 * One click listener serves two dialogs, chosen by type. Type 0 checks the account-confirm form,
 * sends the name through HttpUtil and closes the dialog. Any other type cancels a pending
 * auto-dismiss, hides the random dialog's ad container, requests an interstitial ad and dismisses.
 */
package com.game.fungame.util

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.game.fungame.R
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.databinding.LayoutAccountConfirmDialogBinding
import com.game.fungame.databinding.LayoutRandomDialogBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import handler.HandlerHolder
import toast.ToastUtil
import kotlin.jvm.internal.Ref
import app.core.AdAnalytics
import app.core.AppUtils

/**
 * The meaning of all three constructor arguments depends on type; a mismatch between type and the
 * values passed makes the casts fail with ClassCastException.
 */
class DialogButtonClickListener<T : Any?>(
    private val binding: T,
    private val dialogRef: Any?,
    private val callback: Any?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(it: View) {
        // Only 0 selects the account form; every other value, negative ones included, goes to the
        // random-dialog branch.
        when (type) {
            0 -> {
                val myBinding = binding as LayoutAccountConfirmDialogBinding
                val dialog = dialogRef as Ref.ObjectRef<AlertDialog>
                val callback = callback as Function1<Any, Unit>

                val emial = myBinding.emial.text.toString()
                val name = myBinding.name.text.toString()
                val emial2 = myBinding.emialComfirm.text.toString()
                // Empty checks come first, so a blank field shows the input tip even when the two
                // emails also differ; the comparison is exact, case included.
                if (TextUtils.isEmpty(emial) || TextUtils.isEmpty(emial2) || TextUtils.isEmpty(name)) {
                    ToastUtil.show(AppUtils.getApplication().getString(R.string.tip_input_account_info))
                } else if (emial != emial2) {
                    ToastUtil.show(AppUtils.getApplication().getString(R.string.tip_input_comfirm_account_info))
                } else {
                    AdAnalytics.getInstance().postEvent(
                        "c_b_save_info"
                    )
                    // The dialog is dismissed right after this request is sent, without waiting
                    // for AccountInfoConfirmAction to receive the reply.
                    HttpUtil.getInstance().postName(
                        name,
                        AccountInfoConfirmAction(emial, name, callback)
                    )
                    dialog.element?.dismiss()
                }
            }
            else -> {
                // In this branch the arguments are reused: binding is the DialogUtil, dialogRef is
                // the view binding and callback is the dialog.
                val myBinding = binding as DialogUtil
                val dialogRandomRewardBinding = dialogRef as LayoutRandomDialogBinding
                val dialog = callback as CustomDialog?

                myBinding.dismissTask?.let { HandlerHolder.mainHandler.removeCallbacks(it) }

                AdAnalytics.getInstance().postEvent(
                    "c_b_random_dialog_cancel"
                )

                // The hide is posted, so it happens after this handler finishes.
                dialogRandomRewardBinding.adContainer.post { dialogRandomRewardBinding.adContainer.visibility = View.GONE }
                myBinding.showInterstitialAd(
                    "random_dialog_dismiss",
                    DialogShowAdWhenDismissAction
                )
                dialog?.dismiss()
            }
        }
    }
}
