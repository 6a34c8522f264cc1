/*
 * Holds the search and history flow shared by the screens that pick music for a new playlist, and
 * leaves mode changes, menu and snackbar output and cancelling to subclasses. Each query runs as a
 * use case on the executor under the subclass tags, and its success listener calls back into the
 * abstract mode methods. An empty keyword shows search history and falls back to loadList when
 * there is none; a real query is recorded as a recent suggestion, and its results update the list,
 * snackbar and save menu together. initSearchRecentSuggestions must run before queries can be
 * recorded.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic

import android.content.Context
import android.provider.SearchRecentSuggestions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.lanretix.android.UtaPass.data.model.SearchHistory
import com.lanretix.android.UtaPass.data.model.uidata.FindLocalTrackUIData
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic.FindLocalMusicUIDataUseCase

import javax.inject.Provider

abstract class SelectMusicBaseViewModel(private val executor: UseCaseExecutor,
                                        private val findLocalMusicUIDataUseCaseProvider: Provider<FindLocalMusicUIDataUseCase>,
                                        private val deleteSearchHistoryUseCaseProvider: Provider<DeleteSearchHistoryUseCase>,
                                        private val getSearchHistoryUseCaseProvider: Provider<GetSearchHistoryUseCase>,
                                        private val loginRepository: LoginRepository) : ViewModel(), LifecycleEventObserver {

    /**
     * Both tags are passed with every use case this class runs on the executor.
     */
    abstract fun getTag(): String
    abstract fun getUiTag(): String
    /**
     * Scope type handed to the local music search use case.
     */
    abstract fun getMusicType() : Int
    abstract fun changeToInitSearchHistoryMode(searchHistoryList: MutableList<SearchHistory>)
    abstract fun changeToOnLoadingMode()
    abstract fun changeToSearchingMode(query: String)
    abstract fun changeToInitListMode(resultList: MutableList<*>)
    abstract fun changeToSearchResultEmptyMode()
    abstract fun emitUpdateSaveMenuStateAction(disableSaveMenu: Boolean)
    abstract fun emitShowSnackbarAction(savedCallbackData: Int)
    abstract fun cancel()
    abstract fun addSelectMusic()
    var query: String? = null
    private var searchRecentSuggestions: SearchRecentSuggestions? = null
    /**
     * Shared success listener that expects the saved item count as its first result; for example,
     * 2 shows a snackbar for 2 and updates the save menu with true.
     */
    var updateTrackOnSuccessListener = UseCase.OnSuccessListener {
        val savedCallbackDataCount = it[0] as Int
        updateSnackbarAndNextMenu(savedCallbackDataCount)
    }

    private fun loadSearchHistory(keyword: String) {
        // Loading mode is shown before the async history lookup, so the view has a state until the
        // listener fires.
        changeToOnLoadingMode()

        val useCase = getSearchHistoryUseCaseProvider.get()
        useCase.setQuery(keyword)
        useCase.setOnSuccessListener {
            val searchHistoryList = it[0] as MutableList<SearchHistory>

            // When there is no history for the keyword, the flow falls through to the full list
            // instead of an empty history view.
            if (searchHistoryList.isEmpty()) {
                loadList()
            } else {
                changeToInitSearchHistoryMode(searchHistoryList)
            }
        }

        executor.asyncExecute(useCase, getTag(), getUiTag())
    }

    /**
     * The base version only shows loading mode; overrides can add the actual loading.
     */
    open fun loadList() {
        changeToOnLoadingMode()
    }

    private fun updateSnackbarAndNextMenu(savedCallbackDataCount: Int) {
        emitShowSnackbarAction(savedCallbackDataCount)
        // A positive count passes true and zero passes false, so 0 saved gives a snackbar for 0
        // and false.
        emitUpdateSaveMenuStateAction(savedCallbackDataCount > 0)
    }

    fun clearSearchResultList() {
        // Clearing the results returns to the history view for an empty keyword.
        loadSearchHistory("")
    }

    fun deleteSearchHistory(searchHistoryId: Int) {
        val useCase = deleteSearchHistoryUseCaseProvider.get()
        useCase.searchHistoryId = searchHistoryId
        useCase.setOnSuccessListener {
            // After a deletion the history is reloaded with an empty keyword, which drops to the
            // full list once the last entry is gone.
            loadSearchHistory("")
        }

        executor.asyncExecute(useCase, getTag(), getUiTag())
    }

    fun initSearchRecentSuggestions(context: Context) {
        // The authority string must match the suggestion provider; until this runs, or after
        // destroy clears it, searches are not recorded.
        searchRecentSuggestions = SearchRecentSuggestions(context,
            "com.lanretix.android.UtaPass.data.common.SearchSuggestionProvider",
            1)
    }

    fun isHighTierUser(): Boolean {
        return loginRepository.isHighTierUser()
    }

    fun startSearch(query: String?) {
        // A null query is ignored outright, with no state change.
        if (query == null) {
            return
        }

        // Trimming only decides whether the query is empty; the stored query, the recorded
        // suggestion and the search all use the original text, so "  rock " is searched with its
        // spaces.
        val formatQuery = query.trim().toString()
        val isQueryEmpty = formatQuery.isEmpty()

        if (!isQueryEmpty) {
            this.query = query
            searchRecentSuggestions?.saveRecentQuery(query, null)

            changeToSearchingMode(query)

            val useCase = findLocalMusicUIDataUseCaseProvider.get()
            useCase.setScopeType(getMusicType())
            useCase.setQuery(query)
            useCase.setOnSuccessListener {
                // Results carry the UI data first and the saved item count second, and both feed
                // updateMusicList.
                val list = (it[0] as FindLocalTrackUIData).resultList
                val savedCallbackDataCount = it[1] as Int
                updateMusicList(list, savedCallbackDataCount)
            }
            executor.asyncExecute(useCase, getTag(), getUiTag())
        }
    }

    fun updateMusicList(list: MutableList<*>, savedCallbackDataCount: Int) {
        // The snackbar and save menu are updated before the list mode, so they reflect the count
        // even when no results came back.
        updateSnackbarAndNextMenu(savedCallbackDataCount)

        if (list.isEmpty()) {
            changeToSearchResultEmptyMode()
        } else {
            changeToInitListMode(list)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // Stopping hands off to the subclass cancel.
                cancel()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Dropping the recorder stops later searches from saving suggestions.
                searchRecentSuggestions = null
            }
            else -> {
                // do nothing
            }
        }
    }
}
