package game

import android.app.Activity
import android.content.Intent
import com.game.fungame.data.bean.BaseGameBean
import com.game.fungame.module.GameDetail.GameDetailActivity

/** Opens a game: its detail screen, where its tasks are and Start plays it. */
class GameLauncher private constructor() {
    /** isFromCategory makes back on the detail screen return to the category list. */
    fun open(activity: Activity, game: BaseGameBean.DataDTO, isFromCategory: Boolean) {
        activity.startActivity(
            Intent(activity, GameDetailActivity::class.java)
                .putExtra("data", game)
                .putExtra("isFromCategory", isFromCategory)
        )
    }

    companion object {
        @JvmField
        val instance = GameLauncher()
    }
}
