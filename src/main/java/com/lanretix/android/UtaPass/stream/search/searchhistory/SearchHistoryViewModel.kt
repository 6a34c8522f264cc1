/*
 * Holds the search-history screen state in a StateFlow and fills it from use cases run on the
 * shared executor. getSearchHistory loads the history and maps the first result to an empty-view
 * or list state. deleteSearchHistory removes one entry and then calls getSearchHistory again on
 * success. Both pass the UI tag, so the ON_STOP handler can cancel them, but only if this object
 * is registered as a lifecycle observer.
 */
package com.lanretix.android.UtaPass.stream.search.searchhistory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.model.SearchHistory
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ChildFragmentScope(childName = "SearchHistory")
class SearchHistoryViewModel @Inject constructor(
    eventBus: EventBus,
    useCaseExecutor: UseCaseExecutor,
    private val getSearchHistoryUseCaseProvider: Provider<GetSearchHistoryUseCase>,
    private val deleteSearchHistoryUseCaseProvider: Provider<DeleteSearchHistoryUseCase>
) : BaseViewModel(eventBus, useCaseExecutor), LifecycleEventObserver {
    /**
     * Stays Empty until the first load succeeds. ShowSearchHistoryEmptyView instead means a load
     * returned an empty list.
     */
    private val _viewState = MutableStateFlow<SearchHistoryViewState>(SearchHistoryViewState.Empty)
    val viewState: StateFlow<SearchHistoryViewState> = _viewState.asStateFlow()

    private fun cancel() {
        executor.cancelUseCaseByTag(UI)
    }

    fun deleteSearchHistory(id: Int) {
        // The id and listener are set on this use-case object before it runs, so both must be in
        // place before asyncExecute.
        val deleteSearchHistoryUseCase = deleteSearchHistoryUseCaseProvider.get()
        deleteSearchHistoryUseCase.searchHistoryId = id
        // Reloads after a delete so the state shows the removal. For example, deleting the only
        // entry leads to ShowSearchHistoryEmptyView.
        deleteSearchHistoryUseCase.setOnSuccessListener { getSearchHistory() }
        this.executor.asyncExecute(deleteSearchHistoryUseCase, TAG, UI)
    }


    fun getSearchHistory() {
        val useCase: UseCase = getSearchHistoryUseCaseProvider.get()
        useCase.setOnSuccessListener { data ->
            // Results that are not a list are ignored
            val list = data[0] as? List<SearchHistory> ?: return@setOnSuccessListener
            if (list.isEmpty()) {
                _viewState.value = SearchHistoryViewState.ShowSearchHistoryEmptyView
            } else {
                _viewState.value = SearchHistoryViewState.ShowSearchHistoryResult(list)
            }
        }
        this.executor.asyncExecute(useCase, TAG, UI)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Only ON_STOP is handled. Nothing here reloads on a later start, so getSearchHistory
            // has to be called again to refresh the state.
            Lifecycle.Event.ON_STOP -> cancel()
            else -> {}
        }
    }

    sealed class SearchHistoryViewState {
        object Empty : SearchHistoryViewState()
        object ShowSearchHistoryEmptyView : SearchHistoryViewState()
        data class ShowSearchHistoryResult(val list: List<SearchHistory>) : SearchHistoryViewState()
    }

    companion object {
        private val TAG: String = SearchHistoryViewModel::class.java.simpleName
        /**
         * This tag is passed by both use-case calls and is the one cancel() targets.
         */
        private val UI: String = SearchHistoryViewModel::class.java.simpleName + "_UI"
    }
}
