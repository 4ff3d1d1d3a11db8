/*
 * Loads the hot list from the network once, inserts a single ad entry, and then hands it to
 * observers ten items at a time through popularLiveData. A call with isRefresh false fetches and
 * resets paging to the first slice. Later calls with isRefresh true post the next slice of the
 * cached popularLists. Each post carries only that slice, not the items posted before it. Both
 * paths go through postRange, which drops any out-of-bounds range.
 */
package com.game.fungame.module.Discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.game.fungame.data.bean.PopularBean
import com.game.fungame.data.net.HttpUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.math.ceil

class DiscoverViewModel : ViewModel() {
    /**
     * Number of slices already posted. It goes back to 1 after each fetch that returns data.
     */
    var currentPage = 1
    var totalPages = 0
    var pageSize = 10
    val popularLiveData = MutableLiveData<List<PopularBean>>()
    lateinit var popularLists: List<PopularBean>
    fun getHot(isRefresh: Boolean) = viewModelScope.launch {
        if (isRefresh) {
            // Paging can only run after a fetch has filled popularLists, so a call before that
            // does nothing.
            if (!::popularLists.isInitialized) return@launch
            if (currentPage >= totalPages) return@launch
            // With 26 items: start 10 gives end 20, then start 20 gives end 26. The page count is
            // ceil(26/10) = 3, so the call after that stops at the check above.
            val start = pageSize * currentPage
            val end =
                if ((start + pageSize) > popularLists.size) popularLists.size else start + pageSize
            postRange(start, end)
            ++currentPage
        } else {
            HttpUtil.getInstance().getHotList2().onStart {

            }.map {
                val popularBeanList = arrayListOf<PopularBean>()
                if (it.data.isNotEmpty()) {
                    it.data.forEach { item ->
                        popularBeanList.add(PopularBean(item, 0))
                    }
                    // The ad entry goes in at index 2, or at the last existing index when there
                    // are one or two games. For example, one game puts it at 0 and two games put
                    // it at 1.
                    popularBeanList.add(
                        if (popularBeanList.size <= 2) popularBeanList.size - 1 else 2,
                        PopularBean(null, 1)
                    )
                }
                return@map popularBeanList
            }.catch {

            }.onCompletion {

            }.collectLatest {
                // An empty response leaves the previous list and paging state untouched.
                if (it.isNotEmpty()) {
                    currentPage = 1
                    totalPages = ceil(it.size.toDouble() / pageSize).toInt()
                    popularLists = it
                    postRange(
                        0,
                        if (currentPage * pageSize >= popularLists.size) popularLists.size else pageSize * currentPage
                    )
                }
            }
        }
    }

    private fun postRange(start: Int, end: Int) {
        // start must be below the size, so an empty list or an exhausted range posts nothing.
        if (start >= 0 && end >= 0 && start < popularLists.size && end <= popularLists.size) {
            popularLiveData.postValue(popularLists.subList(start, end))
        }
    }
}
