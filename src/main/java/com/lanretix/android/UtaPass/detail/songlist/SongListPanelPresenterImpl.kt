/*
 * Presenter for a song list panel that loads a stream playlist's detail through a use case, shows
 * it in the view, and keeps a now-playing indicator in step with MediaManager's playback and
 * buffer state. startListenData and stopListenData register this object on the EventBus, and each
 * onEventMainThread handler then fixes either the playback or the buffer status, reads the other
 * from MediaManager, and calls syncNowplayingPlaylistIndicatorStatus. loadDetailData stores
 * playlistId, which clickLikeStreamSong later sends with each like request, so before it runs
 * likes go out with an empty id. Like clicks show a processing view, run the like use case, and
 * restore the icon on error. refreshFavoriteSongMix reloads the mix, shuffles its two sections
 * with a day-based seed and redraws the list.
 */
package com.lanretix.android.UtaPass.detail.songlist

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.common.NetworkStatusEvent
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferBufferingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferIdleEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferLoadedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferLoadingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferWaitingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.model.FavoriteSongMixRefreshType
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.stream.FavoriteSongMixPlaylist
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTrackUpdateEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoEvent
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamSongListEditorDetailView
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistResult
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource

import de.greenrobot.event.EventBus

import java.util.Calendar
import java.util.Collections
import java.util.Random

import javax.inject.Inject
import javax.inject.Provider

