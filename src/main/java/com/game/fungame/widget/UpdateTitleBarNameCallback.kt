/*
 * Ignores its string argument and posts "update_title_bar_name" to the drawer's view model, if one
 * is set.
 */
package com.game.fungame.widget

class UpdateTitleBarNameCallback(private val drawer: GameMainDrawer): (String) -> Unit{
    override fun invoke(p1: String) {
        drawer.viewModel?.message?.value = "update_title_bar_name"
    }
}
