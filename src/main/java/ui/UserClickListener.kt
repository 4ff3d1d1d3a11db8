/*
 * Copies the user ID stored in MMKV to the clipboard under the label "ID" and confirms with a
 * toast.
 */
package ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.game.fungame.R
import com.tencent.mmkv.MMKV
import toast.ToastUtil

/** Kind 1: a tap on the user ID copies it to the clipboard. */
class UserClickListener(val context: Context, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A missing "user_id" reads as 0, so the clipboard then gets "0".
        val id = MMKV.defaultMMKV().decodeInt("user_id", 0).toString()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("ID", id))
        ToastUtil.show(context.getString(R.string.copied))
    }
}
