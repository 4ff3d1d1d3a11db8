package com.game.fungame

import androidx.core.view.GravityCompat
import com.game.fungame.databinding.ActivityMainBinding
import com.kongzue.dialogx.interfaces.BaseDialog

/** The user's panel (avatar, id, name, language, links): the main screen's drawer. */
object UserDialog {
    @JvmStatic
    fun showIn() {
        val activity = BaseDialog.getTopActivity() as? MainActivity ?: return
        (activity.binding as ActivityMainBinding).drawerLayoutMain.openDrawer(GravityCompat.START)
    }
}
