/*
 * Handles taps on a badge row's button. It compares the fragment's diamond balance with the
 * badge's coin price, shows a toast when the balance is short, and otherwise opens a confirm
 * dialog.
 */
package cn.hutool.core.annotation

import android.view.View
import app.reward.NoOpDialogBindListener
import app.reward.RewardStoreFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.game.fungame.R
import com.game.fungame.data.bean.LoginBean.DataDTO.GiftsDTO
import com.game.fungame.module.Exchange.WithdrawConfirmListener
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import toast.ToastUtil

/** The badge store's buy button: with enough balance, asks to confirm, then buys the badge. */
@Suppress("UNCHECKED_CAST")
class BadgeBuyClickListener(val fragment: RewardStoreFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes the adapter holds GiftsDTO items; any other item type throws ClassCastException.
        val gift = adapter.getItem(position) as GiftsDTO
        // An equal balance is enough. With a 50 price, 50 diamonds open the dialog and 49 show the
        // toast.
        if (fragment.diamondCount < gift.getCoins()) {
            ToastUtil.show(fragment.getString(R.string.balance_insufficient))
            return
        }
        // Nothing is bought here: the dialog shows the gift's name, and only the OK listener
        // receives the gift and the fragment.
        MessageDialog.show(fragment.getString(R.string.redeem), gift.getName(), fragment.getString(R.string.ok), fragment.getString(R.string.cancel))
            .setOkButtonClickListener(WithdrawConfirmListener(gift, fragment) as OnDialogButtonClickListener<MessageDialog>)
            .setCancelButtonClickListener(NoOpDialogBindListener.instance as OnDialogButtonClickListener<MessageDialog>)
    }
}
