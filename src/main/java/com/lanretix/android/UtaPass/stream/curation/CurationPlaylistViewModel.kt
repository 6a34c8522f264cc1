/*
 * Loads pages of playlists for one curation and publishes screen states and one-off actions as two
 * shared flows. loadData waits on the network helper, sets up a new GetCurationUIDataUseCase and
 * runs it on the executor. The success and error listeners turn its result into a LoadData,
 * offline, unavailable or maintenance state. Later network changes and ON_RESUME repeat the last
 * request, and ON_STOP cancels work tagged with UI. Neither reload path does anything until
 * loadData has set curationId.
 */
package com.lanretix.android.UtaPass.stream.curation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.model.CurationInfo
import com.lanretix.android.UtaPass.data.model.stream.PlaylistInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.curation.GetCurationUIDataUseCase
import de.greenrobot.event.EventBus
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

/**
 * Tag given to every use case run here, so that ON_STOP can cancel them all in one cancelUseCase
 * call.
 */
private val UI = CurationPlaylistViewModel::class.java.simpleName + "_UI"

class CurationPlaylistViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    private val getCurationUIDataUseCaseProvider: Provider<GetCurationUIDataUseCase>,
    private val networkInteractor: NetworkInteractor,
    private val loginRepository: LoginRepository
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * replay = 1 lets a collector that subscribes late, such as a recreated view, get the latest
     * state right away.
     */
    private val _viewState = MutableSharedFlow<CurationPlaylistViewState>(replay = 1)
    val viewState = _viewState.asSharedFlow()
    /**
     * This flow has no replay, so an action reaches only collectors that are active when it is
     * emitted.
     */
    private val _actionState = MutableSharedFlow<CurationPlaylistActionState>()
    val actionState = _actionState.asSharedFlow()
    /**
     * Holds every page loaded so far: a fresh load replaces it and a load-more appends to it.
     */
    private var currentPlaylistListInfo: ArrayList<PlaylistInfo> = arrayListOf()
    var isLoadMore = false
    var curationId: Int? = null
    var sortBy = 0
    var nextCursor: String? = null
    var source: String? = null
    var screenName: String? = null

    init {
        // drop(1) skips the first status the flow emits, so only later changes cause a reload or
        // the offline state.
        networkInteractor.getNetStatusByFlow()
            .drop(1)
            .launchAndCollect(viewModelScope) {
                onNetworkStatusChanged()
            }
        _viewState.tryEmit(CurationPlaylistViewState.LoadingMode)
    }

    private val onLoadDataSuccessListener = UseCase.OnSuccessListener {
        // The result is positional: 0 is the page, 1 the sort, 2 whether more pages exist and 3
        // the cursor. Copying the page gives this view model its own mutable list, and the cursor
        // is kept for the next load-more.
        val list = ArrayList(it[0] as List<PlaylistInfo>)
        val sortBy = it[1] as Int
        val hasNext = it[2] as Boolean
        nextCursor = it[3] as String?
        if (isLoadMore) {
            // For example, a first page of 20 plus a load-more page of 20 emits LoadData holding
            // all 40 items.
            currentPlaylistListInfo.addAll(list)
            _viewState.tryEmit(
                CurationPlaylistViewState.LoadData(
                    currentPlaylistListInfo,
                    sortBy,
                    hasNext
                )
            )
        } else {
            currentPlaylistListInfo = list
            _viewState.tryEmit(CurationPlaylistViewState.LoadData(list, sortBy, hasNext))
        }
    }
    private val onLoadDataErrorListener = UseCase.OnErrorListener { e, data ->
        val isLoadMore = data[0] as? Boolean ?: false
        if (e is APIException) {
            if (e.errorCode == APIException.ErrorCodes.API_ERROR) {
                val apiError = e.apiError
                // A 500 during load-more emits only LoadMoreError and leaves the list shown, while
                // any other 500 shows the error view. A 503 always shows maintenance, and every
                // other status or error shows the error view.
                when (apiError.status.toInt()) {
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        if (isLoadMore) {
                            emitAction(CurationPlaylistActionState.LoadMoreError)
                        } else {
                            showErrorView(false)
                        }
                    }

                    HttpURLConnection.HTTP_UNAVAILABLE -> {
                        showErrorView(true)
                    }

                    else -> {
                        showErrorView(false)
                    }
                }
            } else {
                showErrorView(false)
            }
        } else {
            showErrorView(false)
        }
    }

    /**
     * emit suspends until collectors take the value, so it is launched in viewModelScope and
     * callers don't block.
     */
    private fun emitAction(state: CurationPlaylistActionState) = viewModelScope.launch {
        _actionState.emit(state)
    }

    private fun showErrorView(isMaintenance: Boolean) {
        _viewState.tryEmit(
            if (isMaintenance) {
                CurationPlaylistViewState.SystemMaintenanceMode(loginRepository.loginErrorMessage)
            } else {
                // Errors that are not maintenance show ServiceUnavailableMode when connected and
                // OfflineMode otherwise.
                if (networkInteractor.isNetworkConnectedByFlow()) CurationPlaylistViewState.ServiceUnavailableMode
                else CurationPlaylistViewState.OfflineMode
            }
        )
    }

    fun loadData(curationId: Int, sortBy: Int, isLoadMore: Boolean) {
        // A load-more keeps the current list visible instead of switching to LoadingMode.
        if (!isLoadMore) {
            _viewState.tryEmit(CurationPlaylistViewState.LoadingMode)
        }
        // The callback receives whether the network is connected. The request fields are stored
        // first so that a later resume or reconnect repeats this request.
        networkInteractor.delayRunIfNotConnected {
            this.curationId = curationId
            this.sortBy = sortBy
            this.isLoadMore = isLoadMore
            if (it) {
                if (isLoadMore) {
                    emitAction(CurationPlaylistActionState.SwipeLoadMore)
                }
                // The Provider gives each request its own use case instance, with its own
                // parameters and listeners.
                val getCurationUIDataUseCase = getCurationUIDataUseCaseProvider.get()
                getCurationUIDataUseCase.curationId = curationId
                getCurationUIDataUseCase.sortBy = sortBy
                getCurationUIDataUseCase.isLoadMore = isLoadMore
                // A fresh load sends no cursor, so it starts again from the first page.
                getCurationUIDataUseCase.nextCursor = if (isLoadMore) nextCursor else null
                getCurationUIDataUseCase.apply {
                    setOnSuccessListener(onLoadDataSuccessListener)
                    setOnErrorListener(onLoadDataErrorListener)
                }
                // Runs under the UI tag so that ON_STOP can cancel it.
                executor.asyncExecute(getCurationUIDataUseCase, getCurationUIDataUseCase.TAG, UI)
            } else {
                _viewState.tryEmit(CurationPlaylistViewState.OfflineMode)
            }

        }
    }

    fun onNetworkStatusChanged() {
        if (networkInteractor.isNetworkConnectedByFlow()) {
            // On reconnect, reloads from the first page with the last sort order.
            curationId?.let { loadData(it, sortBy, false) }
        } else {
            _viewState.tryEmit(CurationPlaylistViewState.OfflineMode)
        }
    }

    fun clickCurationItem(type: CurationInfo.CurationType, id: String) {
        emitAction(CurationPlaylistActionState.ClickCurationItem(type, id))
    }

    fun clickSortMenu() {
        // The sort menu opens only while the network is connected.
        if (networkInteractor.isNetworkConnectedByFlow()) {
            emitAction(CurationPlaylistActionState.ClickSortMenu)
        }
    }

    sealed class CurationPlaylistViewState() {
        data class LoadData(
            val list: ArrayList<PlaylistInfo>,
            val sortBy: Int,
            val hasNext: Boolean
        ) :
            CurationPlaylistViewState()

        object LoadingMode : CurationPlaylistViewState()
        object OfflineMode : CurationPlaylistViewState()
        object ServiceUnavailableMode : CurationPlaylistViewState()
        data class SystemMaintenanceMode(val message: String) : CurationPlaylistViewState()
    }

    sealed class CurationPlaylistActionState {
        data class PlayChannel(val isNeedExpand: Boolean) : CurationPlaylistActionState()

        data class ClickCurationItem(val type: CurationInfo.CurationType, val id: String) :
            CurationPlaylistActionState()

        object ClickSortMenu : CurationPlaylistActionState()
        object LoadMoreError : CurationPlaylistActionState()
        object SwipeLoadMore : CurationPlaylistActionState()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Repeats the last request with its stored isLoadMore, so a resume after a
                // load-more fetches again from the saved cursor.
                curationId?.let { curationId -> loadData(curationId, sortBy, isLoadMore) }
            }

            Lifecycle.Event.ON_STOP -> {
                // Cancels pending use cases when the screen stops; ON_RESUME loads the data again.
                cancelUseCase(UI)
            }

            else -> {}
        }
    }
}
