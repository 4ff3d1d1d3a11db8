/*
 * Adapts an Int callback, such as HttpUtil's coin result, to show the income dialog.
 */
package com.game.fungame.module.GameDetail

import com.game.fungame.util.DialogUtil

object ShowIncomeDialogAction : (Int) -> Unit {
    override fun invoke(it:Int) {
        DialogUtil.instance.showIncomeDialog(it)
    }
}
