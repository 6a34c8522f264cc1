/*
 * Loads the hot search keywords for the signed-in user and exposes them as a StateFlow of view
 * states. The init block reloads on every login success. getHotKeywords runs a new use case
 * through the executor and maps its result to a state. The ON_STOP lifecycle event cancels work
 * queued under the UI tag.
 */
package com.lanretix.android.UtaPass.stream.search.searchhotkeyword

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.model.SearchHotKeywordInfo
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.search.stream.SearchSuggestKeywordUseCase

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ChildFragmentScope(childName = "SearchHotKeyword")
class SearchHotKeywordViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val loginRepository: LoginRepository,
    private val searchSuggestKeywordUseCaseProvider: Provider<SearchSuggestKeywordUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Empty is the state before any result arrives. ShowHotKeywordEmptyView means a load finished
     * with zero keywords, and ShowHotKeywordResult carries a non-empty list.
     */
    sealed class SearchHotKeywordViewState {
        object Empty : SearchHotKeywordViewState()
        object ShowHotKeywordEmptyView : SearchHotKeywordViewState()
        data class ShowHotKeywordResult(val list: List<SearchHotKeywordInfo>) : SearchHotKeywordViewState()
    }

    companion object {
        private val TAG = SearchHotKeywordViewModel::class.java.simpleName
        /**
         * Tag used for cancellation, for example "SearchHotKeywordViewModel_UI". The same value is
         * passed to asyncExecute and to cancelUseCase, so ON_STOP targets the loads started here.
         */
        private val UI = "${TAG}_UI"
    }

    private val _viewState = MutableStateFlow<SearchHotKeywordViewState>(SearchHotKeywordViewState.Empty)
    val viewState: StateFlow<SearchHotKeywordViewState> = _viewState.asStateFlow()

    init {
        // Only LoginSuccess triggers a reload; every other login action state is ignored and
        // leaves the current view state as it is.
        loginRepository.loginActionState.launchAndCollect(viewModelScope) { loginActionState ->
            if (loginActionState is LoginActionState.LoginSuccess) getHotKeywords()
        }
    }

    fun getHotKeywords() {
        // When the user is logged out nothing runs and the state stays unchanged. The provider
        // gives a new use case on each call, so each success listener belongs to one request.
        if (loginRepository.isLogin()) {
            val useCase = searchSuggestKeywordUseCaseProvider.get()
            useCase.setOnSuccessListener { objects ->
                @Suppress("UNCHECKED_CAST")
                val list = objects[0] as List<SearchHotKeywordInfo>
                if (list.isEmpty()) {
                    _viewState.value = SearchHotKeywordViewState.ShowHotKeywordEmptyView
                } else {
                    _viewState.value = SearchHotKeywordViewState.ShowHotKeywordResult(list)
                }
            }
            executor.asyncExecute(useCase, TAG, UI)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                cancelUseCase(UI)
            }
            else -> {}
        }
    }
}
