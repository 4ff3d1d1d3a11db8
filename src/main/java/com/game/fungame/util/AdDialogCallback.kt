/*
 * Binds the ad dialog layout when a CustomDialog shows it. It finds the ad container and the
 * dismiss and exit labels, then gives each label a click listener built from that container and
 * the dialog. Only the exit listener also gets the exitCallback passed to the constructor.
 */
package com.game.fungame.util

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.game.fungame.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import app.core.ClearViewsDismissListener
import app.core.ExitClickListener

class AdDialogCallback(val exitCallback: () -> Unit) : OnBindView<CustomDialog>(R.layout.ad_dialog) {
    override fun onBind(customDialog: CustomDialog, view: View) {
        val adContainer = view.findViewById<FrameLayout>(R.id.ad_container)
        val dismiss = view.findViewById<TextView>(R.id.dismiss)
        val exit = view.findViewById<TextView>(R.id.exit)
        dismiss.setOnClickListener(ClearViewsDismissListener(adContainer, customDialog))
        exit.setOnClickListener(
            ExitClickListener(
                adContainer,
                customDialog,
                exitCallback
            )
        )

    }
}
