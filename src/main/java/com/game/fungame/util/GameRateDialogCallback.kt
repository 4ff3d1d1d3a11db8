/*
 * Fills the game-rate dialog when it binds. It attaches a GameRateItemProvider adapter to the
 * recycler view and gives it the list passed to the constructor. It then adds a vertical divider
 * decoration, using the dialog library's top activity as its context.
 */
package com.game.fungame.util

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.game.fungame.R
import com.game.fungame.data.bean.GameRateBean
import com.game.fungame.databinding.LayoutGameRateDescDialogBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView

class GameRateDialogCallback(private val list: List<GameRateBean>) :
    OnBindView<CustomDialog>(R.layout.layout_game_rate_desc_dialog) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = LayoutGameRateDescDialogBinding.bind(v)
        val adapter = GameRateItemProvider(v)
        binding.rvGameRate.adapter = adapter
        adapter.setList(list)
        binding.rvGameRate.addItemDecoration(
            DividerItemDecoration(
                BaseDialog.getTopActivity(),
                DividerItemDecoration.VERTICAL
            )
        )
    }

}
