package com.game.fungame.module.Category

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.game.fungame.R
import com.game.fungame.data.bean.GameBean
import com.game.fungame.data.net.HttpUtil
import game.GameLauncher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * Opens a category list game: finds the full game of the tapped record ("item") among the
 * server's games and shows its detail screen, whose back returns to the category list.
 */
class GameConfigActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val record = intent.getSerializableExtra("item") as? GameBean.DataDTO.RecordsDTO
        lifecycleScope.launch {
            val game = record?.let {
                HttpUtil.getInstance().getHotList2().catch { }.firstOrNull()?.data?.firstOrNull { game -> game.id == it.id }
            }
            if (game != null) {
                GameLauncher.instance.open(this@GameConfigActivity, game, true)
            } else {
                ToastUtil.show(getString(R.string.load_failed))
            }
            finish()
        }
    }
}
