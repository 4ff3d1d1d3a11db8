package tasks

import android.view.View
import com.game.fungame.data.bean.TaskBean
import com.game.fungame.module.tasks.TasksH5Activity

/** Tap on the finished countdown: offers the task's reward. */
class TaskRewardClickListener(val activity: TasksH5Activity, val task: TaskBean.DataDTO) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.showReward(task)
    }
}
