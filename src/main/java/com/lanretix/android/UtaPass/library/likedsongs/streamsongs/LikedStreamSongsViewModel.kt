/*
 * Drives a liked-stream-songs screen. It loads the liked song list through a use case once login
 * and network checks pass, and publishes the persistent screen state on a StateFlow and one-shot
 * UI actions on a SharedFlow. Login results, network changes and the EventBus handlers named
 * onEventMainThread feed back into reloads, targeted row updates or now-playing indicator
 * refreshes. The lifecycle callbacks control timing: ON_START starts listening and asks for
 * grace-period status, ON_RESUME reloads, and ON_STOP cancels the UI and grace-period work. Every
 * use case comes fresh from a Provider and runs under TAG, and some also carry a sub-tag (UI,
 * INIT_HEADER, GRACE_PERIOD) so each group can be cancelled on its own.
 */
package com.lanretix.android.UtaPass.library.likedsongs.streamsongs

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.MyUtaStateChecker
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.login.PackageTypeBehavior
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.stream.FavoriteSongMixPlaylist
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent
import com.lanretix.android.UtaPass.data.repository.event.MyUtaEvent
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTrackUpdateEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.event.InvalidTrackPlayedEvent
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.GetStreamAudioUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayLikedStreamSongsUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.library.FavoriteSongMixPlaylistRefreshEvent
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistResult
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistUseCase
import com.lanretix.android.UtaPass.event.FavoriteMixEvents
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * It is also a LifecycleEventObserver, so onStateChanged only runs once the owning screen adds it
 * as an observer of its lifecycle.
 */
