/*
 * Runs one step chosen by DialogUtil's retryCount, then logs a "p_continue_" analytics event named
 * after that step. Values 1 to 6 each show a dialog, post an EventBus message or open
 * GameSpinActivity, and each writes a name into the shared ObjectRef. Any other value leaves the
 * ref as it was, so the event reuses whatever name it already held. This class never increments
 * retryCount; only the 6 branch changes it, resetting it to 0.
 */
package com.game.fungame.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.core.AdAnalytics
import app.core.RewardUtils
import app.core.TaskRewardDialog
import org.greenrobot.eventbus.EventBus
import com.game.fungame.data.bean.EventPushMsg
import com.game.fungame.module.GameDetail.GameSpinActivity
import com.kongzue.dialogx.interfaces.BaseDialog
import com.safedk.android.utils.Logger
import kotlin.jvm.internal.Ref

internal class DialogContinueAction(
    private val dialogUtil: DialogUtil,
    private val eventName: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        when (dialogUtil.retryCount) {
            1 -> {
                dialogUtil.showSurpriseEggDialog()
                eventName.element = "surprise_egg"
            }

            6 -> {
                eventName.element = "game_spin"
                // The top activity is the launch context; the intent is built from it as well.
                val activity: Activity = BaseDialog.getTopActivity()
                startActivity(
                    activity,
                    Intent(
                        BaseDialog.getTopActivity(),
                        GameSpinActivity::class.java
                    )
                )
                // Resetting makes 6 the last step; the other branches leave retryCount unchanged.
                dialogUtil.retryCount = 0
            }

            5 -> {
                EventBus.getDefault().post(EventPushMsg(0, 1))
                eventName.element = "float_gold"
            }

            4 -> {
                EventBus.getDefault().post(EventPushMsg(0, 2))
                eventName.element = "float_gem"
            }

            3 -> {
                dialogUtil.showRandomDialog()
                eventName.element = "random"
            }

            2 -> {
                // Without a type-44 config nothing is shown, but the name is still set, so
                // p_continue_play_web is logged anyway.
                RewardUtils.findConfigByType(44)?.let {
                    AdAnalytics.instance.postEvent("p_play_web_dialog")
                    val dialog = dialogUtil.initCustomDialog()
                    dialog.setCustomView(TaskRewardDialog(
                        it,
                        dialogUtil
                    ))
                    dialog.refreshUI()
                    dialog.show()
                }
                eventName.element = "play_web"
            }
        }

        // Example: retryCount 3 shows the random dialog and logs p_continue_random.
        AdAnalytics.instance.postEvent("p_continue_" + eventName.element)
    }

    companion object {
        // Logs the call, then starts the activity if an intent is given
        @JvmStatic
        fun startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is still logged, but no activity starts.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