@FragmentScope
class SongListPanelPresenterImpl @Inject constructor(
    executor: UseCaseExecutor?,
    private val eventBus: EventBus,
    private val getStreamSongListEditorDetailView: Provider<GetStreamSongListEditorDetailView>,
    private val loginRepository: LoginRepository,
    private val networkDetector: NetworkDetector,
    private val mediaManager: MediaManager,
    private val likeStreamSongUseCase: Provider<LikeStreamSongUseCase>,
    private val getFavoriteSongMixPlaylistUseCase: Provider<GetFavoriteSongMixPlaylistUseCase>
) : BasePresenterImpl<SongListPanelContract.View>(
    executor
), SongListPanelContract.Presenter {

    /**
     * Every asyncExecute call passes TAG. Only loadDetailData and refreshFavoriteSongMix also pass
     * UI, the tag that cancel() uses.
     */
    private val TAG = SongListPanelPresenterImpl::class.java.simpleName
    private val UI = "${TAG}_UI"
    /**
     * Empty until loadDetailData sets it. It is copied into each like request and its analytics
     * event.
     */
    private var playlistId = ""
    /**
     * Set by loadDetailData. refreshFavoriteSongMix uses a local of the same name taken from the
     * fresh playlist, not this field.
     */
    private var favoriteSongMixListSplitIndex = 0
    private var newLikeStatus = false

    // Seeded with the day of the year so the order stays the same throughout a day
    @SuppressWarnings("unchecked")
    private fun shufflePlaylistTrackListByDate(playlistTrackList: MutableList<PlaylistTrack>,
                                               favoriteSongMixListSplitIndex: Int) {
        // Calendar.getInstance uses the default time zone and locale, and DAY_OF_YEAR runs from 1
        // to 366. On day 45 the seed is 45, so repeated calls that day give the same order for a
        // list of the same size. The same day number in another year gives that order again.
        val todaySeed = Calendar.getInstance().run {
            this.get(Calendar.DAY_OF_YEAR).toLong()
        }
        // One Random serves both shuffles, so the second section's order depends on how many
        // numbers the first shuffle used. The result is still fixed for a given seed and list
        // size.
        val randomForAiSong = Random(todaySeed)
        // subList returns views, so shuffling them reorders the caller's list in place. The split
        // index must lie in 0..size, or subList throws IndexOutOfBoundsException. With 30 tracks
        // and split 10, tracks 0-9 are shuffled among themselves and tracks 10-29 among
        // themselves, and no track crosses the split.
        Collections.shuffle(playlistTrackList.subList(0, favoriteSongMixListSplitIndex),
            randomForAiSong)
        Collections.shuffle(
            playlistTrackList.subList(favoriteSongMixListSplitIndex,
                playlistTrackList.size), randomForAiSong)
    }

    /**
     * trackIndex is used only to restore the icon on error. The other parameters feed the
     * analytics event.
     */
    override fun clickLikeStreamSong(trackIndex: Int, streamAudio: StreamAudio, amplitudeInfoCollection: AmplitudeInfoCollection, title: String, fromSearch: String) {
        // This value is captured before the request. On error the icon is set to its opposite. A
        // local copy keeps each click's value, since a later click overwrites the field.
        newLikeStatus = streamAudio.isLike
        val clickedLikeStatus = newLikeStatus
        view?.showFavoriteProcessingView()
        likeStreamSongUseCase.get().also {
            it.streamAudio = streamAudio
            it.playlistId = playlistId
            it.setOnSuccessListener { like ->
                view?.hideFavoriteProcessingView()
                // like[0] is the like state that the use case returns. true shows the added toast
                // and false the removed toast.
                if (like[0] as Boolean) {
                    view?.showLikeStreamAudioToast()
                } else {
                    view?.showRemoveLikeStreamAudioToast()
                }
                // The same flag picks FAVORITE or UN_FAVORITE for the analytics event.
                val type = if (like[0] as Boolean) {
                    AmplitudePreferenceActionType.FAVORITE
                } else {
                    AmplitudePreferenceActionType.UN_FAVORITE
                }
                // it.playlistId is the value copied from the field when the request was built,
                // even if a later loadDetailData has changed the field since.
                Analytics.getInstance().trackEvent(
                    Events.Amplitude.preferenceSong(
                        type,
                        streamAudio,
                        it.playlistId,
                        title,
                        amplitudeInfoCollection.moduleName,
                        amplitudeInfoCollection.complexModule,
                        amplitudeInfoCollection.externalSource,
                        fromSearch,
                        AmplitudePreferenceSource.SONGPANEL.value
                    )
                )
            }
            // Nothing happens unless a view is attached, so the processing view is not hidden for
            // a detached view.
            it.setOnErrorListener { throwable, _ ->
                if (isViewAttached) {
                    (throwable as? APIException)?.run {
                        // For an APIException with this error code and a status of 401 or 503, a
                        // forced login is requested over the bus. Any other error only resets the
                        // UI.
                        if (errorCode == -102) {
                            val status = apiError.status.toInt()
                            if (status == 401 || status == 503) {
                                eventBus.post(LoginEvent("FORCE_LOGIN"))
                            }
                        }
                    }
                    view?.hideFavoriteProcessingView()
                    // The icon is set to the opposite of the value captured at click time. If
                    // isLike was true when clicked, the icon is set to false.
                    view?.updateTrackLikeIcon(trackIndex, !clickedLikeStatus)
                    view?.showLikeStreamSongErrorDialog()
                }
            }
            // Tagged only with TAG, so cancel() does not stop this request.
            executor.asyncExecute(it, TAG)
        }
    }

    /**
     * Both fields are stored before the request, so later likes use this playlistId.
     */
    override fun loadDetailData(playlistId: String, favoriteSongMixListSplitIndex: Int) {
        this.playlistId = playlistId
        this.favoriteSongMixListSplitIndex = favoriteSongMixListSplitIndex
        getStreamSongListEditorDetailView.get().also { gsle ->
            gsle.playlistId = playlistId
            gsle.setOnSuccessListener {
                // The result carries the title at index 0 and the StreamAudio list at index 1.
                view?.initDetailData(it[0] as String, it[1] as MutableList<StreamAudio>,
                    loginRepository.packageType, favoriteSongMixListSplitIndex)
                syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus,
                    mediaManager.bufferStatus)
            }
            gsle.setOnErrorListener { _, _ ->
                view?.initDetailData("", listOf(),
                    loginRepository.packageType, favoriteSongMixListSplitIndex)
                // Both paths finish by syncing the indicator from MediaManager's current status.
                syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus,
                    mediaManager.bufferStatus)
            }
            executor.asyncExecute(gsle, TAG, UI)
        }
    }

    /**
     * This can arrive from outside this panel, so the icon is matched by encrypted song id rather
     * than by list index. An event that is neither liked nor unliked changes nothing.
     */
    fun onEventMainThread(event: LikedTrackUpdateEvent) {
        if (!isViewAttached) {
            return
        }

        if (event.isLikedEvent) {
            view?.updateTrackLikeIcon(event.trackProperty.encryptedSongId, true)
        } else if (event.isUnlikedEvent) {
            view?.updateTrackLikeIcon(event.trackProperty.encryptedSongId, false)
        }
    }

    @SuppressWarnings("unchecked")
    override fun refreshFavoriteSongMix(playlistTitle: String) {
        getFavoriteSongMixPlaylistUseCase.get().also { favoriteMixPlaylist ->
            favoriteMixPlaylist.refresh = FavoriteSongMixRefreshType.REFRESH
            favoriteMixPlaylist.setOnSuccessListener {
                // Only a HAS_PLAYLIST result updates the view. Any other result ends silently,
                // without the error callback.
                if (GetFavoriteSongMixPlaylistResult.HAS_PLAYLIST == it[0] as GetFavoriteSongMixPlaylistResult) {
                    val dataPlaylist = it[1] as FavoriteSongMixPlaylist
                    val favoriteSongMixListSplitIndex = dataPlaylist.songListSplitIndex

                    view?.showStopPlayingFavoriteSongMixToast()
                    // The view receives the track list before the shuffle, and the shuffle then
                    // reorders that same list object in place.
                    view?.syncAutogeneratedPlaylistDetail(dataPlaylist.tracks,
                        favoriteSongMixListSplitIndex)

                    shufflePlaylistTrackListByDate(dataPlaylist.tracks,
                        favoriteSongMixListSplitIndex)

                    // mapNotNull drops entries whose track is null before the list is handed to
                    // the view.
                    view?.initDetailData(playlistTitle,
                        dataPlaylist.tracks.mapNotNull { it.track },
                        loginRepository.packageType, favoriteSongMixListSplitIndex)

                    syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus,
                        mediaManager.bufferStatus)

                    // Tells bus listeners to update their recently played info after a successful
                    // refresh.
                    eventBus.post(RecentlyPlayInfoEvent.Update)
                }
            }
            // Every failure is reported the same way, and the throwable is not examined.
            favoriteMixPlaylist.setOnErrorListener { throwable, _ ->
                view?.onRefreshFavoriteSongMixFail()
            }
            executor.asyncExecute(favoriteMixPlaylist, TAG, UI)
        }
    }

    /**
     * The check makes repeated calls harmless, since greenrobot EventBus rejects registering the
     * same subscriber twice.
     */
    override fun startListenData() {
        if(!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    /**
     * The check makes calling this while not registered a no-op.
     */
    override fun stopListenData() {
        if(eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * The caller supplies both statuses, because an event handler knows one of them before
     * MediaManager may report it.
     */
    fun syncNowplayingPlaylistIndicatorStatus(playbackStatus:Int, bufferStatus: Int) {
        if (!isViewAttached) {
            return
        }

        val currentPlaylist = mediaManager.playlist
        val currentPlaylistTrack = mediaManager.currentPlaylistTrack

        // When the util approves, the real playlist id and properties are passed on. Otherwise the
        // indicator is cleared with an empty id and STOPPED, and the buffer status is kept.
        val isShowColorAnimatorOnStreamPlaylistDetail = NowplayingIndicatorUtil
                .isShowColorAnimatorOnStreamPlaylistDetail(currentPlaylistTrack, mediaManager.isPlayingStream, currentPlaylist)

        if (isShowColorAnimatorOnStreamPlaylistDetail) {
            val currentPlaylistProperty = currentPlaylist.property
            // currentPlaylistTrack may be null, and then null is passed as the track property.
            val currentTrackProperty: TrackProperty? = currentPlaylistTrack?.trackProperty
            view?.updateNowplayingPlaylistIndicator(currentPlaylist.id, playbackStatus,
                    bufferStatus, currentPlaylistProperty, currentTrackProperty)
        } else {
            view?.updateNowplayingPlaylistIndicator("", MediaManager.PlaybackStatus.STOPPED, bufferStatus,
                    null, null)
        }
    }

    fun onEventMainThread(event: NetworkStatusEvent) {
        // true means offline. The flag is read from NetworkDetector, not from the event.
        view?.showOfflineToast(!networkDetector.isConnected)
    }

    /**
     * Playback start and completion both map to PAUSED, a playback error maps to STOPPED, and the
     * buffer status is always read live.
     */
    fun onEventMainThread(mediaPlaybackStartEvent: MediaPlaybackStartEvent?) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(mediaPlaybackCompleteEvent: MediaPlaybackCompleteEvent?) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(mediaPlayingEvent: MediaPlayingEvent?) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PLAYING, mediaManager.bufferStatus)
    }

    fun onEventMainThread(mediaPausedEvent: MediaPausedEvent?) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(mediaStoppedEvent: MediaStoppedEvent?) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.bufferStatus)
    }

    fun onEventMainThread(mediaPlaybackErrorEvent: MediaPlaybackErrorEvent?) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.bufferStatus)
    }

    /**
     * Buffer events fix only the buffer status and keep MediaManager's current playback status.
     */
    fun onEventMainThread(mediaBufferIdleEvent: MediaBufferIdleEvent?) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.IDLE)
    }

    fun onEventMainThread(mediaBufferLoadingEvent: MediaBufferLoadingEvent?) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.LOADING)
    }

    fun onEventMainThread(mediaBufferWaitingEvent: MediaBufferWaitingEvent?) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.BUFFER_WAITING)
    }

    fun onEventMainThread(mediaBufferBufferingEvent: MediaBufferBufferingEvent?) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.BUFFERING)
    }

    fun onEventMainThread(mediaBufferLoadedEvent: MediaBufferLoadedEvent?) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.playbackStatus, MediaManager.BufferStatus.LOADED)
    }

    override fun cancel() {
        // Cancels only work tagged UI, so detail loads and refreshes stop, but like requests do
        // not.
        executor.cancelUseCaseByTag(UI)
    }

    /**
     * Read from NetworkDetector on every access, so it is never stale.
     */
    override val isNetworkConnected: Boolean
        get() = networkDetector.isConnected
}
