/*
 * Drives a liked-stream-songs screen. It loads the user's liked songs and the favorite-mix header
 * through use cases handed to the injected executor. It turns the results or error codes into one
 * UiState, published as a StateFlow, and it pushes one-off UiEvents through a SharedFlow. Loads
 * are started by lifecycle callbacks, network changes, login-state changes and EventBus events,
 * and most of them go through loadStreamSongs. That path waits on connectivity, checks login, then
 * runs the liked-songs use case. The song list and the two checkers it stores are shared with
 * updateUiState, which publishes a list state only once both checkers are set.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.GetStreamAudioUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistResult
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.common.util.KKDebug

/**
 * Use cases are obtained through Providers, and listeners are attached to whatever instance get()
 * returns just before it is passed to reportStop. Lifecycle callbacks reach this class through
 * onStateChanged.
 */
@ChildFragmentScope
class LikedStreamSongsViewModel @Inject constructor(
    executor: EventReporter,
    eventBus: EventBus,
    private val networkInteractor: NetworkInteractor,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val systemPreference: AppPreferences,
    private val getStreamTrackItemContextMenuUseCaseProvider: Provider<TrackMenuViewModel2>,
    private val playLikedStreamSongsUseCaseProvider: Provider<PlayLikedStreamSongsUseCase>,
    private val likeStreamSongUseCaseProvider: Provider<LikeStreamSongUseCase>,
    private val getFavoriteSongMixPlaylistUseCaseProvider: Provider<FavoriteSongMixPlaylistUseCase>,
    private val getStreamAudioUseCase: Provider<GetStreamAudioUseCase>,
    private val getLikedStreamSongsUseCaseProvider: Provider<GetLikedStreamSongsUseCase>,
    private val getIsGracePeriodUseCaseProvider: Provider<GetIsGracePeriodUseCase>,
    private val playSingleStreamAudioUseCaseProvider: Provider<SingleStreamAudioPlayer>,
    private val playlistBehaviorUseCaseProvider: Provider<PlaylistBehaviorUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver{

    companion object {
        /**
         * These tags group reported work: UI_TAG covers the liked-songs load and the context menu,
         * and GRACE_PERIOD_TAG covers the grace-period check, so clearUiTag can drop each group on
         * its own.
         */
        private val TAG = LikedStreamSongsViewModel::class.java.simpleName
        private val UI_TAG = TAG + "_UI"
        private val INIT_HEADER_TAG = TAG + "_InitHeader"
        private val GRACE_PERIOD_TAG = TAG + "_GracePeriod"
    }

    // Member Variables
    private var myUtaStateChecker: UtaIdSongChecker? = null
    private var downloadStateChecker: DownloadStateChecker? = null
    /**
     * Holds the first song id of the last playStreamSongs call; isCurrentSong compares incoming
     * unauthorized-song ids against it.
     */
    private var currentSongId: String = ""


    /**
     * Replaced wholesale on each successful load (clear, then addAll); its emptiness is one input
     * to the EmptyState decision in updateUiState.
     */
    val favoriteSongs = ArrayList<Any>()

    // State
    sealed class UiState {
        object Loading : UiState()
        data class OnSystemMaintenanceMode(val message: String) : UiState()
        data class ShowLoginView(val isManualLogin: Boolean, val loginErrorCode: Int) : UiState()
        object NetworkError : UiState()
        object EmptyState : UiState()
        object LoginRequired : UiState()
        data class InitLikedSongsList(
            val myUtaStateChecker: UtaIdSongChecker,
            val downloadStateChecker: DownloadStateChecker,
            val packageType: PackageType
        ) : UiState()
    }

    private val uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiStateFlow = uiState.asStateFlow()

    // Event
    sealed class UiEvent {
        data class InsertFavoriteSongMixPlaylist(val favoriteSongMixPlaylist: SelectableItems) : UiEvent()
        data class OpenFavoriteSongMixPlaylistDetail(
            val favoriteSongMixPlaylist: SelectableItems,
            val moduleName: String
        ) : UiEvent()
        data class UpdatePlayViewVisibilityState(val visibility: Int) : UiEvent()
        data class OnCreateBottomSheetMenu(val contextMenuInfoList: List<MenuItem2>?) : UiEvent()
        data class UpdateGracePeriodStatus(val isInGracePeriod: Boolean) : UiEvent()
        data class UpdateFavoriteMixPlaylistPlayButton(
            val playlistId: String?,
            val playbackStatus: Int,
            val bufferState: Int
        ) : UiEvent()
        data class UpdateNowPlayingTrackIndicator(val trackProperty: ContentItem?) : UiEvent()
        data class OnDislikedTrack(val trackProperty: ContentItem) : UiEvent()
        data class RemoveUnauthorizedSong(val unauthorizedEncryptedSongId: String?) : UiEvent()
        data class UpdateUnAuthorizeStatus(val encryptedSongId: String?) : UiEvent()
        data class ShowUnauthorizedSongRemoveDialog(val encryptedSongId: String) : UiEvent()
        data class OnNetworkStatusChanged(val isNetworkConnected: Boolean) : UiEvent()
        data class UpdateDownloadStatus(val streamAudio: StreamAudio) : UiEvent()

    }

    /**
     * Created with no replay and no extra buffer, so an event emitted while nothing is collecting
     * is lost, and emit suspends until every active collector has taken it.
     */
    private val eventFlow = MutableSharedFlow<UiEvent>()
    val uiEventFlow = eventFlow.asSharedFlow()

    /**
     * Loads the favorite song mix playlist header.
     */
    private val favoriteSongMixLoader: BaseDispatcher = object : BaseDispatcher() {
        override fun dispatch() {
            sendEvent(UiEvent.UpdatePlayViewVisibilityState(View.GONE))
        }

        override fun handleStart() {
            reload()
        }

        override fun handlePause() {
            sendEvent(UiEvent.UpdatePlayViewVisibilityState(View.VISIBLE))
        }

        override fun handleResume() {
            reload()
        }

        override fun handleError() {
            reload()
        }

        // Success element 0 is the result kind: anything but HAS_PLAYLIST inserts an empty
        // SelectableItems so the header is cleared. If the kind matches but element 1 is not
        // SelectableItems, no event is sent. Errors also insert an empty header.
        private fun reload() {
            sendEvent(UiEvent.UpdatePlayViewVisibilityState(View.GONE))
            executor.reportLog(TAG, INIT_HEADER_TAG)
            val getFavoriteSongMixPlaylistUseCase = getFavoriteSongMixPlaylistUseCaseProvider.get()
            getFavoriteSongMixPlaylistUseCase.addSuccessListener { os ->
                val result = os[0] as GetFavoriteSongMixPlaylistResult
                if (result != GetFavoriteSongMixPlaylistResult.HAS_PLAYLIST) {
                    KKDebug.d(TAG, "no Favorite Song Mix Playlist")
                    sendEvent(UiEvent.InsertFavoriteSongMixPlaylist(SelectableItems()))
                    return@addSuccessListener
                }
                KKDebug.d(TAG, "has Favorite Song Mix Playlist")
                if (os[1] is SelectableItems) {
                    val re = os[1] as SelectableItems
                    re.listType = AmplitudeModuleType.FAVORITED_SONG_PAGE.value
                    sendEvent(UiEvent.InsertFavoriteSongMixPlaylist(re))
                }
            }
            getFavoriteSongMixPlaylistUseCase.addErrorListener { t, os ->
                sendEvent(UiEvent.InsertFavoriteSongMixPlaylist(SelectableItems()))
            }
            executor.reportStop(getFavoriteSongMixPlaylistUseCase, TAG, INIT_HEADER_TAG)
        }
    }

    init {
        // drop(1) skips the first emitted connection value, so only later changes call
        // onNetworkChanged. For login state, only success and failure act; any other state is
        // ignored.
        collectIn(networkInteractor.connectionState.drop(1), viewModelScope) {
            onNetworkChanged()
        }
        collectIn(loginRepository.loginState, viewModelScope) {
            when(it){
                is LoginState2.LoginSuccess -> {
                    this@LikedStreamSongsViewModel.refresh()
                }
                is LoginState2.Failed -> {
                    this@LikedStreamSongsViewModel.handleErrorCode(it.code, it.isManual)
                }
            }
        }
    }

    private fun onGracePeriodResult(os: Array<Any?>) {
        // Element 0 of the grace-period result is read as the Boolean flag and forwarded
        // unchanged.
        val isInGracePeriod = os[0] as Boolean
        sendEvent(UiEvent.UpdateGracePeriodStatus(isInGracePeriod))
    }

    /**
     * The connected and logged-in case shows Loading and clears UI_TAG before the new load is
     * reported under that same tag. Not logged in shows the login view with the repository's error
     * code. Not connected goes through -15, which handleErrorCode maps to LoginRequired.
     */
    private fun onLoginStatusChecked(connected: Boolean) {
        if (connected){
            if (loginRepository.isLoggedIn()) {
                uiState.value = UiState.Loading
                clearUiTag(UI_TAG)
                val getStreamSongsUseCase = getLikedStreamSongsUseCaseProvider.get()
                getStreamSongsUseCase.addSuccessListener { os ->
                    onStreamSongsLoaded(os)
                }
                getStreamSongsUseCase.addErrorListener { t,os ->
                    onStreamSongsError(t, os)
                }
                executor.reportStop(getStreamSongsUseCase, TAG, UI_TAG)
            }else{
                uiState.value = UiState.ShowLoginView(false, loginRepository.loginErrorCode)
            }
        }else{
            handleErrorCode(-15, false)
        }
    }

    /**
     * The favorite-mix header is reloaded on every successful list load. The checkers use safe
     * casts, so a wrong type yields null, and then updateUiState changes nothing and the state
     * stays Loading.
     */
    private fun onStreamSongsLoaded(os: Array<Any?>) {
        loadFavoriteMix()
        val songs = os[0] as List<Any>
        favoriteSongs.clear()
        favoriteSongs.addAll(songs)
        myUtaStateChecker = os[1] as? UtaIdSongChecker
        downloadStateChecker = os[2] as? DownloadStateChecker

        updateUiState()
    }

    private fun onStreamSongsError(t: Exception, os: Array<Any?>) {
        // Reads the error code from the APIException and always passes false as the explicit flag.
        handleErrorCode((t as APIException).errorCode, false)
    }

    /**
     * The user counts as entitled if any one of subscribed, pending subscription or grace period
     * holds; only this decides between EmptyState and an empty list.
     */
    private fun isUserEntitled(): Boolean {
        return loginRepository.isSubscribed() ||
                loginRepository.isSubscriptionPending() ||
                loginRepository.isGracePeriod()
    }

    private fun refresh() {
        uiState.value = UiState.Loading
        loadStreamSongs()
    }
    /**
     * Last step of the loadStreamAudio chain: the fetched StreamAudio (element 0) is passed
     * straight to likeStreamSong.
     */
    private fun onStreamAudioLoaded(os: Array<Any?>) {
        val streamAudio = os[0] as StreamAudio
        likeStreamSong(streamAudio)
    }
    /**
     * Handle error cases based on error codes.
     */
    private fun handleErrorCode(errorCode: Int, isExplicitAction: Boolean) {
        // The play view is hidden before any state is chosen. Worked cases: -109 gives
        // NetworkError, -15 gives LoginRequired, -13 reads the maintenance message from the
        // repository, and 0 goes back to Loading. -1 and -2 force the explicit flag to false,
        // while an unlisted code such as -5 gives ShowLoginView(isExplicitAction, -5).
        sendEvent(UiEvent.UpdatePlayViewVisibilityState(View.GONE))
        uiState.value = when (errorCode) {
            -333,
            -8,
            -14,
            -12,
            -11 -> {
                UiState.ShowLoginView(isExplicitAction, errorCode)
            }

            -109,
            -100 -> {
                UiState.NetworkError
            }

            -2,
            -1 -> {
                UiState.ShowLoginView(false, errorCode)
            }
            0->{
                UiState.Loading
            }
            -15 ->{
                UiState.LoginRequired
            }
            -13 ->{
                UiState.OnSystemMaintenanceMode(
                    loginRepository.getMaintenanceMessage()
                )
            }
            else -> {
                UiState.ShowLoginView(isExplicitAction, errorCode)
            }
        }
    }

    /**
     * Handle the creation of the context menu.
     */
    private fun onContextMenuItems(os: Array<Any?>) {
        // Element 0 may be null; it is passed through to the menu event as is.
        val contextMenuInfoList = os[0] as List<MenuItem2>?
        sendEvent(UiEvent.OnCreateBottomSheetMenu(contextMenuInfoList))
    }


    // region Public methods for UI
    /**
     * Posts the pending event once while the preference flag is set.
     */
    fun checkPendingLogin() {
        if(systemPreference.isFavoriteMixBadgeNeeded) {
            eventBus.post(LoginPendingEvent)
            // Clearing the flag after the post means later calls post nothing until the preference
            // is set again.
            systemPreference.isFavoriteMixBadgeNeeded = false
        }
    }

    /**
     * Method to open the favorite mix playlist.
     */
    fun openFavoriteSongMixPlaylist(moduleName: String?, favoritedSongPlaylist: String?) {
        // A fresh SelectableItems carrying only the module list type is sent; a null moduleName
        // becomes an empty string.
        val re = SelectableItems()
        re.listType = AmplitudeModuleType.FAVORITED_SONG_PAGE.value
        sendEvent(UiEvent.OpenFavoriteSongMixPlaylistDetail(re, moduleName ?: ""))
    }

    /**
     * Method to load the grace period status.
     */
    fun loadGracePeriod() {
        val useCase = getIsGracePeriodUseCaseProvider.get()
        // Only a success listener is attached, so a failed check sends no status event. The tag
        // lets ON_STOP clear this work.
        useCase.addSuccessListener { os ->
            onGracePeriodResult(os)
        }
        executor.reportStop(useCase, TAG, GRACE_PERIOD_TAG)
    }
    fun loadFavoriteMix() {
        // Called after each successful list load and on PlaylistUpdatedEvent; the current package
        // type is read at call time.
        favoriteSongMixLoader.accept(loginRepository.getPackageType())
    }

    fun loadStreamSongs() {
        // The callback receives a connectivity flag, and onLoginStatusChecked handles both
        // outcomes.
        networkInteractor.delayRunIfNotConnected {
            connected->
            onLoginStatusChecked(connected)
        }
    }

    fun playStreamSongs(
        songList: List<Any>,
        moduleName: String,
        startIndex: Int,
        firstSongId: String,
        playlistPlayBehavior: String,
        amplitudeInfoCollection: AmplitudeInfoCollection
    ) {
        // Recorded before playback starts, so a later LibraryChangedEvent.Track for this id can
        // raise the remove dialog.
        currentSongId = firstSongId

        val playLikedStreamSongsUseCase = playLikedStreamSongsUseCaseProvider.get()
        playLikedStreamSongsUseCase.playerMode = MediaContentMode.ON_DEMAND.value
        playLikedStreamSongsUseCase.likedSongs=songList
        playLikedStreamSongsUseCase.startIndex=startIndex
        playLikedStreamSongsUseCase.trackId=firstSongId
        playLikedStreamSongsUseCase.moduleName=moduleName
        playLikedStreamSongsUseCase.sortOrder = playlistPlayBehavior
        playLikedStreamSongsUseCase.playlistNo = amplitudeInfoCollection.playlistNoValue
        playLikedStreamSongsUseCase.externalSource = amplitudeInfoCollection.externalSourceValue
        // Search source info is fixed to "na" placeholders with the NO sort order.
        playLikedStreamSongsUseCase.setSourceInfo("na", SortOrder.NO.value, "na")
        executor.reportStop(playLikedStreamSongsUseCase, TAG)
    }

    fun playSingleSong(
        trackInfo: TrackInfo,
        sourcePage: String?,
        moduleName: String?,
        referrerUrl: String?,
        title: String?,
        index: Int
    ) {
        // A null moduleName becomes "na" for both source fields; unlike playStreamSongs, this does
        // not update currentSongId.
        val playSingleStreamAudioUseCase = playSingleStreamAudioUseCaseProvider.get()
        playSingleStreamAudioUseCase.encryptedSongId=trackInfo.trackProperty.encryptedSongId
        playSingleStreamAudioUseCase.playerMode=PlaybackAction.repeat()
        playSingleStreamAudioUseCase.sourceScreen=moduleName?:"na"
        playSingleStreamAudioUseCase.sourceTag=moduleName?:"na"
        playSingleStreamAudioUseCase.setSearchInfo("na",SortOrder.NO.value,"na")
        playSingleStreamAudioUseCase.sourcePage=sourcePage
        playSingleStreamAudioUseCase.referrerUrl=referrerUrl
        playSingleStreamAudioUseCase.title=title
        playSingleStreamAudioUseCase.setIndex(index)
        executor.reportStop(playSingleStreamAudioUseCase, TAG)
    }

    fun likeStreamSong(track: StreamAudio) {
        // No listeners are attached, so this class gets no callback from the like operation.
        val likeStreamSongUseCase = likeStreamSongUseCaseProvider.get()
        likeStreamSongUseCase.pendingSong = track
        executor.reportStop(likeStreamSongUseCase, TAG)
    }

    fun loadStreamAudio(encryptedSongId: String) {
        // Starts the chain loadStreamAudio, onStreamAudioLoaded, likeStreamSong; with no error
        // listener, a failed fetch likes nothing.
        val useCase = getStreamAudioUseCase.get()
        useCase.encryptedSongId = encryptedSongId
        useCase.addSuccessListener { os ->
            onStreamAudioLoaded(os)
        }
        executor.reportStop(useCase, TAG)
    }

    fun sendEvent(event: UiEvent): Job {
        // Each event gets its own coroutine in viewModelScope, so callers never suspend. Once the
        // scope is cancelled, new events are not emitted.
        return viewModelScope.launch {
            eventFlow.emit(event)
        }
    }
    fun openContextMenu(trackInfo: TrackInfo, playlistType: String, viewType: String) {
        executor.reportLog(TAG, UI_TAG)
        val favoriteMixContextMenuUseCase = getStreamTrackItemContextMenuUseCaseProvider.get()
        favoriteMixContextMenuUseCase.trackInfo=trackInfo
        favoriteMixContextMenuUseCase.playlistType=playlistType
        favoriteMixContextMenuUseCase.viewType=viewType
        // The menu is built in selection mode, and its result returns through onContextMenuItems.
        favoriteMixContextMenuUseCase.setSelectionMode(true)
        favoriteMixContextMenuUseCase.addSuccessListener { os -> onContextMenuItems(os) }
        executor.reportStop(favoriteMixContextMenuUseCase, TAG, UI_TAG)
    }
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_START registers sources and checks the grace period, and every ON_RESUME reloads the
        // list. ON_STOP clears the UI and grace-period tags before unregistering; other events are
        // ignored.
        when (event){
            Lifecycle.Event.ON_START -> {
                registerSources()
                loadGracePeriod()
            }
            Lifecycle.Event.ON_RESUME -> {
                refresh()
            }
            Lifecycle.Event.ON_STOP -> {
                clearUiTag(UI_TAG)
                clearUiTag(GRACE_PERIOD_TAG)
                unregisterSources()
            }
            else->{}
        }

    }
    fun updatePlaylistInfo() {
        // The now-playing indicator gets the track's property only when the player is playing from
        // this list; otherwise null clears it. The play button always receives the playlist owner
        // plus the playback and buffer status.
        val track = mediaManager.getPlaylistTrack()
        val sameList = MediaPlaylistUtils.isPlayingFrom(mediaManager.getPlaylist().playlistId, track, mediaManager.playFrom, 7)
        if (sameList) {
            sendEvent(UiEvent.UpdateNowPlayingTrackIndicator(track?.getTrackProperty()))
        } else {
            sendEvent(UiEvent.UpdateNowPlayingTrackIndicator(null))
        }
        val playList = mediaManager.getPlaylist()
        sendEvent(UiEvent.UpdateFavoriteMixPlaylistPlayButton(
            playList.owner,
            mediaManager.playbackStatus,
            mediaManager.bufferStatus))
    }
    fun updateUiState(){
        // Local copies allow the null checks to smart-cast the mutable fields. Example: an empty
        // list for an unentitled user gives EmptyState, while the same empty list for a subscriber
        // gives InitLikedSongsList.
        val myUtaStateChecker = myUtaStateChecker
        val downloadStateChecker = downloadStateChecker
        if(myUtaStateChecker != null && downloadStateChecker != null){
            if (favoriteSongs.isEmpty() && !isUserEntitled()) {
                uiState.value = UiState.EmptyState
            } else {
                uiState.value = UiState.InitLikedSongsList(
                    myUtaStateChecker,
                    downloadStateChecker,
                    loginRepository.getPackageType()
                )
            }
        }
    }
    // endregion Public methods for UI

    // region EventBus
    fun onEventMainThread(event: TrackPropertyEvent.Changed) {
        loadStreamSongs()
    }

    fun onEventMainThread(event: TrackStatusEvent) {
        // Types 2 and 4 only tell the view to drop the track; every other type reloads the whole
        // list.
        if (event.type == 2 || event.type == 4) {
            sendEvent(UiEvent.OnDislikedTrack(event.trackProperty))
        } else {
            loadStreamSongs()
        }
    }

    /**
     * This event and the next five all recompute the now-playing indicator and play-button state
     * through updatePlaylistInfo.
     */
    fun onEventMainThread(event: TrackListChangedEvent) {
        updatePlaylistInfo()
    }

    fun onEventMainThread(event: FavoriteChangedEvent) {
        updatePlaylistInfo()
    }

    fun onEventMainThread(event: PlaylistChangedEvent) {
        updatePlaylistInfo()
    }

    fun onEventMainThread(event: DownloadChangedEvent) {
        updatePlaylistInfo()
    }

    fun onEventMainThread(event: LoginChangedEvent) {
        updatePlaylistInfo()
    }

    fun onEventMainThread(event: LibraryChangedEvent){
        updatePlaylistInfo()
    }
    fun onEventMainThread(event: SongEvents.SongStatusChanged) {
        // Passes the changed StreamAudio through so the view can refresh that song's download
        // status.
        sendEvent(UiEvent.UpdateDownloadStatus(event.streamAudio))
    }
    fun onEventMainThread(  event: LibraryChangedEvent.Track) {
        // The view is told to mark the song every time, and the remove dialog appears only when
        // the id equals currentSongId.
        sendEvent(UiEvent.UpdateUnAuthorizeStatus(event.encryptedSongId))
        if (isCurrentSong(event.encryptedSongId)) {
            sendEvent(UiEvent.ShowUnauthorizedSongRemoveDialog(currentSongId))
        }
    }
    fun onEventMainThread(event: TrackRemovedEvent) {
        // Asks the view to remove the removed track by its encrypted id.
        sendEvent(UiEvent.RemoveUnauthorizedSong(event.trackProperty.encryptedSongId))
    }

    fun onEventMainThread(event: PlaylistUpdatedEvent) {
        // Reloads only the favorite-mix header, not the song list.
        loadFavoriteMix()
    }
    // endregion EventBus

    fun isCurrentSong(encryptedSongId: String?): Boolean {
        // Plain equality; a null id never matches, because currentSongId is a non-null String.
        return currentSongId == encryptedSongId
    }

    fun canPlayPlaylist(trackInfo: TrackInfo): Boolean {
        // Each check uses whatever use case the provider returns at call time.
        return playlistBehaviorUseCaseProvider.get().isPlayableForPlaylist(trackInfo)
    }

    fun onLoginClick() {
        // Loading is shown first in both branches. When offline, -15 replaces it with
        // LoginRequired; when online, the login event carries the manual-login tag.
        uiState.value = UiState.Loading
        if (networkInteractor.isConnectedState) {
            eventBus.post(LoginEvent("AST_MANUAL_LOGIN"))
        } else {
            handleErrorCode(-15, false)
        }
    }

    fun onNetworkChanged() {
        // The view always gets the new status, but only a connected state triggers a reload.
        sendEvent(UiEvent.OnNetworkStatusChanged(networkInteractor.isConnectedState))
        if (networkInteractor.isConnectedState) {
            loadStreamSongs()
        }
    }
}
