/*
 * Returns the remote config boolean is_open_web_when_got_reward, read again on each call.
 */
package com.game.fungame.util

import app.core.RemoteConfig

object OpenWebConfigProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return RemoteConfig.getInstance().getBoolean("is_open_web_when_got_reward")
    }
}
