/*
 * Keeps a list of tasks and publishes it through LiveData, marking each task complete from
 * per-task counts stored as JSON in MMKV. The first getTasks fetches from the network, shows a
 * wait dialog during the fetch, and caches the result. Later calls reuse the cache and only
 * recompute the flags. getCoins sends a coin request and refreshes the list in its callback.
 */
package com.game.fungame.module.tasks

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.game.fungame.R
import com.game.fungame.data.bean.TaskBean
import com.game.fungame.data.net.HttpUtil
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TasksViewModel :ViewModel() {
    /**
     * Once set, getTasks skips the network and updates the complete flag on these same objects in
     * place.
     */
    private var tasks:List<TaskBean.DataDTO>? = null
    val tasksLiveData = MutableLiveData<List<TaskBean.DataDTO>>()

    fun getCoins(id: Int) = viewModelScope.launch {
        HttpUtil.getInstance().getTasksCoins(id) {
            // The refresh runs in the coin request's callback, so it takes the cached path if
            // tasks are already loaded.
            getTasks()
        }
    }

    fun getTasks()= viewModelScope.launch {
        if (tasks!=null){
            tasks!!.asSequence().forEach {
                // a task is complete once its stored completion count reaches the required times
                val map=MMKV.defaultMMKV().decodeString("tasks_complete_map")
                // Keys are task ids and values are counts, both as strings; e.g. {"7":"3"} for a
                // task with times 3 gives count 3 and complete true; an empty map or a missing id
                // gives 0.
                val count=if (TextUtils.isEmpty(map)) 0 else
                    Gson().fromJson<Map<String, String>>(map, Map::class.java).toMutableMap()[it.id.toString()]?.toInt()
                        ?:0
                it.complete=count>=it.times
            }
            tasksLiveData.postValue(tasks)
            return@launch
        }
        HttpUtil.getInstance().getTasks().onStart {
            WaitDialog.show(R.string.loading)
        }.catch {  }.onCompletion {
            WaitDialog.dismiss()
        }.map { bean ->
            bean.data.asSequence().forEach {
                val map=MMKV.defaultMMKV().decodeString("tasks_complete_map")
                val count=if (TextUtils.isEmpty(map)) 0 else
                    Gson().fromJson<Map<String, String>>(map, Map::class.java).toMutableMap()[it.id.toString()]?.toInt()
                        ?:0
                it.complete=count>=it.times
            }
            bean.data
        }.collectLatest{
            tasks=it
            tasksLiveData.postValue(it)
        }
    }
}
