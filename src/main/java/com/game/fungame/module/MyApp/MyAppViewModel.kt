/*
 * Loads one page of web-page entries through HttpUtil and publishes it in myList for observers.
 * Loading starts, fails and finishes without any visible effect, so only successful results reach
 * the LiveData.
 */
package com.game.fungame.module.MyApp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.game.fungame.data.net.HttpUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MyAppViewModel : ViewModel() {
    val myList = MutableLiveData<ArrayList<MyWebPageBean>>()
    fun getMyList(page: Int) {
        viewModelScope.launch {
            HttpUtil.getInstance()
                .getMyList(page)
                .onStart {

                }
                .catch {

                }
                .onCompletion {

                }
                .collectLatest {
                    // Each emission replaces the whole list, so observers see only the latest page
                    // and no earlier pages.
                    myList.postValue(it.data)
                }
        }
    }
}
