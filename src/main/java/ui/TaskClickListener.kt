package ui

import android.view.View
import com.game.fungame.data.bean.BaseGameBean.DataDTO.TasksDTO

/** Taps on a game task row: claim its reward, or go on playing toward it. */
interface TaskClickListener {
    fun onClaim(position: Int, tasksDTO: TasksDTO, view: View)

    fun onContinue(position: Int, tasksDTO: TasksDTO, view: View)
}
