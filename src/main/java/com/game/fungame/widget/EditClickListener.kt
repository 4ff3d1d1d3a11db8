package com.game.fungame.widget

import android.content.Context
import android.view.View
import com.game.fungame.util.DialogUtil

/** The drawer's edit button: the account dialog saves a new name, then the title bar shows it. */
class EditClickListener(val context: Context, val drawer: GameMainDrawer) : View.OnClickListener {
    override fun onClick(view: View?) {
        DialogUtil.instance.showAccountConfirmDialog(context, UpdateTitleBarNameCallback(drawer))
    }
}
