/*
 * Holds LiveData for sign-ins and the daily and today task lists, fed by collectors that follow
 * the Room tables. It also writes single rows back on the IO dispatcher. All jobs run in
 * viewModelScope and are cancelled when the ViewModel is cleared.
 */
package com.game.fungame.module.Exchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.game.fungame.data.bean.SignInBean
import com.game.fungame.data.bean.TodayTaskBean
import com.game.fungame.data.room.RoomUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExchangeViewModel : ViewModel() {
    val dailyTasks: MutableLiveData<List<TodayTaskBean?>?> = MutableLiveData()
    val todayTasks: MutableLiveData<List<TodayTaskBean?>?> = MutableLiveData()
    val signIns: MutableLiveData<List<SignInBean>> = MutableLiveData()

    /**
     * The returned Job lets the caller join or cancel the write.
     */
    fun updateDb(bean: TodayTaskBean): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            RoomUtils.getInstance().update(bean)
        }
    }

    fun updateDb(bean: SignInBean): Job = viewModelScope.launch(Dispatchers.IO) { SignInUpdater(bean).update() }

    /** Each of these follows its Room table: the lists above change whenever the rows do. */
    fun getSignIns(): Job = viewModelScope.launch { SignInsCollector(this@ExchangeViewModel).collectIn(this) }

    /**
     * Calling a getter twice starts a second collector, so that list is posted twice per change.
     */
    fun getTodayTasks(): Job = viewModelScope.launch { TodayTasksCollector(this@ExchangeViewModel).collectIn(this) }

    fun getDailyTasks(): Job = viewModelScope.launch { DailyTasksCollector(this@ExchangeViewModel).collectIn(this) }
}
