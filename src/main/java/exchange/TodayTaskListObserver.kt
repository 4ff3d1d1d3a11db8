package exchange

import androidx.lifecycle.Observer
import app.core.RewardUtils
import com.game.fungame.data.bean.TodayTaskBean
import com.game.fungame.module.Exchange.ExchangeFragment

/**
 * Kind 0: today's tasks from Room fill the task list. Type-2 users lose the web-minutes task
 * (config 43) unless the web page is switched on; everyone else loses both web tasks (43, 44).
 */
class TodayTaskListObserver(val fragment: ExchangeFragment, val kind: Int) : Observer<List<TodayTaskBean?>?> {
    override fun onChanged(value: List<TodayTaskBean?>?) {
        val list = value.orEmpty().filterNotNull()
        fragment.todayTaskAdapter.setList(
            if (RewardUtils.isUserTypeTwo()) {
                if (fragment.isShowWebPage) list else list.filter { it.configType != 43 }
            } else {
                list.filter { it.configType != 43 && it.configType != 44 }
            }
        )
    }
}
