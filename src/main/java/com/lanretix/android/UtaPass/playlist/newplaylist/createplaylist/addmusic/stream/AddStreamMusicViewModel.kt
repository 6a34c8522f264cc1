/*
 * Drives the add-stream-music screen: autocomplete and search requests, the selected-track count
 * and network changes. Work runs through UseCaseExecutor, and every request is tagged with TAG.
 * Autocomplete, search and selection loading also carry uiTag, which lets cancelUiRequests stop
 * only those. Results are pushed as a persistent UiState through uiState and as one-shot UiEvent
 * values through actions.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.ClearAllSelectMusicUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.ClearSearchResultUseCase
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import javax.inject.Provider
import com.lanretix.android.UtaPass.domain.usecase.search.stream.SearchAutocompleteKeywordUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetSelectStreamMusicUIUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.StartSearchUseCase
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.util.convertFullWidthSpaceToHalfWidth

class AddStreamMusicViewModel @Inject constructor(private val executor: UseCaseExecutor, private val networkInteractor: NetworkInteractor, private val searchAutocompleteKeywordUseCaseProvider: Provider<SearchAutocompleteKeywordUseCase>, private val startSearchUseCaseProvider: Provider<StartSearchUseCase>, private val clearSearchResultUseCaseProvider: Provider<ClearSearchResultUseCase>, private val clearAllSelectMusicUseCaseProvider: Provider<ClearAllSelectMusicUseCase>, private val getSelectStreamMusicUIUseCase: Provider<GetSelectStreamMusicUIUseCase>) : ViewModel(), LifecycleEventObserver {

    init {
        // Ignore the first emitted network state.
        networkInteractor.getNetStatusByFlow()
            .drop(1).launchAndCollect(viewModelScope) {
                emitActionState(UiEvent.NetworkStatusChanged(it.isConnected))
            }
    }

    /**
     * Starts as Cleared. Autocomplete success sets AutoCompleted, a started search sets Searching,
     * and a finished search sets Idle.
     */
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Cleared)
    val uiState = mutableUiState.asStateFlow()
    /**
     * A SharedFlow with no replay, so events emitted while nothing is collecting are lost.
     */
    private val actionFlow = MutableSharedFlow<UiEvent>()
    val actions = actionFlow.asSharedFlow()

    companion object {

        private val TAG = AddStreamMusicViewModel::class.java.simpleName
        private val uiTag = TAG + "_UI"
    }

    /**
     * Leaves work tagged only with TAG running, such as clearing search results or clearing the
     * selection.
     */
    private fun cancelUiRequests() = executor.cancelUseCaseByTag(uiTag)


    fun clearAllSelectMusic() {
        executor.asyncExecute(clearAllSelectMusicUseCaseProvider.get().also {
            it.setReset(false)
        }, TAG)
    }

    /**
     * The success callback receives the current selected count.
     */
    fun loadSelectStreamMusic() {
        executor.asyncExecute(getSelectStreamMusicUIUseCase.get().also {
            it.setOnSuccessListener(::onSelectedCountChanged)
        }, TAG, uiTag)
    }

    /**
     * For example, a count of 3 emits ShowNextMenu(true) then ShowSnackbar(3), while 0 emits
     * ShowNextMenu(false) then ShowSnackbar(0).
     */
    private fun onSelectedCountChanged(data: Array<out Any>) {
        val selectedCount = (data[0] as Int)
        emitActionState(UiEvent.ShowNextMenu(selectedCount > 0))
        emitActionState(UiEvent.ShowSnackbar(selectedCount))
    }

    /**
     * Differs from dismissSearch only in the final state, Cleared rather than Dismissed.
     */
    fun resetSearch() {
        executor.cancelUseCaseByTag(uiTag)
        executor.asyncExecute(clearSearchResultUseCaseProvider.get(), TAG)
        mutableUiState.value = UiState.Cleared
    }

    fun dismissSearch() {
        executor.cancelUseCaseByTag(uiTag)
        executor.asyncExecute(clearSearchResultUseCaseProvider.get(), TAG)
        mutableUiState.value = UiState.Dismissed
    }

    /**
     * Each event is emitted in its own coroutine, so the caller never suspends while collectors
     * are busy.
     */
    fun emitActionState(event: UiEvent) =
        viewModelScope.launch {
            actionFlow.emit(event)
        }

    /**
     * Nothing happens while offline. When online, any pending UI request is cancelled first, so
     * only the newest autocomplete result can arrive.
     */
    fun autoComplete(query: String) {
        if (networkInteractor.isNetworkConnectedByFlow()) {
            cancelUiRequests()
            // The blank check uses the converted text, but the use case receives the query
            // unchanged.
            if (query.convertFullWidthSpaceToHalfWidth.trim().isNotEmpty()) {
                executor.asyncExecute(searchAutocompleteKeywordUseCaseProvider.get().also {
                    it.setQuery(query)
                    it.setOnSuccessListener(::onAutoCompleteResult)
                }, TAG, uiTag)
            }
        }

    }

    /**
     * The first element of the success payload is taken as the suggestion list.
     */
    private fun onAutoCompleteResult(data: Array<out Any>) {
        val list = data[0] as List<Any>
        mutableUiState.value = UiState.AutoCompleted(list)
    }

    /**
     * Unlike autoComplete, this does not check the network before searching.
     */
    fun startSearch(query: String, queryFrom: String) {
        if (query.trim().isEmpty()) {
            return
        }
        cancelUiRequests()
        // A query that is non-blank but empty after convertFullWidthSpaceToHalfWidth still cancels the UI requests,
        // yet starts no search.
        if (query.convertFullWidthSpaceToHalfWidth.trim().isNotEmpty()) {
            // Only the success callback sets Idle; no failure listener is set here, so a failed
            // search leaves the state at Searching.
            mutableUiState.value = UiState.Searching
            executor.asyncExecute(startSearchUseCaseProvider.get().also {
                it.setQuery(query)
                it.setQueryFrom(queryFrom)
                it.setOnSuccessListener(::onSearchFinished)
            }, TAG, uiTag)
        }
    }

    private fun onSearchFinished(data: Array<out Any>) {
        mutableUiState.value = UiState.Idle
    }

    /**
     * Acts only if this ViewModel is added as an observer of a lifecycle; ON_DESTROY then cancels
     * the uiTag requests.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> cancelUiRequests()
            else -> {}
        }
    }

    sealed class UiEvent {
        data class NetworkStatusChanged(val isNetworkConnected: Boolean) : UiEvent()
        data class ShowNextMenu(val isShow: Boolean) : UiEvent()
        data class ShowSnackbar(val selectedCount: Int) : UiEvent()
    }

    sealed class UiState {
        object Idle : UiState()
        object Searching : UiState()
        data class AutoCompleted(val autoCompleteList: List<Any>) : UiState()
        object Cleared : UiState()
        object Dismissed : UiState()
    }
}