@ChildFragmentScope
class LikedStreamSongsViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    networkInteractor: NetworkInteractor,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val systemPreference: SystemPreference,
    private val getStreamTrackItemContextMenuUseCaseProvider: Provider<GetStreamTrackItemContextMenuUseCase>,
    private val playLikedStreamSongsUseCaseProvider: Provider<PlayLikedStreamSongsUseCase>,
    private val likeStreamSongUseCaseProvider: Provider<LikeStreamSongUseCase>,
    private val getFavoriteSongMixPlaylistUseCaseProvider: Provider<GetFavoriteSongMixPlaylistUseCase>,
    private val getStreamAudioUseCase: Provider<GetStreamAudioUseCase>,
    private val getLikedStreamSongsUseCaseProvider: Provider<GetLikedStreamSongsUseCase>,
    private val getIsGracePeriodUseCaseProvider: Provider<GetIsGracePeriodUseCase>,
    private val playSingleStreamAudioUseCaseProvider: Provider<PlaySingleStreamAudioUseCase>,
    private val playlistBehaviorUseCaseProvider: Provider<PlaylistBehaviorUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * This field is assigned from the constructor parameter of the same name in init, because that
     * parameter is not declared as a property.
     */
    private val networkInteractor: NetworkInteractor
    /**
     * Holds the first song id given to the last playAllSongs call, and is empty before any call.
     * It decides whether an unauthorized-track event concerns the song the user just started.
     */
    private var firstSongId = ""

    /**
     * Filled from the last successful list load. updateUIIfNeed publishes the list state only when
     * both checkers are non-null.
     */
    private var myUtaStateChecker: MyUtaStateChecker? = null
    private var downloadStateChecker: DownloadStateChecker? = null

    /**
     * Starts in ShowLoading. A StateFlow keeps only its latest value and skips a value equal to
     * the current one, so setting ShowLoading twice in a row produces one emission.
     */
    private val _viewState: MutableStateFlow<LikedStreamSongsViewState> =
        MutableStateFlow(LikedStreamSongsViewState.ShowLoading)
    val viewState: StateFlow<LikedStreamSongsViewState> = _viewState.asStateFlow()

    /**
     * Has no replay and no buffer, so an event emitted while nothing is collecting is lost, and a
     * collector that subscribes later never sees it.
     */
    private val _viewEvent = MutableSharedFlow<LikedStreamSongsActionState>()
    val viewEvent: SharedFlow<LikedStreamSongsActionState> = _viewEvent.asSharedFlow()

    /**
     * The list is kept in place: each successful load clears it and refills it with the new result
     * rather than replacing the object.
     */
    val likedSongs: ArrayList<Any> = ArrayList()

    init {
        this.networkInteractor = networkInteractor

        // Skip the current status and react only to later changes
        networkInteractor.getNetStatusByFlow().drop(1).launchAndCollect(viewModelScope) {
            onNetworkStatusChanged()
        }

        // Only success and failure are handled here. Success triggers a full reload with a loading
        // state, failure is routed through the error-code mapping, and any other login state is
        // ignored.
        loginRepository.loginActionState.launchAndCollect(viewModelScope) {
            if (it is LoginActionState.LoginSuccess) {
                loadLikedSongsList()
            } else if (it is LoginActionState.Failed) {
                setLoginErrorView(
                    it.errorCode,
                    it.isManualLogin
                )
            }
        }
    }

    /**
     * The outcome is not handled here: it arrives through the loginActionState collector in init.
     * Without a network, the -15 branch of setLoginErrorView is taken at once.
     */
    fun login() {
        _viewState.value = LikedStreamSongsViewState.ShowLoading
        if (networkInteractor.isNetworkConnectedByFlow()) {
            eventBus.post(LoginEvent("AST_MANUAL_LOGIN"))
        } else {
            setLoginErrorView(-15, false)
        }
    }

    /**
     * Shows loading before the network and login checks, so the screen shows loading even when the
     * checks end in an offline or login view.
     */
    private fun loadLikedSongsList() {
        _viewState.value = LikedStreamSongsViewState.ShowLoading
        internalLoadLikedSongsList()
    }

    // Maps a login error code to the matching view state
    private fun setLoginErrorView(errorCode: Int, isManualLogin: Boolean) {
        sendEvent(LikedStreamSongsActionState.UpdatePlayViewVisibilityState(View.GONE))
        when (errorCode) {
            -2,
            -1
                -> {
                _viewState.value = LikedStreamSongsViewState.ShowLoginView(false, errorCode)
            }

            -13
                -> {
                _viewState.value =
                    LikedStreamSongsViewState.OnSystemMaintenanceMode(loginRepository.loginErrorMessage)
            }

            -15
                -> {
                _viewState.value = LikedStreamSongsViewState.OnOfflineMode
            }

            -109,
            -100
                -> {
                _viewState.value = LikedStreamSongsViewState.OnServiceUnavailableMode
            }

            -333,
            -8
                -> {
                _viewState.value = LikedStreamSongsViewState.ShowLoginView(isManualLogin, errorCode)
            }

            0
                -> {
                _viewState.value = LikedStreamSongsViewState.ShowLoading
            }

            else -> {
                _viewState.value = LikedStreamSongsViewState.ShowLoginView(isManualLogin, errorCode)
            }
        }
    }

    /**
     * Reloads without the explicit loading step that loadLikedSongsList adds.
     */
    fun onEventMainThread(event: MyUtaEvent.Register) {
        internalLoadLikedSongsList()
    }

    /**
     * Connectivity is read once for the event and again for the reload decision, so the two reads
     * can disagree if the network changes in between.
     */
    fun onNetworkStatusChanged() {
        sendEvent(
            LikedStreamSongsActionState.OnNetworkStatusChanged(
                networkInteractor.isNetworkConnectedByFlow()
            )
        )
        if (networkInteractor.isNetworkConnectedByFlow()) {
            internalLoadLikedSongsList()
        }
    }

    /**
     * The callback receives whether a connection is available. Connected and logged in starts a
     * load, connected but logged out shows the login view with the repository's stored error code,
     * and not connected maps to -15.
     */
    fun internalLoadLikedSongsList() {
        networkInteractor.delayRunIfNotConnected {
            if (it) {
                if (loginRepository.isLogin()) {
                    _viewState.value = LikedStreamSongsViewState.ShowLoading
                    // Cancels any UI-tagged use case still running, so only the newest load
                    // delivers a result. Because the context menu also uses the UI tag, a pending
                    // menu request is dropped too.
                    cancelUseCase(UI)
                    val useCase = getLikedStreamSongsUseCaseProvider.get()
                    // The result array is read by position: index 0 is the song list, index 1 the
                    // MyUta checker, index 2 the download checker. A wrong type at index 1 or 2
                    // becomes null, and updateUIIfNeed then leaves the current state alone.
                    useCase.setOnSuccessListener { result ->
                        initHeader()
                        @Suppress("UNCHECKED_CAST")
                        val newSongList = result[0] as List<Any>
                        likedSongs.clear()
                        likedSongs.addAll(newSongList)
                        myUtaStateChecker = result[1] as? MyUtaStateChecker
                        downloadStateChecker = result[2] as? DownloadStateChecker
                        updateUIIfNeed()
                    }
                    // Load errors reuse the login error mapping with isManualLogin false, so they
                    // can end in a login, maintenance, offline or unavailable view.
                    useCase.setOnErrorListener { eException, _ ->
                        setLoginErrorView(
                            (eException as APIException).errorCode,
                            false
                        )
                    }
                    executor.asyncExecute(useCase, TAG, UI)
                } else {
                    _viewState.value = LikedStreamSongsViewState.ShowLoginView(
                        false, loginRepository.loginErrorCode
                    )
                }
            } else {
                setLoginErrorView(-15, false)
            }
        }
    }

    /**
     * ON_START and ON_STOP pair up: listening starts on start and stops on stop. The INIT_HEADER
     * fetch and the untagged play or remove use cases are not cancelled on stop.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
                getIsInGracePeriod()
            }

            Lifecycle.Event.ON_RESUME -> {
                // A reload runs on every resume, so returning to the screen always refetches the
                // list.
                loadLikedSongsList()
            }

            Lifecycle.Event.ON_STOP -> {
                cancelUseCase(UI)
                cancelUseCase(GRACE_PERIOD)
                stopListenData()
            }

            else -> {}
        }
    }

    /**
     * The fields are copied to locals so they can be smart-cast after the null check, since a
     * mutable property cannot be. Example: an empty list for a basic-plan user still gives
     * InitLikedSongsList, while an empty list for a user outside the three plans in
     * isFavoriteMixUser gives OnEmptyMode.
     */
    fun updateUIIfNeed() {
        val myUtaStateChecker = myUtaStateChecker
        val downloadStateChecker = downloadStateChecker
        if (myUtaStateChecker != null && downloadStateChecker != null) {
            _viewState.value =
                if (likedSongs.isEmpty() && !isFavoriteMixUser()) LikedStreamSongsViewState.OnEmptyMode
                else
                    LikedStreamSongsViewState.InitLikedSongsList(
                        myUtaStateChecker,
                        downloadStateChecker,
                        loginRepository.packageType
                    )
        }
    }

    /**
     * Each event is emitted in its own coroutine, so the caller never suspends. The returned Job
     * can be joined or cancelled, and the shown callers ignore it.
     */
    fun sendEvent(event: LikedStreamSongsActionState): Job {
        return viewModelScope.launch {
            _viewEvent.emit(event)
        }
    }

    fun onEventMainThread(event: LikedTrackUpdateEvent) {
        val action = event.action
        // Unlike and undislike only ask the view to drop that track. Any other action refetches
        // the whole list.
        if (action == LikedTrackUpdateEvent.UNLIKED || action == LikedTrackUpdateEvent.UNDISLIKE) {
            val trackProperty = event.trackProperty
            sendEvent(LikedStreamSongsActionState.OnDislikedTrack(trackProperty))
        } else {
            internalLoadLikedSongsList()
        }
    }

    // region Media status
    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        // All six playback events (start, complete, playing, paused, stopped, error) call the same
        // sync, so the indicator and the play button follow every playback transition.
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlaybackCompleteEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlayingEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPausedEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaStoppedEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    fun onEventMainThread(event: MediaPlaybackErrorEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    /**
     * Forwards the download status change so the view can update that song's row.
     */
    fun onEventMainThread(event: OnDemandEvent.DownloadSongStatusChange) {
        val streamAudio = event.streamAudio
        sendEvent(LikedStreamSongsActionState.UpdateDownloadStatus(streamAudio))
    }

    fun onEventMainThread(event: MediaPlaybackErrorEvent.UnauthorizedTrack) {
        // The unauthorized status is always forwarded. The removal dialog appears only when the id
        // equals firstSongId, which a null id never does.
        sendEvent(
            LikedStreamSongsActionState.UpdateUnAuthorizeStatus(
                event.unauthorizedEncryptedSongId
            )
        )
        if (isTapUnauthorizedSong(event.unauthorizedEncryptedSongId)) {
            sendEvent(LikedStreamSongsActionState.ShowUnauthorizedSongRemoveDialog(firstSongId))
        }
    }

    fun onEventMainThread(event: InvalidTrackPlayedEvent) {
        val encryptedSongId = event.trackProperty.encryptedSongId
        sendEvent(LikedStreamSongsActionState.RemoveUnauthorizedSong(encryptedSongId))
    }

    /**
     * Sends either the now-playing track's property or null, which clears the indicator when the
     * current playback did not start from this view. The play button update is then always sent.
     */
    fun syncNowplayingTrackIndicatorStatus() {
        val nowPlayingTrack = mediaManager.currentPlaylistTrack
        if (NowplayingIndicatorUtil.isShowColorTrackTitleOnSamePlayFromView(
                mediaManager.getPlaylist()
                    .playlistType,
                nowPlayingTrack,
                mediaManager.playFrom,
                7
            )
        ) {
            sendEvent(
                LikedStreamSongsActionState.UpdateNowPlayingTrackIndicator(
                    nowPlayingTrack?.trackProperty
                )
            )
        } else {
            sendEvent(LikedStreamSongsActionState.UpdateNowPlayingTrackIndicator(null))
        }

        // Uses the media manager's current playlist whatever its type, so the view receives its
        // id, playback status and buffer status and must compare the id itself.
        val favoriteMixPlaylist = mediaManager.getPlaylist()
        sendEvent(
            LikedStreamSongsActionState.UpdateFavoriteMixPlaylistPlayButton(
                favoriteMixPlaylist.id,
                mediaManager.playbackStatus,
                mediaManager.bufferStatus
            )
        )
    }
    // endregion

    fun playAllSongs(
        songList: List<Any>,
        moduleName: String,
        startIndex: Int,
        firstSongId: String,
        playlistPlayBehavior: String,
        amplitudeInfoCollection: AmplitudeInfoCollection
    ) {
        // firstSongId is stored before the play starts, so an unauthorized-track event raised by
        // this playback can already be matched.
        this.firstSongId = firstSongId
        val useCase = playLikedStreamSongsUseCaseProvider.get()
        useCase.playlistPlayBehaviorType = AmplitudePlaylistPlayBehaviorType.ON_DEMAND.value
        useCase.songList = songList
        useCase.startIndex = startIndex
        useCase.firstSongId = firstSongId
        useCase.setAmplitudeModuleData(moduleName)
        useCase.playlistPlayBehaviorType = playlistPlayBehavior
        useCase.setAmplitudePlaylistNoProperty(amplitudeInfoCollection.playlistNo)
        useCase.setAmplitudeComplexModuleProperty(amplitudeInfoCollection.complexModule)
        useCase.setAmplitudePlayEventProperty(
            "na",
            AmplitudeCommonKeyFromSearch.NO.value,
            "na"
        )
        // Runs without a sub-tag, so ON_STOP does not cancel a play request in flight.
        executor.asyncExecute(useCase, TAG)
    }

    private fun isTapUnauthorizedSong(clickSongId: String?): Boolean {
        return firstSongId == clickSongId
    }

    /**
     * Works in two async steps: first resolves the StreamAudio for the id, then passes it to the
     * like-song use case. Nothing is reported back to the view from either step.
     */
    fun removeFavoriteSong(encryptedSongId: String) {
        val useCase = getStreamAudioUseCase.get()
        useCase.setEncryptedSongId(encryptedSongId)
        useCase.setOnSuccessListener { result: Array<Any> ->
            removeFavoriteSong(
                result[0] as StreamAudio
            )
        }
        executor.asyncExecute(useCase, TAG)
    }

    private fun removeFavoriteSong(streamAudio: StreamAudio) {
        val useCase = likeStreamSongUseCaseProvider.get()
        useCase.streamAudio = streamAudio
        executor.asyncExecute(useCase, TAG)
    }

    /**
     * Shares the UI tag with the list load, so opening a menu cancels a list load in flight, and
     * the reverse. A null list from the use case is passed through to the view as is.
     */
    fun startContextMenuIntent(
        trackInfo: TrackInfo,
        playlistType: String,
        viewType: String
    ) {
        executor.cancelUseCaseByTag(TAG, UI)
        val useCase = getStreamTrackItemContextMenuUseCaseProvider.get()
        useCase.trackInfo = trackInfo
        useCase.playlistType = playlistType
        useCase.viewType = viewType
        useCase.setFromLikeStream(true)
        useCase.setOnSuccessListener { result: Array<Any> ->
            @Suppress("UNCHECKED_CAST")
            val contextMenuInfoList = result[0] as List<ContextMenuInfo>?
            sendEvent(LikedStreamSongsActionState.OnCreateBottomSheetMenu(contextMenuInfoList))
        }
        executor.asyncExecute(useCase, TAG, UI)
    }

    /**
     * Clears the badge once: after the flag is set to false, later calls do nothing until
     * something sets the preference again.
     */
    fun checkFavoriteMixBadgeVisibly() {
        if (systemPreference.isNeedShowFavoriteMixBadge) {
            eventBus.post(FavoriteMixEvents.RemoveBadgeIcon)
            systemPreference.setIsNeedShowFavoriteMixBadge(false)
        }
    }

    /**
     * Tagged GRACE_PERIOD so ON_STOP cancels it. The result at index 0 must be a Boolean.
     */
    fun getIsInGracePeriod() {
        val uc = getIsGracePeriodUseCaseProvider.get()
        uc.setOnSuccessListener { result: Array<Any> ->
            val isInGracePeriod = result[0] as Boolean
            sendEvent(LikedStreamSongsActionState.UpdateGracePeriodStatus(isInGracePeriod))
        }
        executor.asyncExecute(uc, TAG, GRACE_PERIOD)
    }

    /**
     * A null playlistType becomes "na" for both analytics module fields. amplitudeViewType is what
     * goes to setPlaylistType, not playlistType.
     */
    fun playStreamSong(
        trackInfo: TrackInfo,
        playlistId: String?,
        playlistType: String?,
        playlistTitle: String?,
        amplitudeViewType: String?,
        originalTrackOrder: Int
    ) {
        val useCase = playSingleStreamAudioUseCaseProvider.get()
        useCase.setEncryptedSongId(trackInfo.property.encryptedSongId)
        useCase.setPlayFrom(PlayFrom.likedStreamSongPage())
        useCase.setAmplitudeModuleData(playlistType ?: "na")
        useCase.setAmplitudeComplexModuleProperty(playlistType ?: "na")
        useCase.setAmplitudePlayEventProperty(
            "na",
            AmplitudeCommonKeyFromSearch.NO.value,
            "na"
        )
        useCase.setPlaylistId(playlistId)
        useCase.setPlaylistTitle(playlistTitle)
        useCase.setPlaylistType(amplitudeViewType)
        useCase.setOriginalTrackOrder(originalTrackOrder)
        executor.asyncExecute(useCase, TAG)
    }

    /**
     * Decides whether an empty list still gets the list state instead of OnEmptyMode.
     */
    private fun isFavoriteMixUser(): Boolean {
        return loginRepository.isSmartPassUser()
                || loginRepository.isBasicUser()
                || loginRepository.isPremiumUser()
    }

    /**
     * Dispatches on the current package type. SmartPass, MyUta plus and basic plans load the mix
     * banner, the high tier shows the play view, and any other type hides it.
     */
    fun initHeader() {
        initHeaderByPackageType.dispatch(loginRepository.packageType)
    }

    private val initHeaderByPackageType: PackageTypeBehavior = object : PackageTypeBehavior() {

        override fun byDefault() {
            sendEvent(LikedStreamSongsActionState.UpdatePlayViewVisibilityState(View.GONE))
        }

        override fun onSmartPass() {
            onFavoriteMix()
        }

        override fun onHighTier() {
            sendEvent(LikedStreamSongsActionState.UpdatePlayViewVisibilityState(View.VISIBLE))
        }

        override fun onMyUtaPlusPlan() {
            onFavoriteMix()
        }

        override fun onBasicPlan() {
            onFavoriteMix()
        }

        // Cancels an earlier header fetch so only the latest inserts a banner. HAS_PLAYLIST with a
        // playlist object inserts it labelled with the favorited-song module. HAS_PLAYLIST without
        // one sends nothing, and any other result or an error inserts an empty
        // FavoriteSongMixPlaylist.
        private fun onFavoriteMix() {
            sendEvent(LikedStreamSongsActionState.UpdatePlayViewVisibilityState(View.GONE))
            executor.cancelUseCaseByTag(TAG, INIT_HEADER)
            val useCase = getFavoriteSongMixPlaylistUseCaseProvider.get()
            useCase.setOnSuccessListener { result: Array<Any> ->
                val playlistResult = result[0] as GetFavoriteSongMixPlaylistResult
                if (GetFavoriteSongMixPlaylistResult.HAS_PLAYLIST == playlistResult) {
                    KKDebug.d(TAG, "has Favorite Song Mix Playlist")
                    val favoriteSongMixPlaylist = result[1] as? FavoriteSongMixPlaylist
                    if (favoriteSongMixPlaylist != null) {
                        favoriteSongMixPlaylist.complexModuleName =
                            AmplitudeModuleType.FAVORITED_SONG_PAGE.value
                        sendEvent(
                            LikedStreamSongsActionState.InsertFavoriteSongMixPlaylist(
                                favoriteSongMixPlaylist
                            )
                        )
                    }
                } else {
                    KKDebug.d(TAG, "no Favorite Song Mix Playlist")
                    sendEvent(
                        LikedStreamSongsActionState.InsertFavoriteSongMixPlaylist(
                            FavoriteSongMixPlaylist()
                        )
                    )
                }
            }
            useCase.setOnErrorListener { _, _ ->
                sendEvent(
                    LikedStreamSongsActionState.InsertFavoriteSongMixPlaylist(
                        FavoriteSongMixPlaylist()
                    )
                )
            }
            executor.asyncExecute(useCase, TAG, INIT_HEADER)
        }
    }

    /**
     * Always opens the detail view with a new empty playlist object labelled with the
     * favorited-song module. A null title is sent as an empty string.
     */
    fun clickFavoriteSongMixPlaylistBanner(
        playlistTitle: String?,
        playlistId: String?
    ) {
        val favoriteSongMixPlaylist = FavoriteSongMixPlaylist()
        favoriteSongMixPlaylist.complexModuleName =
            AmplitudeModuleType.FAVORITED_SONG_PAGE.value
        sendEvent(
            LikedStreamSongsActionState.OpenFavoriteSongMixPlaylistDetail(
                favoriteSongMixPlaylist, playlistTitle ?: ""
            )
        )
    }

    /**
     * Rebuilds only the header, leaving the song list as it is.
     */
    fun onEventMainThread(event: FavoriteSongMixPlaylistRefreshEvent) {
        initHeader()
    }

    /**
     * Unlike the other use cases, this one answers synchronously from a fresh instance on each
     * call.
     */
    fun isOnDemandTrack(trackInfo: TrackInfo): Boolean {
        return playlistBehaviorUseCaseProvider.get().isOnDemandTrack(trackInfo)
    }

    /**
     * Persistent screen states. The StateFlow holds exactly one at a time, so a new collector
     * immediately gets the latest.
     */
    sealed class LikedStreamSongsViewState {
        data class ShowLoginView(
            val isManualLogin: Boolean,
            val loginErrorCode: Int
        ) : LikedStreamSongsViewState()

        data class OnSystemMaintenanceMode(val message: String) : LikedStreamSongsViewState()
        data class InitLikedSongsList(
            val myUtaStateChecker: MyUtaStateChecker,
            val downloadStateChecker: DownloadStateChecker,
            val packageType: PackageType
        ) : LikedStreamSongsViewState()

        object ShowLoading : LikedStreamSongsViewState()
        object OnEmptyMode : LikedStreamSongsViewState()
        object OnOfflineMode : LikedStreamSongsViewState()
        object OnServiceUnavailableMode : LikedStreamSongsViewState()
    }

    /**
     * One-shot actions delivered through the SharedFlow. A view that is not collecting when one is
     * sent misses it.
     */
    sealed class LikedStreamSongsActionState {
        data class OnNetworkStatusChanged(val isNetworkConnected: Boolean) :
            LikedStreamSongsActionState()

        data class OnCreateBottomSheetMenu(val contextMenuInfoList: List<ContextMenuInfo>?) :
            LikedStreamSongsActionState()

        data class OnDislikedTrack(val trackProperty: TrackProperty) :
            LikedStreamSongsActionState()

        data class UpdateDownloadStatus(val streamAudio: StreamAudio) :
            LikedStreamSongsActionState()

        data class UpdateUnAuthorizeStatus(val encryptedSongId: String?) :
            LikedStreamSongsActionState()

        data class RemoveUnauthorizedSong(val unauthorizedEncryptedSongId: String?) :
            LikedStreamSongsActionState()

        data class ShowUnauthorizedSongRemoveDialog(val encryptedSongId: String) :
            LikedStreamSongsActionState()

        data class UpdateNowPlayingTrackIndicator(val trackProperty: TrackProperty?) :
            LikedStreamSongsActionState()

        data class UpdateGracePeriodStatus(val isInGracePeriod: Boolean) :
            LikedStreamSongsActionState()

        data class InsertFavoriteSongMixPlaylist(val favoriteSongMixPlaylist: FavoriteSongMixPlaylist) :
            LikedStreamSongsActionState()

        data class UpdatePlayViewVisibilityState(val visibility: Int) :
            LikedStreamSongsActionState()

        /**
         * playbackStatus and bufferState carry the media manager's raw integer statuses unchanged.
         */
        data class UpdateFavoriteMixPlaylistPlayButton(
            val playlistId: String?,
            val playbackStatus: Int,
            val bufferState: Int
        ) : LikedStreamSongsActionState()

        data class OpenFavoriteSongMixPlaylistDetail(
            val favoriteSongMixPlaylist: FavoriteSongMixPlaylist,
            val moduleName: String
        ) : LikedStreamSongsActionState()
    }

    /**
     * The sub-tags are built from TAG, so each can be cancelled on its own while every use case
     * still carries the class tag.
     */
    companion object {
        private val TAG = LikedStreamSongsViewModel::class.java.simpleName
        private val UI = TAG + "_UI"
        private val INIT_HEADER = TAG + "_InitHeader"
        private val GRACE_PERIOD = TAG + "_GracePeriod"
    }
}
