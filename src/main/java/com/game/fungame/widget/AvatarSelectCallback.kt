/*
 * Handles the picker's result by showing a loading dialog and passing the first picked file's real
 * path to HttpUtil.postAvatar. In that callback it stores the returned url with a leading slash
 * under "user_icon", refreshes the drawer icon and tells the view model.
 */
package com.game.fungame.widget

import com.game.fungame.R
import com.game.fungame.data.net.HttpUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mmkv.MMKV
import java.io.File

class AvatarSelectCallback(private val drawer: GameMainDrawer): OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {}

    override fun onResult(result: ArrayList<LocalMedia>) {
		val realPath = result[0].realPath
		WaitDialog.show(drawer.context.getString(R.string.dialog_loading))
		HttpUtil.getInstance().postAvatar(File(realPath)){ url ->
			WaitDialog.dismiss()
			// loadUserIcon reads this key back, so the write has to happen before that call.
			MMKV.defaultMMKV().encode("user_icon", "/$url")

			drawer.loadUserIcon()
			drawer.viewModel?.message?.value = "update_title_bar_avatar"
		}
	}
}
