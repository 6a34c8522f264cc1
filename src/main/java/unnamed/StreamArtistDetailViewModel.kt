/*
 * Holds the state behind an artist detail screen with four tabs and turns use case results and
 * event bus events into Action values that a view collects from actionFlow. loadContent records
 * the chosen tab and artist, gets the matching use case from its Provider, attaches streamCallback
 * and passes it to executor. The result arrives as a DataLoaded action followed by a now-playing
 * refresh. The remembered tab and artist let the favorites observer and track property events
 * reload or update the song tabs later. Song clicks branch on the user's tier between artist
 * playback, single-song playback and an OpenStreamSongInfo action, while lifecycle callbacks start
 * and stop observing and cancel requests under TAG on destroy.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadEvents
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.api.socketio.SocketIoClientImpl.PlaybackEvent
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.type.AmplitudePlaylistPlayBehaviorType

/**
 * StreamArtistDetailViewModel — Stream Artist画面の状態管理・イベント処理を担当
 */
class StreamArtistDetailViewModel @Inject constructor(
    executor: EventReporter,
    eventBus: EventBus,
    private val loginRepository: LoginRepository,
    private val mediaManager: MediaManager,
    private val getStreamArtistDetailPlaylistsUIUseCaseProvider: Provider<ArtistPlaylistsUseCase>,
    private val updateStreamArtistSongUseCaseProvider: Provider<UpdateArtistSongUseCase>,
    private val getStreamArtistDetailSongsByPopularityUIUseCaseProvider: Provider<GetPopularitySongUseCase>,
    private val getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider: Provider<GetNewReleaseSongUseCase>,
    private val getStreamArtistDetailAlbumsUIUseCaseProvider: Provider<ArtistAlbumsUseCase>,
    private val playStreamArtistSongsUseCase: Provider<PlayArtistSongsUseCase>,
    private val getStreamTrackItemContextMenuUseCase: Provider<ArtistSongContextMenuUseCase>,
    private val playSingleStreamAudioUseCaseProvider: Provider<PlayArtistSingleSongUseCase>,
    private val playlistBehaviorUseCase: Provider<PlaylistBehaviorUseCase>,
    private var likeStreamSongUseCaseProvider: Provider<LikeArtistSongUseCase>,
    favoriteSongRepository: FavoriteSongRepository
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Tab last passed to loadContent; null until then, so the favorites observer and the track
     * property handler do nothing before the first load.
     */
    private var selectedTabType: Int? = null
    /**
     * Artist of the last loadContent call, empty before it; the track property handler checks
     * isNotEmpty before updating the stored songs.
     */
    private var artistId: String = ""
    /**
     * Encrypted song id of the track passed to the last playArtistSongs call; unchanged by clicks
     * routed to single-song playback or to song info.
     */
    private var currentTrackId: String? = null

    init {
        // Reloads the current tab whenever favorites change, but only for the two song tabs;
        // playlist and album tabs are left alone, and the reload uses loadContent's default
        // isLiked of false.
        collectIn(favoriteSongRepository.observeFavorites(), viewModelScope) {
            if (selectedTabType == ArtistDetailTab.Type.SONGS_BY_POPULARITY.value()
                || selectedTabType == ArtistDetailTab.Type.SONGS_BY_NEW_RELEASED.value()
            ) {
                // The !! holds because the checks above pass only when selectedTabType equals one
                // of the tab values.
                loadContent(selectedTabType!!, artistId)
            }
        }
    }

    /**
     * Created with no replay and no buffer, so an action emitted while nothing collects actionFlow
     * is dropped, and emit suspends until the current collectors take it.
     */
    private val actionChannel = MutableSharedFlow<Action>()
    val actionFlow: SharedFlow<Action> = actionChannel.asSharedFlow()

    /**
     * Viewへ通知するアクション定義
     */
    sealed class Action {
        data class DataLoaded(
            val list: List<Any>,
            val isHighTierUser: Boolean,
            val isPremiumUser: Boolean,
            val isSmartPassUser: Boolean
        ) : Action()
        data class UpdateDownloadStatus(val streamAudio: StreamAudio) : Action()
        data class UpdateMyUtaRegisterStatus(val trackProperty: ContentItem) : Action()
        data class UpdateUnAuthorizeStatus(val encryptedSongId: String) : Action()
        data class ShowUnauthorizedSongRemoveDialog(val encryptedSongId: String) : Action()
        data class RemoveUnauthorizedSong(val unauthorizedEncryptedSongId: String?) : Action()
        data class CreateBottomSheetMenu(val contextMenuInfoList: List<ContextMenuInfo>) : Action()
        data class UpdateNowplayingTrackIndicator(
            val trackProperty: ContentItem?,
            // -1かnullを渡す
            val params: Int? = null
        ) : Action()
        data class OpenStreamSongInfo(
            val trackInfo: TrackInfo?,
            val playlistId: String?,
            val playlistTitle: String,
            val playlistType: String,
            val trackOrder: Int
        ) : Action()
    }

    /**
     * Shared by all four tab loaders; each result array carries the item list in element 0.
     */
    private val streamCallback = SuccessListener<Array<Any?>> { onSongListLoaded(it) }

    /**
     * The three tier flags are read from loginRepository when the result arrives, not when the
     * load was started.
     */
    private fun onSongListLoaded(list: Array<Any?>) {
        emitAction(
            Action.DataLoaded(
                list[0] as MutableList<Any>,
                loginRepository.isHighTierUser(),
                loginRepository.isPremiumUser(),
                loginRepository.isSmartPassUser()
            )
        )
        // Queued after the DataLoaded emit, so the indicator action is sent for the newly
        // delivered list.
        updateNowPlayingState()
    }

    /**
     * Albumsタブのデータ読み込み処理
     */
    fun loadAlbums(artistId: String?) {
        val albumsUseCase = getStreamArtistDetailAlbumsUIUseCaseProvider.get()
        albumsUseCase.setArtistId(artistId)
        albumsUseCase.addSuccessListener(streamCallback)
        // All four tab loaders pass TAG, the same tag the ON_DESTROY branch hands to
        // cancelRequests.
        executor.reportStop(albumsUseCase, TAG)
    }

    /**
     * New Releasedタブのデータ読み込み処理
     */
    fun loadSongsByNewReleased(artistId: String?, isLiked: Boolean) {
        val newReleasedUseCase = getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider.get()
        newReleasedUseCase.setLiked(isLiked)
        newReleasedUseCase.setSongId(artistId)
        newReleasedUseCase.addSuccessListener(streamCallback)
        executor.reportStop(newReleasedUseCase, TAG)
    }

    /**
     * Popularityタブのデータ読み込み処理
     */
    fun loadSongsByPopularity(artistId: String?, isLiked: Boolean) {
        val popularityUseCase = getStreamArtistDetailSongsByPopularityUIUseCaseProvider.get()
        popularityUseCase.setLiked(isLiked)
        popularityUseCase.setArtistId(artistId)
        popularityUseCase.addSuccessListener(streamCallback)
        executor.reportStop(popularityUseCase, TAG)
    }

    /**
     * Playlistsタブのデータ読み込み処理
     */
    fun loadPlaylists(artistId: String?) {
        val playlistUseCase = getStreamArtistDetailPlaylistsUIUseCaseProvider.get()
        playlistUseCase.setSearchQuery(artistId)
        playlistUseCase.addSuccessListener(streamCallback)
        executor.reportStop(playlistUseCase, TAG)
    }

    /**
     * 引数のタブタイプに応じて、選択アーティストの楽曲、プレイリスト、アルバムの読み込み処理を行う。
     */
    fun loadContent(type: Int, artistId: String, isLiked: Boolean = false) {
        // Recorded before dispatching, even for a type that matches no branch; in that case
        // nothing is loaded and no action is emitted.
        selectedTabType = type
        this.artistId = artistId

        when {
            type == ArtistDetailTab.Type.SONGS_BY_POPULARITY.value() -> {
                loadSongsByPopularity(artistId, isLiked)
            }
            type == ArtistDetailTab.Type.SONGS_BY_NEW_RELEASED.value() -> {
                loadSongsByNewReleased(artistId, isLiked)
            }
            type == ArtistDetailTab.Type.PLAYLISTS.value() -> {
                loadPlaylists(artistId)
            }
            type == ArtistDetailTab.Type.ALBUMS.value() -> {
                loadAlbums(artistId)
            }
        }
    }

    /**
     * アーティスト画面の楽曲に対する「お気に入り」操作処理
     */
    fun likeSong(trackInfo: TrackInfo) {
        // Only StreamAudio tracks are liked; any other TrackInfo is ignored without feedback.
        if (trackInfo is StreamAudio) {
            val pendingSong = likeStreamSongUseCaseProvider.get()
            pendingSong.setPendingSong(trackInfo)
            executor.reportStop(pendingSong, TAG)
        }
    }

    /**
     * 引数に応じて、popularity or new releasedタブの楽曲再生処理を行う。
     */
    fun playArtistSongs(
        type: Int,
        artistId: String,
        trackInfo: TrackInfo?,
        itemPosition: Int,
        amplitudeInfoCollection: AmplitudeInfoCollection,
        playlistPlayBehaviorType: String
    ) {
        // Kept for isCurrentTrack; becomes null when trackInfo or its tag is null.
        currentTrackId = trackInfo?.tag?.encryptedSongId
        // Any type other than popularity, including the playlist or album values, plays with the
        // NEW_RELEASED sort.
        val songType = if (type == ArtistDetailTab.Type.SONGS_BY_POPULARITY.value()) {
            PlayArtistSongsUseCase.SortType.POPULARITY
        } else {
            PlayArtistSongsUseCase.SortType.NEW_RELEASED
        }
        val playSongsUseCase = playStreamArtistSongsUseCase.get()
        playSongsUseCase.apply {
            setSortType(songType)
            setArtistId(artistId)
            setTrackInfo(trackInfo)
            setIndex(itemPosition)
            setPlayBehaviorType(playlistPlayBehaviorType)
            setModuleName(amplitudeInfoCollection.moduleNameValue)
            setComplexModule(amplitudeInfoCollection.complexModuleValue)
        }
        executor.reportStop(playSongsUseCase, "StreamArtistChildViewModel")
    }

    private fun playSingleSong(
        trackInfo: TrackInfo,
        playlistId: String?,
        moduleName: String?,
        title: String,
        type: String,
        position: Int
    ) {
        val singleSongParams = playSingleStreamAudioUseCaseProvider.get()
        singleSongParams.setTrackId(trackInfo.tag.encryptedSongId)
        singleSongParams.setPlayerMode(PlaybackAction.empty())
        // A null moduleName becomes "na" for both the source screen and the source tag.
        singleSongParams.setSourceScreen(moduleName ?: "na")
        singleSongParams.setSourceTag(moduleName ?: "na")
        singleSongParams.setSearchInfo(
            "na",
            SortOrder.NO.value(),
            "na"
        )
        singleSongParams.setTitle(playlistId)
        singleSongParams.setSubtitle(title)
        singleSongParams.setListType(type)
        singleSongParams.setIndex(position)
        executor.reportStop(singleSongParams, "StreamArtistChildViewModel")
    }

    /**
     * 引数のtrackInfoに応じたContextMenuを表示するための準備処理
     */
    fun showContextMenu(
        trackInfo: TrackInfo,
        playlistType: String,
        viewType: String
    ) {
        val contextMenuUseCase = getStreamTrackItemContextMenuUseCase.get()
        contextMenuUseCase.trackInfo = trackInfo
        contextMenuUseCase.playlistType = playlistType
        contextMenuUseCase.viewType = viewType
        // The download entry is always hidden in menus built here, whatever playlistType or
        // viewType is passed.
        contextMenuUseCase.isDownloadHidden = true
        contextMenuUseCase.addSuccessListener { onContextMenuLoaded(it) }
        executor.reportStop(contextMenuUseCase, "StreamArtistChildViewModel")
    }

    /**
     * Element 0 of the use case result is taken as the menu entries.
     */
    private fun onContextMenuLoaded(array: Array<Any?>) {
        @Suppress("UNCHECKED_CAST")
        emitAction(Action.CreateBottomSheetMenu(array[0] as List<ContextMenuInfo>))
    }

    /**
     * When the media manager reports a playlist in play, the playing track's content item is
     * emitted with params left null; if that track or its item is null, nothing is emitted.
     * Otherwise a null item with params -1 is emitted.
     */
    fun updateNowPlayingState() {
        if (MediaPlaylistUtils.isPlayingPlaylist(
                mediaManager.getPlaylistTrack(),
                mediaManager.getContentMode(),
                mediaManager.isPlaylistType10()
            )
        ) {
            mediaManager.getPlaylistTrack()?.contentItem
                ?.let { emitAction(Action.UpdateNowplayingTrackIndicator(it)) }
        } else {
            emitAction(Action.UpdateNowplayingTrackIndicator(null, -1))
        }
    }

    private fun isCurrentTrack(encryptedSongId: String?): Boolean {
        // 再生を開始した楽曲IDに含まれるか確認
        return encryptedSongId != null && currentTrackId?.contains(encryptedSongId) == true
    }

    /**
     * ON_DESTROY cancels the requests registered under TAG; every other event besides start and
     * stop is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_START -> startObserving()
            Lifecycle.Event.ON_STOP -> stopObserving()
            Lifecycle.Event.ON_DESTROY -> cancelRequests(TAG)
            else -> {
                // do nothing
            }
        }
    }

    /**
     * greenrobot EventBus calls onEventMainThread methods on the main thread for a registered
     * subscriber; this and the next five handlers only refresh the now-playing indicator.
     */
    fun onEventMainThread(event: LoginStatusEvent) {
        updateNowPlayingState()
    }

    fun onEventMainThread(event: TrackInfoHolder) {
        updateNowPlayingState()
    }

    fun onEventMainThread(event: PlaybackEvent) {
        updateNowPlayingState()
    }

    fun onEventMainThread(event: ChannelEvent) {
        updateNowPlayingState()
    }

    fun onEventMainThread(event: PlayLogEntry) {
        updateNowPlayingState()
    }

    fun onEventMainThread(event: LibraryEvent) {
        updateNowPlayingState()
    }

    /**
     * Forwards the changed StreamAudio so the view can refresh its download state.
     */
    fun onEventMainThread(event: SongEvents.SongStatusChanged) {
        emitAction(Action.UpdateDownloadStatus(event.streamAudio))
    }

    fun onEventMainThread(event: TrackPropertyEvent.Changed) {
        // The MyUta register status is forwarded for every tab, but the stored song list is
        // updated only when a song tab for a known artist is selected.
        val trackProperty = event.trackProperty
        emitAction(Action.UpdateMyUtaRegisterStatus(trackProperty))

        if (artistId.isNotEmpty()
            && (selectedTabType == ArtistDetailTab.Type.SONGS_BY_POPULARITY.value()
                    || selectedTabType == ArtistDetailTab.Type.SONGS_BY_NEW_RELEASED.value())
        ) {
            // The update runs on the IO dispatcher, off the main thread this handler is called on.
            viewModelScope.launch(Dispatchers.IO) {
                updateStreamArtistSongUseCaseProvider.get().update(trackProperty.numericId, artistId)
            }
        }
    }

    fun onEventMainThread(event: LibraryEvent.Changed) {
        // An event without a song id emits nothing here and cannot match the current track below.
        event.encryptedSongId?.let {
            emitAction(Action.UpdateUnAuthorizeStatus(it))
        }

        // When the changed song matches the track started by playArtistSongs, the dialog receives
        // currentTrackId rather than the event's id.
        if (isCurrentTrack(event.encryptedSongId)) {
            currentTrackId?.let {
                emitAction(Action.ShowUnauthorizedSongRemoveDialog(it))
            }
        }
    }

    fun onEventMainThread(event: DownloadEvents.UnauthorizedSongEvent) {
        // message may be null and is passed on unchanged as the unauthorized song id.
        emitAction(Action.RemoveUnauthorizedSong(event.message))
    }

    /**
     * 楽曲クリック時の処理
     *
     * @param tabType タブのタイプ
     * @param artistId アーティストID
     * @param trackInfo 楽曲情報
     * @param itemPosition 楽曲の位置
     * @param playlistId プレイリストID
     * @param amplitudeInfoCollection Amplitudeのメタデータ
     */
    fun onSongClicked(
        tabType: Int,
        artistId: String,
        trackInfo: TrackInfo?,
        itemPosition: Int,
        playlistId: String?,
        amplitudeInfoCollection: AmplitudeInfoCollection,
        playlistTitle: String,
        playlistType: String,
        position: Int
    ) {
        // High-tier users play the sorted artist list from itemPosition with the ON_DEMAND
        // behavior type; other users go through playlistBehaviorUseCase, which decides between
        // single-song playback and handing the click to the view.
        if (loginRepository.isHighTierUser()) {
            playArtistSongs(
                tabType, artistId, trackInfo,
                itemPosition, amplitudeInfoCollection, AmplitudePlaylistPlayBehaviorType.ON_DEMAND.value()
            )
        } else {
            val useCase = playlistBehaviorUseCase.get()
            if (useCase.isSingleSongPlay(trackInfo)) {
                // A null trackInfo in the single-song branch does nothing; this branch and
                // OpenStreamSongInfo use position, while itemPosition is used only by the
                // high-tier path.
                trackInfo?.let {
                    playSingleSong(
                        it,
                        playlistId,
                        amplitudeInfoCollection.moduleNameValue,
                        playlistTitle,
                        playlistType,
                        position
                    )
                }
            } else {
                // アクションを下位のviewに渡す
                emitAction(Action.OpenStreamSongInfo(trackInfo, playlistId, playlistTitle, playlistType, position))
            }
        }
    }

    /**
     * 指定されたアクションをコルーチン内でactionFlowへ送信する。
     *
     * @param action 送信する {@code Action} インスタンス。
     * @return 送信処理を表す {@code Job} オブジェクト。
     */
    fun emitAction(action: Action): Job = viewModelScope.launch {
        // Each action gets its own coroutine in viewModelScope, so callers never suspend, and
        // emits still pending are cancelled when the ViewModel is cleared.
        actionChannel.emit(action)
    }

    companion object {
        /**
         * Tag used by the tab loads, likeSong and cancelRequests on destroy.
         */
        const val TAG = "StreamArtistDetailViewModel"
    }

}
