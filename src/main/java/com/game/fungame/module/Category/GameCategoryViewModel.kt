package com.game.fungame.module.Category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.game.fungame.data.bean.GameBean
import com.game.fungame.data.net.HttpUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GameCategoryViewModel : ViewModel() {
    val games = MutableLiveData<Result<GameBean>>()
    var page = 1
    var categoryId = 0
    fun requestGame(categoryId: Int, page: Int) = viewModelScope.launch {
        // The arguments are kept so that loadMore continues with the same category from this page.
        this@GameCategoryViewModel.categoryId = categoryId
        this@GameCategoryViewModel.page = page
        GameCategoryViewModel.request(this@GameCategoryViewModel, page, categoryId)
    }

    companion object {
        /**
         * Each result replaces games with that page's response, or the failure. postValue hands it to
         * observers on the main thread.
         */
        suspend fun request(viewModel: GameCategoryViewModel, page: Int, categoryId: Int) {
            HttpUtil.getInstance().getGameList(page, categoryId = categoryId)
                .onStart {
                }
                .catch {
                    // On failure the error is published and the page counter steps back so the page is requested again
                    if (viewModel.page == page) viewModel.page = page - 1
                    viewModel.games.postValue(Result.failure(it))
                }
                .onCompletion {
                }
                .collect { response: GameBean ->
                    viewModel.games.postValue(Result.success(response))
                }
        }
    }

    fun cleaPage() {
        page = 1
    }

    fun loadMore() = viewModelScope.launch {
        // The page advances before the request and is rolled back in request if it fails.
        page++
        GameCategoryViewModel.request(this@GameCategoryViewModel, page, categoryId)
    }
}
