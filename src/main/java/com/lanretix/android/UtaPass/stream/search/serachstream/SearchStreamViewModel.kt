/*
 * Drives the stream search screen: a query goes in through search, runs as an asynchronous use
 * case, and comes back as a SearchStreamUiState on a StateFlow while one-off commands go out as
 * SearchStreamViewModelAction values on a SharedFlow. Login progress from LoginRepository either
 * resumes a search that waited for a manual login or turns a failure code into a login,
 * maintenance or ready state. The last query, its source and the premium flag are kept in fields
 * so later favourite changes and login successes can repeat the same search. EventBus playback and
 * download events refresh the now-playing indicator or row status, and lifecycle callbacks start
 * and stop that listening.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.SearchHotKeywordInfo
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent
import com.lanretix.android.UtaPass.data.repository.event.MyUtaEvent
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase.OnErrorListener as ErrorListener
import com.lanretix.android.UtaPass.domain.usecase.UseCase.OnSuccessListener as SuccessListener
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamResultUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectStreamMusicUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource
import java.net.HttpURLConnection

/**
 * Use cases come in as Providers so each request gets a fresh instance from get(), with its own
 * inputs and listeners, rather than sharing one mutable use case between calls.
 */
class SearchStreamViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val searchStreamRepository: SearchStreamRepository,
    private val loginRepository: LoginRepository,
    private val networkDetector: NetworkDetector,
    private val mediaManager: MediaManager,
    private val getSearchStreamResultUseCaseProvider: Provider<GetSearchStreamResultUseCase>,
    private val getStreamTrackItemContextMenuUseCaseProvider: Provider<GetStreamTrackItemContextMenuUseCase>,
    private val updateSelectStreamMusicUseCaseProvider: Provider<UpdateSelectStreamMusicUseCase>,
    private val playSingleStreamAudioUseCaseProvider: Provider<PlaySingleStreamAudioUseCase>,
    private val getPlaylistBehaviorUseCaseProvider: Provider<PlaylistBehaviorUseCase>,
    private val likeStreamSongUseCaseProvider: Provider<LikeStreamSongUseCase>,
    favoriteSongRepository: FavoriteSongRepository
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    companion object {
        /**
         * TAG labels every use case started here, and UI_TAG is passed in addition only for the
         * search, so the search can be cancelled on its own when the screen stops.
         */
        val TAG = SearchStreamViewModel::class.java.simpleName
        val UI_TAG = TAG + "_UI"
    }

    /**
     * One-off commands for the screen, such as dialogs, progress, menus and row updates, that
     * should be handled once rather than redrawn from state.
     */
    sealed class SearchStreamViewModelAction {
        object NavigateBack : SearchStreamViewModelAction()
        object Refresh : SearchStreamViewModelAction()
        object ShowError : SearchStreamViewModelAction()
        object ShowLoading : SearchStreamViewModelAction()
        object ShowProgress : SearchStreamViewModelAction()
        object HideProgress : SearchStreamViewModelAction()
        object Dismiss : SearchStreamViewModelAction()
        data class UpdateUnAuthorizeStatus(val encryptedSongId: String?) : SearchStreamViewModelAction()
        data class UpdateDownloadStatus(val streamAudio: StreamAudio) : SearchStreamViewModelAction()
        data class UpdateMyUtaRegisterStatus(val trackProperty: TrackProperty) : SearchStreamViewModelAction()
        data class UpdateAddStreamMusicNextMenu(val trackCount: Int) : SearchStreamViewModelAction()
        data class CreateBottomSheetMenu(val contextMenuInfoList: List<ContextMenuInfo>) : SearchStreamViewModelAction()
        object ClearSelection : SearchStreamViewModelAction()
        data class ShowUnauthorizedSongRemoveDialog(val encryptedSongId: String?) : SearchStreamViewModelAction()
        data class UpdateNowPlayingTrackIndicator(val trackProperty: TrackProperty?) :
            SearchStreamViewModelAction()
        data class OpenSongInfo(
            val trackInfo: TrackInfo,
            val playlistId: String?,
            val moduleName: String,
            val playlistTitle: String,
            val playlistType: String,
            val trackOrder: Int
        ) : SearchStreamViewModelAction()
        data class StartEditorMadeDetailFragment(
            val playlistId: String,
            val query: String,
            val queryFrom: String
        ) : SearchStreamViewModelAction()
    }

    /**
     * Screen states that the UI renders from uiState; only the latest one is kept.
     */
    sealed class SearchStreamUiState {
        object Idle : SearchStreamUiState()
        object Offline : SearchStreamUiState()
        object Loading : SearchStreamUiState()
        object Ready : SearchStreamUiState()
        data class SystemMaintenanceMode(val message: String) : SearchStreamUiState()
        data class LoginMode(val isManualLogin: Boolean, val loginErrorCode: Int) : SearchStreamUiState()
        /**
         * A finished search; list holds either the search results or, when there are none, the hot
         * keywords, and isSearchEmpty tells the screen which of the two it got.
         */
        data class LoadData(
            val list: List<Any>,
            val isSearchEmpty: Boolean,
            val isHighTierUser: Boolean,
            val isPremiumUser: Boolean,
            val isSmartPassUser: Boolean,
            val mapSearchResultToCategoryContent: Map<Any, AmplitudeSearchCategoryContent>)
            : SearchStreamUiState()
    }

    /**
     * The search use case reports a positional array: results, hot keywords, three user-tier flags
     * and the analytics category map, read by index in that order.
     */
    private val onSearchStreamResult = SuccessListener { results ->
        val searchStreamResult = results[0] as MutableList<Any>
        val streamHotKeywordsResult = results[1] as MutableList<SearchHotKeywordInfo>
        // For example, zero results and four hot keywords give a list of the four keywords with
        // isSearchEmpty set to true; any result at all hides the keywords.
        val combinedSearchResults = if (searchStreamResult.isEmpty()) streamHotKeywordsResult else searchStreamResult
        mutableUiState.value = SearchStreamUiState.LoadData(
            list = combinedSearchResults,
            isSearchEmpty = searchStreamResult.isEmpty(),
            isHighTierUser = results[2] as Boolean,
            isPremiumUser = results[3] as Boolean,
            isSmartPassUser = results[4] as Boolean,
            mapSearchResultToCategoryContent = results[5] as Map<Any, AmplitudeSearchCategoryContent>
        )
        // A fresh list needs the playing row marked again, so the indicator is recomputed after
        // each load.
        updateNowPlayingIndicator()
    }

    /**
     * API errors are sorted by their code; any other exception goes straight to the connection
     * state with maintenance off.
     */
    private val onSearchStreamError = ErrorListener { exception, _ ->
        if (exception is APIException) {
            handleAPIError(exception)
            return@ErrorListener
        }
        emitConnectionState(isMaintenance = false)
    }

    /**
     * Reports the count returned by the selection use case so the add-next menu can show it.
     */
    private val onAddToNextMenuResult = SuccessListener { result ->
        emitAction(SearchStreamViewModelAction.UpdateAddStreamMusicNextMenu(result[0] as Int))
    }

    /**
     * Starts as Idle until the first search or login result sets a state.
     */
    private val mutableUiState = MutableStateFlow<SearchStreamUiState>(SearchStreamUiState.Idle)
    val uiState = mutableUiState.asStateFlow()

    /**
     * No replay or buffer is set, so an action emitted while nothing collects is dropped rather
     * than held for a later collector.
     */
    private val mutableAction = MutableSharedFlow<SearchStreamViewModelAction>()
    val action = mutableAction.asSharedFlow()

    /**
     * Kept from the last search call so login success and favourite changes can rerun it;
     * queryFrom stays null until search has been called once.
     */
    private var query = ""
    private var queryFrom: String? = null
    private var isPremiumSearch: Boolean = false

    init {
        // A successful login runs the stored search with the loading state shown, which completes
        // the path begun when search asked for a manual login; failures become a login or other
        // error state.
        loginRepository.loginActionState.launchAndCollect(viewModelScope) { registerState ->
            when (registerState) {
                is LoginActionState.LoginSuccess -> {
                    executeSearch()
                }
                is LoginActionState.Failed -> emitErrorState(registerState.errorCode, registerState.isManualLogin)
                else -> {}
            }
        }
        // When a favourite changes while results are on screen, the same query is rerun quietly
        // with showLoading false, so the list updates its like marks without a loading state;
        // before the first search queryFrom is null and nothing runs.
        favoriteSongRepository.songFavoriteStateChangedFlow.launchAndCollect(viewModelScope) {
            if (uiState.value is SearchStreamUiState.LoadData) {
                val currentQueryFrom = queryFrom
                if (currentQueryFrom != null) {
                    search(query, currentQueryFrom, false, isPremiumSearch, showLoading = false)
                }
            }
        }
    }

    /**
     * Three listed codes go to the login error path as non-manual; the other codes end in a
     * connection state.
     */
    private fun handleAPIError(exception: APIException) {
        val errorCode = exception.errorCode
        when (errorCode) {
            -333, -8, -2 -> {
                emitErrorState(errorCode, isManual = false)
            }
            APIException.ErrorCodes.API_ERROR -> {
                // Only an HTTP 503 status inside the API error counts as maintenance; for example,
                // a status of 500 goes to the plain connection state.
                emitConnectionState(exception.apiError.status.toInt() == HttpURLConnection.HTTP_UNAVAILABLE)
            }
            APIException.ErrorCodes.NETWORK_ERROR -> {
                emitConnectionState(isMaintenance = false)
            }
            APIException.ErrorCodes.TIMEOUT -> {
                emitConnectionState(isMaintenance = false)
            }
            else -> {
                emitConnectionState(isMaintenance = false)
            }
        }
    }

    /**
     * Builds a fresh search use case from the stored fields, so search must have set them first;
     * with showLoading false the current list stays on screen until the result replaces it.
     */
    fun executeSearch(showLoading: Boolean = true) {
        if (showLoading) {
            mutableUiState.value = SearchStreamUiState.Loading
        }
        try {
            val searchTask = getSearchStreamResultUseCaseProvider.get().apply {
                setQuery(query)
                setQueryFrom(queryFrom)
                // Premium searches ask for 3 items and turn on add-music mode; other searches ask
                // for 5.
                setLimit(if (isPremiumSearch) {
                    3
                } else {
                    5
                })
                setAddMusicMode(isPremiumSearch)
                setOnSuccessListener(onSearchStreamResult)
                setOnErrorListener(onSearchStreamError)
            }
            // Runs with both TAG and UI_TAG, and the ON_STOP handler cancels by UI_TAG.
            executor.asyncExecute(searchTask, TAG, UI_TAG)
        } catch (e: NullPointerException) {
            KKDebug.e(TAG, "cannot execute GetSearchStreamResultUseCase, please check auid on this device")
        }
    }

    /**
     * A manual login posts a login event instead of searching; the search then runs from the
     * loginActionState collector once login succeeds.
     */
    fun searchOrRequireLogin(isManual: Boolean, showLoading: Boolean = true) {
        if (isManual) {
            val manualLoginEvent = LoginEvent("AST_MANUAL_LOGIN")
            eventBus.post(manualLoginEvent)
        } else {
            executeSearch(showLoading)
        }
    }

    /**
     * Entry point from the screen: stores the query, its source and the premium flag for later
     * reruns, then searches now or after login.
     */
    fun search(
        query: String, queryFrom: String, isManualLogin: Boolean, isPremium: Boolean, showLoading: Boolean = true
    ) {
        this.query = query
        this.queryFrom = queryFrom
        this.isPremiumSearch = isPremium
        if (showLoading) {
            mutableUiState.value = SearchStreamUiState.Loading
        }
        // When showLoading is true Loading is set here and again in executeSearch, which gives the
        // same state.
        searchOrRequireLogin(isManualLogin, showLoading)
    }

    /**
     * Progress shown by toggleLike is hidden on success; on error it is hidden and an error action
     * follows.
     */
    private val onLikeSuccess = SuccessListener {
        emitAction(SearchStreamViewModelAction.HideProgress)
    }

    private val onLikeError = ErrorListener { _, _ ->
        emitAction(SearchStreamViewModelAction.HideProgress)
        emitAction(SearchStreamViewModelAction.ShowError)
    }

    /**
     * The context menu use case returns its menu list as the first element of the result array.
     */
    private fun onContextMenuSuccess(result: Array<out Any?>) {
        val contextMenuList = result[0] as List<ContextMenuInfo>
        emitAction(SearchStreamViewModelAction.CreateBottomSheetMenu(contextMenuList))
    }

    /**
     * Maps the arguments onto OpenSongInfo, so trackId becomes its playlistId, sourceScreen its
     * moduleName, subTitle its playlistTitle and sourceScreenId its playlistType.
     */
    private fun emitOpenSong(
        trackId: String?, sourceScreen: String, subTitle: String, sourceScreenId: String, trackNumberInList: Int,
        trackInfo: TrackInfo
    ) {
        emitAction(
            SearchStreamViewModelAction.OpenSongInfo(
                trackInfo,
                trackId,
                sourceScreen,
                subTitle,
                sourceScreenId,
                trackNumberInList
            )
        )
    }

    /**
     * Only reorders the arguments for playSingleStreamAudio.
     */
    private fun launchSingleStreamAudio(
        trackId: String?, sourceScreen: String, subTitle: String, sourceScreenId: String, trackNumberInList: Int,
        trackInfo: TrackInfo
    ) {
        playSingleStreamAudio(trackInfo, trackId, sourceScreen, subTitle, sourceScreenId, trackNumberInList)
    }

    /**
     * Plays one track marked as coming from the search page, and passes the playlist id, title,
     * type and track position along as analytics data for the play.
     */
    private fun playSingleStreamAudio(
        trackInfo: TrackInfo, trackId: String?, sourceScreen: String, subTitle: String,
        sourceScreenId: String, trackNumberInList: Int
    ) {
        playSingleStreamAudioUseCaseProvider.get().apply {
            this.setEncryptedSongId(trackInfo.property.encryptedSongId)
            this.setPlayFrom(PlayFrom.singleTrackBySearchPage())
            this.setAmplitudeModuleData(sourceScreen)
            this.setAmplitudeFromSearch(AmplitudeCommonKeyFromSearch.YES.getValue())
            this.setPlaylistId(trackId)
            this.setPlaylistTitle(subTitle)
            this.setPlaylistType(sourceScreenId)
            this.setOriginalTrackOrder(trackNumberInList)
        }.also { executor.asyncExecute(it) }
    }

    /**
     * Codes 0, -1, -13 and -15 each map to a fixed state; for example -1 always gives a non-manual
     * LoginMode, while any other code such as -5 gives LoginMode carrying the given isManual.
     */
    private fun emitErrorState(code: Int, isManual: Boolean) {
        mutableUiState.value = when (code) {
            0 -> SearchStreamUiState.Loading
            -1 -> SearchStreamUiState.LoginMode(isManualLogin = false, loginErrorCode = code)
            -13 -> SearchStreamUiState.SystemMaintenanceMode(loginRepository.loginErrorMessage)
            -15 -> SearchStreamUiState.Ready
            else -> SearchStreamUiState.LoginMode(isManualLogin = isManual, loginErrorCode = code)
        }
    }

    /**
     * Maintenance takes priority; otherwise the state depends only on what
     * networkDetector.isConnected() returns, with true giving Offline and false giving Ready.
     */
    private fun emitConnectionState(isMaintenance: Boolean) {
        mutableUiState.value = if (isMaintenance) {
            SearchStreamUiState.SystemMaintenanceMode(loginRepository.loginErrorMessage)
        } else if (networkDetector.isConnected()) {
            SearchStreamUiState.Offline
        } else {
            SearchStreamUiState.Ready
        }
    }

    /**
     * A candidate without a streamAudio is ignored; otherwise its selection flag and audio go to
     * the use case, whose success reports a track count for the add-next menu.
     */
    fun selectCandidateTrack(candidateTrackInfo: CandidateTrackInfo) {
        candidateTrackInfo.streamAudio?.let {
            val event = updateSelectStreamMusicUseCaseProvider.get().apply {
                isItemSelected = candidateTrackInfo.isSelected
                selectStreamItems = listOf(it)
                setOnSuccessListener(onAddToNextMenuResult)
            }
            executor.asyncExecute(event, TAG)
        }
    }

    /**
     * Reads the query and its source from the repository rather than from this class's own fields.
     */
    fun openEditorMadeDetail(playlistId: String) {
        val query = searchStreamRepository.getQuery()
        val queryFrom = searchStreamRepository.getQueryFrom()
        emitAction(
            SearchStreamViewModelAction.StartEditorMadeDetailFragment(
                playlistId,
                query,
                queryFrom
            )
        )
    }

    /**
     * Each call launches its own coroutine in viewModelScope, so callers get the Job back and the
     * emit can wait for collectors without blocking the caller.
     */
    fun emitAction(searchPageAction: SearchStreamViewModelAction): Job {
        return viewModelScope.launch { mutableAction.emit(searchPageAction) }
    }

    /**
     * A null trackInfo does nothing; otherwise the track is played at once or opened as song info,
     * depending on the playlist behaviour check.
     */
    fun openSongFromPlaylist(
        trackInfo: TrackInfo?, trackId: String?, moduleName: String, playlistTitle: String,
        playlistType: String, trackNumberInList: Int
    ) {
        trackInfo?.let {
            // When isOnDemandTrack returns true the track plays directly; when it returns false
            // the screen gets an OpenSongInfo action instead.
            val isAvailableOnMyUta = getPlaylistBehaviorUseCaseProvider.get().isOnDemandTrack(it)
            if (isAvailableOnMyUta) {
                launchSingleStreamAudio(
                    trackId,
                    moduleName,
                    playlistTitle,
                    playlistType,
                    trackNumberInList,
                    it
                )
            } else {
                emitOpenSong(
                    trackId,
                    moduleName,
                    playlistTitle,
                    playlistType,
                    trackNumberInList,
                    it
                )
            }
        }
    }

    /**
     * Only StreamAudio tracks can be liked; other TrackInfo values return without any action, use
     * case or analytics.
     */
    fun toggleLike(trackInfo: TrackInfo) {
        if (trackInfo !is StreamAudio) return
        emitAction(SearchStreamViewModelAction.ShowProgress)
        val usecase = likeStreamSongUseCaseProvider.get().apply {
            streamAudio = trackInfo
            setOnSuccessListener(onLikeSuccess)
            setOnErrorListener(onLikeError)
        }
        executor.asyncExecute(usecase, TAG)

        // The analytics action is read from isLike at call time, before the use case finishes; a
        // liked track logs UN_FAVORITE and an unliked one FAVORITE.
        val action = if (trackInfo.isLike) AmplitudePreferenceActionType.UN_FAVORITE else AmplitudePreferenceActionType.FAVORITE

        val amplitudeSongPreferenceEvent = Events.Amplitude.preferenceSong(
            action,
            trackInfo,
            "na",
            "na",
            AmplitudeModuleType.SEARCH_RESULT.getValue(),
            "na",
            AmplitudePreferenceSource.FAVORITE_ICON_SONG_LIST.getValue()
        )
        // The analytics event is sent right after the like use case is started, so it is logged
        // even if that use case later fails.
        Analytics.getInstance().trackEvent(amplitudeSongPreferenceEvent)
    }

    /**
     * Builds the bottom sheet menu for one track in the background and emits it as
     * CreateBottomSheetMenu once it is ready.
     */
    fun showContextMenu(trackInfo: TrackInfo, playlistType: String, viewType: String) {
        getStreamTrackItemContextMenuUseCaseProvider.get().apply {
            this.trackInfo = trackInfo
            this.playlistType = playlistType
            this.viewType = viewType
            // The listener is an anonymous object so it can pass its vararg result on to
            // onContextMenuSuccess.
            setOnSuccessListener(object : SuccessListener {
                override fun onSuccess(vararg result: Any?) {
                    onContextMenuSuccess(result)
                }
            })
        }.also { executor.asyncExecute(it, TAG) }
    }

    /**
     * Sends the playing track's property only when the current track belongs to this search view;
     * otherwise it sends null so the screen clears the mark.
     */
    fun updateNowPlayingIndicator() {
        val currentTrackProperty = mediaManager.getCurrentPlaylistTrack()
        // The playlist type, current track, play-from and its page all come from MediaManager and
        // are checked together by the utility.
        val isTrackInCurrentPlaylist = NowplayingIndicatorUtil.isShowColorTrackTitleOnSamePlayFromView(
            mediaManager.getPlaylist().playlistType,
            currentTrackProperty,
            mediaManager.getPlayFrom(),
            mediaManager.getPlayFrom().page
        )
        emitAction(
            SearchStreamViewModelAction.UpdateNowPlayingTrackIndicator(
                if (isTrackInCurrentPlaylist) currentTrackProperty?.getTrackProperty() else null
            )
        )
    }

    /**
     * Event listening runs from ON_START to ON_STOP; other lifecycle events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
            }
            Lifecycle.Event.ON_STOP -> {
                // Cancels the search use case started with UI_TAG before stopping the listeners;
                // like, menu and selection tasks carry only TAG and are not cancelled here.
                cancelUseCase(UI_TAG)
                stopListenData()
            }
            else -> {}
        }
    }

    /**
     * The EventBus onEventMainThread handlers below are resolved by the type of their single
     * parameter and run on the main thread.
     */
    fun onEventMainThread(deleteEvent: MediaPlaybackErrorEvent.UnauthorizedTrack) {
        // Playback is stopped first, then the row is marked unauthorized and the remove dialog is
        // requested for the same encrypted song id.
        eventBus.post(AudioActionEvent.stop())
        emitAction(
            SearchStreamViewModelAction.UpdateUnAuthorizeStatus(deleteEvent.unauthorizedEncryptedSongId)
        )
        emitAction(
            SearchStreamViewModelAction.ShowUnauthorizedSongRemoveDialog(deleteEvent.unauthorizedEncryptedSongId)
        )
    }

    /**
     * Every playback state change, including start, complete, playing, pause, stop and error,
     * recomputes the now-playing indicator.
     */
    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: MediaPlaybackCompleteEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: MediaPlayingEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: MediaPausedEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: MediaStoppedEvent) {
        updateNowPlayingIndicator()
    }

    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        updateNowPlayingIndicator()
    }

    /**
     * Sends the changed StreamAudio on so its row can show the new download status.
     */
    fun onEventMainThread(event: OnDemandEvent.DownloadSongStatusChange) {
        emitAction(
            SearchStreamViewModelAction.UpdateDownloadStatus(event.streamAudio)
        )
    }

    /**
     * Sends the registered track's property on so its row can show the new MyUta register status.
     */
    fun onEventMainThread(event: MyUtaEvent.Register) {
        emitAction(
            SearchStreamViewModelAction.UpdateMyUtaRegisterStatus(event.trackProperty)
        )
    }
}
