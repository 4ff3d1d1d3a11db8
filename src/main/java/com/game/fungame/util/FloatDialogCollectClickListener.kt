/*
 * Handles the collect button of the floating reward dialog. It cancels the owner's pending
 * auto-dismiss, asks AdLoader for an ad of kind 1 with FloatDialogClaimAction to grant amount and
 * extra, hides the ad container and dismisses the dialog. For diamonds it also logs an analytics
 * event.
 */
package com.game.fungame.util

import android.view.View
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.databinding.LayoutFloatDialogBinding
import com.game.fungame.module.ad.AdLoader
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import handler.HandlerHolder
import kotlin.jvm.internal.Ref
import app.core.AdAnalytics

class FloatDialogCollectClickListener(
    private val owner: DialogUtil,
    private val isGold: Ref.BooleanRef,
    private val binding: LayoutFloatDialogBinding,
    private val dialog: CustomDialog?,
    private val configData: LoginBean.DataDTO.ConfigDTO,
    private val amount: Int,
    private val extra: Int,
    private val result: Function0<Unit>
): View.OnClickListener {

    override fun onClick(it: View?) {
        // Removing the pending task keeps the timed dismiss from running after the user has
        // already acted.
        owner.dismissTask?.let { HandlerHolder.mainHandler.removeCallbacks(it) }
        // The placement name depends on isGold, which is read when the click happens, so later
        // changes to the shared ref take effect.
        AdLoader.getInstance().showAd(
            1,
            BaseDialog.getTopActivity(),
            if (isGold.element) "collect_float_gold" else "collect_float_diamond",
            FloatDialogClaimAction(owner, configData, amount, extra, result)
        )
        binding.adContainer.visibility = View.GONE
        dialog?.dismiss()

        // Gold collections log nothing here; only the diamond case posts an event.
        if (!isGold.element) AdAnalytics.getInstance().postEvent(
            "float_diamond_get_5"
        )
    }
}
