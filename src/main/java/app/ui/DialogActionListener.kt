/*
 * One click listener serves three dialog buttons, chosen by the action code. 0 calls back on
 * PlayGameActivity, 1 dismisses the AlertDialog held in a Ref.ObjectRef, and any other value
 * starts an email send intent and then dismisses the CustomDialog. The type that target must have
 * therefore depends on action, and a mismatch throws ClassCastException on click.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.game.fungame.module.GameDetail.PlayGameActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.safedk.android.utils.Logger
import kotlin.jvm.internal.Ref

class DialogActionListener : View.OnClickListener {
	val action: Int
	val target: Any?

	constructor(target: Any?, action: Int) {
		this.target = target
		this.action = action
	}

	override fun onClick(v: View) {
		//0 返回，1 关闭弹窗，其余 发送邮件
		when (action) {
			0 -> (target as PlayGameActivity).onBackPressed()
			1 -> ((target as Ref.ObjectRef<*>).element as AlertDialog?)?.dismiss()
			else -> {
				val dialog = target as CustomDialog?
				val context = BaseDialog.getContext()
				val emailIntent = Intent(Intent.ACTION_SEND)
				emailIntent.type = "message/rfc822"
				emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
				try {
					// A missing mail app is swallowed so that the dialog still gets dismissed.
					startActivityLogged(context!!, emailIntent)
				} catch (e: ActivityNotFoundException) {
				}
				dialog?.dismiss()
			}
		}
	}

	companion object {
		@JvmStatic
		fun startActivityLogged(context: Context, intent: Intent?) {
			Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
			if (intent == null) {
				return
			}
			context.startActivity(intent)
		}
	}
}
