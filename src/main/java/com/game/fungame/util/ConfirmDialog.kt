/*
 * Binds the confirm layout inside a DialogX CustomDialog, giving the no button a
 * DispatchClickListener with code 1 and the yes button a DialogActionListener with code 2, both
 * holding the dialog.
 */
package com.game.fungame.util

import android.view.View
import android.widget.TextView
import app.discover.ui.DispatchClickListener
import app.ui.DialogActionListener
import com.game.fungame.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class ConfirmDialog(

) : OnBindView<CustomDialog>(R.layout.layout_confirm_dialog) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val tvOkay = v.findViewById<TextView>(R.id.btn_yes)
        val tvCancel = v.findViewById<TextView>(R.id.btn_no)
        tvCancel.setOnClickListener(DispatchClickListener(dialog, 1))
        tvOkay.setOnClickListener(DialogActionListener(dialog, 2))
    }
}
