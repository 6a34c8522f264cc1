/*
 * Backs a stream artist detail screen that shows one of four lists: songs by popularity, songs by
 * new release, playlists or albums. Each request runs a use case on the executor, and results and
 * EventBus events become one-shot action states on a shared flow that the view collects. Every
 * load reports through one success listener, which emits the list with the user's tier flags and
 * then resyncs the now-playing highlight. loadData stores the list type and artist id, and later
 * favorite-change and MyUta-register events reuse them to reload or refresh only the two song
 * lists. firstSongId, recorded when a whole artist list is played, lets a later unauthorized-track
 * event decide whether to offer the remove dialog.
 */
package com.lanretix.android.UtaPass.stream.artist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent
import com.lanretix.android.UtaPass.data.repository.event.MyUtaEvent
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistDetailAlbumsUIUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistDetailPlaylistsUIUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistDetailSongsByNewReleasedUIUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistDetailSongsByPopularityUIUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.PlayStreamArtistSongsUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.UpdateStreamArtistSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadSongEvent
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Implements LifecycleEventObserver, so it only reacts to start, stop and destroy once a lifecycle
 * owner registers it. Every request gets its use case from a Provider at call time instead of
 * keeping one instance in a field.
 */
class StreamArtistDetailViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    private val loginRepository: LoginRepository,
    private val mediaManager: MediaManager,
    private val getStreamArtistDetailPlaylistsUIUseCaseProvider: Provider<GetStreamArtistDetailPlaylistsUIUseCase>,
    private val updateStreamArtistSongUseCaseProvider: Provider<UpdateStreamArtistSongUseCase>,
    private val getStreamArtistDetailSongsByPopularityUIUseCaseProvider: Provider<GetStreamArtistDetailSongsByPopularityUIUseCase>,
    private val getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider: Provider<GetStreamArtistDetailSongsByNewReleasedUIUseCase>,
    private val getStreamArtistDetailAlbumsUIUseCaseProvider: Provider<GetStreamArtistDetailAlbumsUIUseCase>,
    private val playStreamArtistSongsUseCase: Provider<PlayStreamArtistSongsUseCase>,
    private val getStreamTrackItemContextMenuUseCase: Provider<GetStreamTrackItemContextMenuUseCase>,
    private val playSingleStreamAudioUseCaseProvider: Provider<PlaySingleStreamAudioUseCase>,
    private val playlistBehaviorUseCase: Provider<PlaylistBehaviorUseCase>,
    private var likeStreamSongUseCaseProvider: Provider<LikeStreamSongUseCase>,
    favoriteSongRepository: FavoriteSongRepository
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    companion object {
        /**
         * This is the executor tag for loads and likes, and cancelUseCase uses it on ON_DESTROY.
         * Play and context-menu requests are sent under a different tag string, so they are not
         * among the requests tagged with this value.
         */
        const val TAG = "StreamArtistDetailViewModel"
    }

    /**
     * One-shot commands for the view. None of them is stored, so a view that starts collecting
     * later never sees earlier states.
     */
    sealed class StreamArtistDetailActionState {
        /**
         * list is the first result of whichever load use case ran. The three flags are read from
         * loginRepository when the state is built, not when the load started.
         */
        data class DataLoaded(
            val list: MutableList<Any>,
            val isHighTierUser: Boolean,
            val isPremiumUser: Boolean,
            val isSmartPassUser: Boolean
        ) : StreamArtistDetailActionState()

        data class OpenStreamSongInfo(
            val trackInfo: TrackInfo?,
            val playlistId: String?,
            val playlistTitle: String,
            val playlistType: String,
            val trackOrder: Int
        ) : StreamArtistDetailActionState()

        data class CreateBottomSheetMenu(val contextMenuInfoList: List<ContextMenuInfo>) :
            StreamArtistDetailActionState()

        /**
         * When trackProperty is null, params is -1, which tells the view that no row should be
         * highlighted.
         */
        data class UpdateNowplayingTrackIndicator(
            val trackProperty: TrackProperty?,
            val params: Int? = null
        ): StreamArtistDetailActionState()

        data class UpdateMyUtaRegisterStatus(
            val trackProperty: TrackProperty
        ): StreamArtistDetailActionState()

        data class UpdateUnAuthorizeStatus(val encryptedSongId: String) :
            StreamArtistDetailActionState()

        data class ShowUnauthorizedSongRemoveDialog(val encryptedSongId: String) :
            StreamArtistDetailActionState()

        data class UpdateDownloadStatus(val streamAudio: StreamAudio) :
            StreamArtistDetailActionState()

        data class RemoveUnauthorizedSong(
            val unauthorizedEncryptedSongId: String?
        ) : StreamArtistDetailActionState()
    }

    /**
     * Encrypted id of the track passed to the most recent playArtistSongList call. It is null if
     * that call had no track.
     */
    private var firstSongId: String? = null
    /**
     * Stays null until loadData runs, so the favorite and MyUta handlers skip their reloads before
     * the first load.
     */
    private var listType: Int? = null
    /**
     * Empty until loadData runs. The MyUta refresh checks for emptiness before it uses this id.
     */
    private var artistId: String = ""

    /**
     * Created with no replay and no extra buffer. If nothing is collecting when a state is
     * emitted, that state is lost.
     */
    private val _actionState = MutableSharedFlow<StreamArtistDetailActionState>()
    val actionState: SharedFlow<StreamArtistDetailActionState> = _actionState.asSharedFlow()

    /**
     * Launching in viewModelScope lets callers that are not suspending functions, including
     * EventBus handlers and use case listeners, emit states. The returned Job is ignored by every
     * caller here.
     */
    private fun emitActionState(state: StreamArtistDetailActionState): Job {
        return viewModelScope.launch {
            _actionState.emit(state)
        }
    }

    init {
        // A favorite change reloads the list only if the current list type is one of the two song
        // lists, and it passes isForceUpdateLikeState as false. Example: after loadData with
        // PLAYLISTS, a favorite change reloads nothing. listType!! is reached only after listType
        // matched one of two values, so it is non-null at that point.
        favoriteSongRepository.songFavoriteStateChangedFlow.launchAndCollect(viewModelScope) {

            val isLoadTargetListType = listType == StreamArtistDetailFragment.DetailType.SONGS_BY_POPULARITY.value
                    || listType == StreamArtistDetailFragment.DetailType.SONGS_BY_NEW_RELEASED.value

            isLoadTargetListType.takeIf { it }?.let {
                loadData(listType!!, artistId, isForceUpdateLikeState = false)
            }
        }
    }

    /**
     * Returns true only when a firstSongId is recorded and equals the argument. With nothing
     * recorded, the result is false even when the argument is also null.
     */
    private fun isTapUnauthorizedSong(firstSongId: String?): Boolean {
        return this.firstSongId?.equals(firstSongId) == true
    }

    /**
     * Albums and playlists take no like-state flag. Only the two song loaders forward
     * isForceUpdateLikeState.
     */
    private fun loadAllAlbum(artistId: String) {
        val useCase = getStreamArtistDetailAlbumsUIUseCaseProvider.get()
        useCase.setArtistId(artistId)
        useCase.setOnSuccessListener(onLoadDataSuccessListener)
        executor.asyncExecute(useCase, TAG)
    }

    private fun loadAllNewReleaseSongList(artistId: String, isForceUpdateLikeState: Boolean) {
        val useCase = getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider.get()
        useCase.setForceUpdateLikeState(isForceUpdateLikeState)
        useCase.setArtistId(artistId)
        useCase.setOnSuccessListener(onLoadDataSuccessListener)
        executor.asyncExecute(useCase, TAG)
    }

    private fun loadAllPlaylist(artistId: String) {
        val useCase = getStreamArtistDetailPlaylistsUIUseCaseProvider.get()
        useCase.setArtistId(artistId)
        useCase.setOnSuccessListener(onLoadDataSuccessListener)

        executor.asyncExecute(useCase, TAG)
    }

    private fun loadAllPopularitySongList(artistId: String, isForceUpdateLikeState: Boolean) {
        val useCase = getStreamArtistDetailSongsByPopularityUIUseCaseProvider.get()
        useCase.setForceUpdateLikeState(isForceUpdateLikeState)
        useCase.setArtistId(artistId)
        useCase.setOnSuccessListener(onLoadDataSuccessListener)
        executor.asyncExecute(useCase, TAG)
    }

    /**
     * Shared by all four loaders. results[0] is cast without a check, so a use case that returned
     * a different type would throw here. The indicator sync runs after every load so the new list
     * can mark the track that is playing.
     */
    private val onLoadDataSuccessListener = UseCase.OnSuccessListener { results ->
        emitActionState(
            StreamArtistDetailActionState.DataLoaded(
                list = results[0] as MutableList<Any>,
                isHighTierUser = loginRepository.isHighTierUser(),
                isPremiumUser = loginRepository.isPremiumUser(),
                isSmartPassUser = loginRepository.isSmartPassUser()
            )
        )

        syncNowplayingTrackIndicatorStatus()
    }

    private fun playStreamSong(
        trackInfo: TrackInfo,
        playlistId: String?,
        sourceScreenName: String?,
        playlistTitle: String,
        playlistType: String,
        originalTrackOrder: Int
    ) {
        // Plays one track as a single item from the search page. A missing screen name is sent as
        // "na" in both analytics fields.
        val useCase = playSingleStreamAudioUseCaseProvider.get()
        useCase.setEncryptedSongId(trackInfo.property.encryptedSongId)
        useCase.setPlayFrom(PlayFrom.singleTrackBySearchPage())

        useCase.setAmplitudeModuleData(sourceScreenName ?: "na")
        useCase.setAmplitudeComplexModuleProperty(sourceScreenName ?: "na")
        useCase.setAmplitudePlayEventProperty(
            "na",
            AmplitudeCommonKeyFromSearch.NO.value,
            "na"
        )

        useCase.setPlaylistId(playlistId)
        useCase.setPlaylistTitle(playlistTitle)
        useCase.setPlaylistType(playlistType)
        useCase.setOriginalTrackOrder(originalTrackOrder)

        // Submitted under a tag different from TAG, so the ON_DESTROY cancellation by TAG does not
        // cover it.
        executor.asyncExecute(useCase, "StreamArtistChildViewModel")
    }

    /**
     * Chooses between three outcomes. A high-tier user always plays the whole artist list with
     * ON_DEMAND behaviour, whatever track was tapped. Otherwise an on-demand track plays alone.
     * Any other track opens its song info. dataType and position are used only in the first
     * outcome, and playlistId, title, type and order only in the other two.
     */
    fun clickStreamTrackItem(
        dataType: Int,
        artistId: String,
        trackInfo: TrackInfo?,
        position: Int,
        playlistId: String?,
        amplitudeInfoCollection: AmplitudeInfoCollection,
        playlistTitle: String,
        playlistType: String,
        originalTrackOrder: Int
    ) {
        if (loginRepository.isHighTierUser()) {
            playArtistSongList(
                dataType,
                artistId,
                trackInfo,
                position,
                amplitudeInfoCollection,
                PlaylistPlayBehaviorType.ON_DEMAND.value
            )
            return
        }

        if (playlistBehaviorUseCase.get().isOnDemandTrack(trackInfo)) {
            playStreamSong(
                trackInfo = trackInfo ?: return,
                playlistId = playlistId,
                sourceScreenName = amplitudeInfoCollection.moduleName,
                playlistTitle = playlistTitle,
                playlistType = playlistType,
                originalTrackOrder = originalTrackOrder
            )

            return
        }

        // This state can carry a null trackInfo, because no null check happens on this path.
        emitActionState(
            StreamArtistDetailActionState.OpenStreamSongInfo(
                trackInfo = trackInfo,
                playlistId = playlistId,
                playlistTitle = playlistTitle,
                playlistType = playlistType,
                trackOrder = originalTrackOrder
            )
        )
    }

    /**
     * Stores the type and id before dispatching. An unrecognised detailType is still stored but
     * loads nothing, so no DataLoaded is emitted.
     */
    fun loadData(detailType: Int, artistId: String, isForceUpdateLikeState: Boolean = false) {
        listType = detailType
        this.artistId = artistId
        when (detailType) {
            StreamArtistDetailFragment.DetailType.SONGS_BY_POPULARITY.value -> {
                loadAllPopularitySongList(artistId, isForceUpdateLikeState)
            }

            StreamArtistDetailFragment.DetailType.SONGS_BY_NEW_RELEASED.value -> {
                loadAllNewReleaseSongList(artistId, isForceUpdateLikeState)
            }

            StreamArtistDetailFragment.DetailType.PLAYLISTS.value -> {
                loadAllPlaylist(artistId)
            }

            StreamArtistDetailFragment.DetailType.ALBUMS.value -> {
                loadAllAlbum(artistId)
            }
        }
    }

    /**
     * Only StreamAudio tracks can be liked. Any other TrackInfo is ignored without feedback.
     */
    fun onClickStreamTrackLike(trackInfo: TrackInfo) {
        if (trackInfo is StreamAudio) {
            val useCase = likeStreamSongUseCaseProvider.get()
            useCase.streamAudio = trackInfo
            executor.asyncExecute(useCase, TAG)
        }
    }

    /**
     * greenrobot EventBus delivers events to onEventMainThread methods on the main thread. Every
     * playback event leads to the same indicator resync.
     */
    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        syncNowplayingTrackIndicatorStatus()
    }

    /**
     * Cancelling by TAG on destroy covers loads and likes, but not plays or context-menu requests,
     * which use the other tag.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> startListenData()
            Lifecycle.Event.ON_STOP -> stopListenData()
            Lifecycle.Event.ON_DESTROY -> cancelUseCase(TAG)
            else -> {}
        }
    }

    /**
     * Any dataType other than SONGS_BY_POPULARITY maps to NEW_RELEASED. Example: passing the
     * PLAYLISTS value still plays the new-release list. firstSongId is recorded before the play
     * starts, so an unauthorized event for that song can be matched against it later.
     */
    fun playArtistSongList(
        dataType: Int,
        artistId: String,
        trackInfo: TrackInfo?,
        position: Int,
        amplitudeInfoCollection: AmplitudeInfoCollection,
        playlistPlayBehaviorType: String
    ) {
        firstSongId = trackInfo?.property?.encryptedSongId
        val isPopularity = dataType == StreamArtistDetailFragment.DetailType.SONGS_BY_POPULARITY.value
        val useCase = playStreamArtistSongsUseCase.get()
        useCase.detailType = if (isPopularity) PlayStreamArtistSongsUseCase.DetailType.POPULARITY else PlayStreamArtistSongsUseCase.DetailType.NEW_RELEASED
        useCase.artistId = artistId
        useCase.trackInfo = trackInfo
        useCase.trackItemPosition = position
        useCase.playlistPlayBehaviorType = playlistPlayBehaviorType
        useCase.setAmplitudeModuleData(amplitudeInfoCollection.moduleName)
        useCase.setAmplitudeComplexModuleProperty(amplitudeInfoCollection.complexModule)
        executor.asyncExecute(useCase, "StreamArtistChildViewModel")
    }

    /**
     * The menu is built off the main thread. Its first result is cast to a list of ContextMenuInfo
     * and sent to the view as a bottom-sheet request.
     */
    fun startContextMenuIntent(
        trackInfo: TrackInfo,
        playlistType: String,
        viewType: String
    ) {
        val useCase = getStreamTrackItemContextMenuUseCase.get()
        useCase.trackInfo = trackInfo
        useCase.playlistType = playlistType
        useCase.viewType = viewType
        useCase.setFromStreamArtist(true)
        useCase.setOnSuccessListener { results ->
            emitActionState(StreamArtistDetailActionState.CreateBottomSheetMenu(results[0] as List<ContextMenuInfo>))
        }
        executor.asyncExecute(useCase, "StreamArtistChildViewModel")
    }

    /**
     * When the util decides the playing track should be highlighted but the current track or its
     * property is null, nothing is emitted and the earlier highlight stays. In every other case,
     * either the playing track's property is sent or a clear with null and -1.
     */
    fun syncNowplayingTrackIndicatorStatus() {
        if (NowplayingIndicatorUtil.isShowColorTrackTitleOnTempStreamPlaylistDetail(
                mediaManager.currentPlaylistTrack,
                mediaManager.contentMode,
                mediaManager.isPlayingTempStreamPlaylist
            )
        ) {

            mediaManager.currentPlaylistTrack?.trackProperty?.let { trackProperty ->
                emitActionState(
                    StreamArtistDetailActionState.UpdateNowplayingTrackIndicator(
                        trackProperty = trackProperty
                    )
                )
            }
            return
        }

        emitActionState(
            StreamArtistDetailActionState.UpdateNowplayingTrackIndicator(
                trackProperty = null,
                params = -1
            )
        )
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
     * Forwards the audio whose download state changed so the view can update that row.
     */
    fun onEventMainThread(event: OnDemandEvent.DownloadSongStatusChange) {
        emitActionState(StreamArtistDetailActionState.UpdateDownloadStatus(event.streamAudio))
    }

    /**
     * The register status is always forwarded. A refresh runs only for the two song lists and only
     * once an artist id is set. It runs on the IO dispatcher with the track's id, and
     * refreshIfNeed decides whether anything actually changes.
     */
    fun onEventMainThread(event: MyUtaEvent.Register) {
        val trackProperty = event.trackProperty
        emitActionState(StreamArtistDetailActionState.UpdateMyUtaRegisterStatus(trackProperty))

        val isLoadTargetListType = listType == StreamArtistDetailFragment.DetailType.SONGS_BY_POPULARITY.value
                || listType == StreamArtistDetailFragment.DetailType.SONGS_BY_NEW_RELEASED.value

        if (artistId.isNotEmpty() && isLoadTargetListType) {
            viewModelScope.launch(Dispatchers.IO) {
                val updateStreamArtistSongUseCase = updateStreamArtistSongUseCaseProvider.get()
                updateStreamArtistSongUseCase.refreshIfNeed(event.trackProperty.id, artistId)
            }
        }
    }

    /**
     * Any non-null unauthorized id is forwarded first. The remove dialog is shown only when that
     * id equals firstSongId. Example: with firstSongId "a", event "a" produces both states, while
     * event "b" produces only the status update.
     */
    fun onEventMainThread(event: MediaPlaybackErrorEvent.UnauthorizedTrack) {
        event.unauthorizedEncryptedSongId?.let {
            emitActionState(StreamArtistDetailActionState.UpdateUnAuthorizeStatus(it))
        }

        if (isTapUnauthorizedSong(event.unauthorizedEncryptedSongId)) {
            firstSongId?.let {
                emitActionState(StreamArtistDetailActionState.ShowUnauthorizedSongRemoveDialog(it))
            }
        }
    }

    /**
     * Forwarded as is, so the id may be null.
     */
    fun onEventMainThread(event: DownloadSongEvent.UnauthorizedSongEvent) {
        emitActionState(StreamArtistDetailActionState.RemoveUnauthorizedSong(event.unauthorizedEncryptedSongId))
    }
}
