/*
 * Shows DialogUtil's user-unknown dialog with the first new-user guide string, read from the
 * application context.
 */
package com.game.fungame.util

import app.core.AppUtils
import com.game.fungame.R

internal class SignInGuideAction(private val util: DialogUtil) : () -> Unit {
    override fun invoke() {
        util.showUserUnknownDialog(AppUtils.getApp().getString(R.string.new_user_guide_1))
    }
}
