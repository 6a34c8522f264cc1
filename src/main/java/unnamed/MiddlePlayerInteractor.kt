/*
 * Connects the middle player to the app's bookkeeping by listening to its callbacks and turning
 * them into use-case runs, event-bus posts and debug snapshots. A started track is recorded in
 * history, recently played and its origin-specific store. Playlist starts update my-playlist data,
 * and completed or failed playback is metered. A stop cancels the sleep timer, a full buffer can
 * start an audio prefetch, and a changed playback index can preload a cover. `init` must run
 * first: it registers the play behavior, starts the repository collectors and attaches the
 * listener. `destroy` detaches the listener and cancels all work launched in the shared
 * main-thread scope.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.api.ticket.TicketException
import com.lanretix.android.UtaPass.domain.player.data.BehaviorProviderException
import com.lanretix.android.UtaPass.domain.player.data.MiddlePlayerException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.player.PlayerRepository
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepository
import com.lanretix.android.UtaPass.domain.usecase.media.AudioPrefetchUseCase
import com.lanretix.android.UtaPass.domain.usecase.metering.AddMeteringUseCase
import com.lanretix.android.UtaPass.domain.usecase.myuta.UpdateMyUtaUseCase
import com.lanretix.android.UtaPass.domain.usecase.recentlyplay.AddRecentlyPlayInfoUseCase
import com.lanretix.android.UtaPass.notification.SkipLimitNotification
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.interactor.Interactor
import com.lanretix.android.UtaPass.common.util.ImageUtil

/**
 * Most use cases come through `Provider`, so each one is fetched inside the callback that runs it
 * rather than when the interactor is built.
 */
class MiddlePlayerInteractor @Inject constructor(
    private val context: Context,
    eventBus: EventBus,
    executor: EventReporter,
    private val activityManager: ActivityManager2,
    private val loginRepository: LoginRepository,
    private val utaPassMiddlePlayer: UtaPassMiddlePlayer,
    private val updateMyPlaylistUseCaseProvider: Provider<UpdateMyPlaylistUseCase>,
    private val systemPreference: SystemPreference,
    private val addHistorySongUseCaseProvider: Provider<AddHistorySongUseCase>,
    private val updateMyUtaUseCaseProvider: Provider<UpdateMyUtaUseCase>,
    private val updateDownloadSongUseCaseProvider: Provider<UpdateDownloadSongUseCase>,
    private val addRecentlyPlayInfoUseCaseProvider: Provider<AddRecentlyPlayInfoUseCase>,
    private val playBehaviorProvider: PlayBehaviorProvider,
    private val playerRepositoryProvider: Provider<PlayerRepository>,
    private val skipLimitNotification: SkipLimitNotification,
    private val sleepTimerRepositoryProvider: Provider<SleepTimerRepository>,
    private val addMeteringUseCaseProvider: Provider<AddMeteringUseCase>,
    private val audioPrefetchUseCaseProvider: Provider<AudioPrefetchUseCase>,
    private val debugInformationRepository: DebugInformationRepository,
) : Interactor(eventBus, executor) {

    /**
     * Every collector and launch in this class shares this scope, and `destroy` cancels its
     * children. Work runs on the main thread unless a launch picks another dispatcher, as the
     * cover preload does with `Dispatchers.Default`.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    companion object {
        const val TAG = "MiddlePlayerInteractor"
    }

    /**
     * Single listener instance, so `destroy` can remove the same object that `init` added. It also
     * owns the pending cover-preload job between index changes.
     */
    private val middlePlayerCallback = object : PlayerEventListener {

        // The at most one pending cover preload. Each index change cancels it before starting a
        // new one.
        private var job: Job? = null

        override fun onTrackMetadataChanged(mediaItem: TrackInfo?) {
            Logger2.d(TAG, "onTrackMetadataChanged: trackName=${mediaItem?.key}")
            // Stores a text description of the new track in the debug repository; a null item is
            // stored as "NullTrack".
            updateDebugTrackInfo(mediaItem)
        }

        override fun onPlaylistUpdated(playlistWrapper: PlaylistWrapper2) {
            Logger2.d(TAG, "onPlaylistUpdated: playlistName=${playlistWrapper.playlist.name}")
        }

        override fun onPositionDiscontinuity(trackInfo: TrackInfo?) {
            Logger2.d(TAG, "onPositionDiscontinuity: trackName=${trackInfo?.key}")
        }

        override fun onStartPlaybackTrack(playlistWrapper: PlaylistWrapper2, trackInfo: TrackInfo?) {
            Logger2.d(TAG, "onStartPlaybackTrack: trackName=${trackInfo?.key}")
        }

        override fun onEndPlaybackTrack(playlistWrapper: PlaylistWrapper2, trackInfo: TrackInfo?, isPlaybackError: Boolean) {
            Logger2.d(TAG, "onEndPlaybackTrack: trackName=${trackInfo?.key}, isPlaybackError=$isPlaybackError")
        }

        override fun onStartPlayTrack(
            playlistWrapper: PlaylistWrapper2,
            trackInfo: TrackInfo?,
            trackIndex: Int,
            startPosition: Int,
            playWhenReady: Boolean,
        ) {
            Logger2.d(
                TAG,
                "onStartPlayTrack: trackName=${trackInfo?.key}, startPosition=$startPosition, playWhenReady=$playWhenReady"
            )
            // Saved resume info is dropped as soon as any track starts, before the play is
            // recorded.
            clearPreferenceIfSet()
            recordPlayedTrack(trackInfo)
        }

        override fun onEndPlayTrack(
            playlistWrapper: PlaylistWrapper2,
            trackIndex: Int,
            trackInfo: TrackInfo?,
            mostPlayedPosition: Long,
            endedPosition: Long,
            isCompletePlayed: Boolean,
            isPlaybackError: Boolean,
        ) {
            Logger2.d(
                TAG,
                "onEndPlayTrack: trackName=${trackInfo?.key}, mostPlayedPosition=$mostPlayedPosition, endedPosition=$endedPosition, isCompletePlayed=$isCompletePlayed, isPlaybackError=$isPlaybackError"
            )
        }

        override fun onStartPlayPlaylist(playlistWrapper: PlaylistWrapper2, isRepeat: Boolean) {
            Logger2.d(
                TAG,
                "onStartPlayPlaylist: playlistName=${playlistWrapper.playlist.name}, isRepeat=$isRepeat"
            )
            // Runs on every playlist start, including repeats, because `isRepeat` is not checked.
            updateMyPlaylist()
            // The debug playlist snapshot is refreshed at both the start and the end of a
            // playlist.
            updateDebugPlaylistInfo(playlistWrapper)
        }

        override fun onEndPlayPlaylist(playlistWrapper: PlaylistWrapper2, isCompletePlayed: Boolean) {
            Logger2.d(
                TAG,
                "onEndPlayPlaylist: ${playlistWrapper::class.java.simpleName}(playlistName=${playlistWrapper.playlist.name}, isCompletePlayed=$isCompletePlayed)"
            )
            updateDebugPlaylistInfo(playlistWrapper)
        }

        override fun onPlayError(e: MiddlePlayerException) {
            Logger2.d(TAG, "onPlayError: $e")
            // Only failures whose cause is a `BehaviorProviderException` get handled further; any
            // other cause is only logged.
            val cause = e.cause
            if (cause is BehaviorProviderException) {
                handleBehaviorError(cause)
            }
        }

        // Posts a specific event when the reason and the wrapped ticket error code match, and
        // returns early. Every other case falls through to the generic play error. Example: reason
        // `MultiLogin` with error code -301 matches neither branch and posts `playError`. Reason
        // `NoNextPlaylist` posts nothing at all.
        private fun handleBehaviorError(cause: BehaviorProviderException) {
            val exception = cause.cause
            when (val reason = cause.reason) {
                is BehaviorProviderException.Reason.MultiLogin -> {
                    // Both the `TicketException` type and the exact code -302 are required; a
                    // different code under `MultiLogin` ends up as a generic play error.
                    if (exception is TicketException && exception.errorCode == -302) {
                        eventBus.post(LibraryChangedEvent.multiLoginError(exception.message))
                        return
                    }
                }
                is BehaviorProviderException.Reason.TrackUnAuthorized -> {
                    when {
                        // Under `TrackUnAuthorized` only code -301 gets the specific event,
                        // carrying the error title and the encrypted song id.
                        exception is TicketException && exception.errorCode == -301 -> {
                            eventBus.post(
                                LibraryChangedEvent.trackUnauthorizedError(
                                    exception.errorTitle,
                                    exception.encryptedSongId
                                )
                            )
                            return
                        }
                    }
                }
                is BehaviorProviderException.Reason.NoNextPlaylist -> {
                    // no-op
                    return
                }
            }

            // Reached by any reason or exception not returned from above.
            eventBus.post(LibraryChangedEvent.playError())
        }

        override fun onPlaybackIndexChanged(oldPlaylistWrapper: PlaylistWrapper2?, playlistIndex: Int) {
            // The old playlist and the new index are passed on. A null playlist only cancels any
            // pending preload.
            requestPreloadNextAlbumCover(oldPlaylistWrapper, playlistIndex)
        }

        override fun onPlayingStateChanged(playerStatus: PlaybackState) {
            Logger2.d(TAG, "onPlayerStatusChanged: $playerStatus")
            // Complete and error states carry their times in different fields, so each branch
            // reads its own pair and passes the error flag. Other states record no metering.
            when (playerStatus) {
                is CompleteState -> {
                    recordMetering(
                        playerStatus.trackInfo,
                        playerStatus.playedTimeValue,
                        playerStatus.startPlayTimeValue,
                        false
                    )
                }
                is ErrorState -> {
                    recordMetering(
                        playerStatus.trackInfo,
                        playerStatus.playedTimeAlt,
                        playerStatus.startPlayTimeAlt,
                        true
                    )
                }
                else -> {}
            }
            // The player state snapshot is refreshed for every state, metered or not.
            updateDebugPlayerState()
        }

        override fun onPlayingProgress(trackInfo: TrackInfo?, percent: Int) {
            // Only an exact 100 triggers a prefetch check; for example, 99 is ignored.
            if (percent == 100) {
                Logger2.d(TAG, "onBufferedPercentChanged: trackName=${trackInfo?.key}, bufferedPercent=$percent")
                triggerPrefetchIfNeeded()
            }
        }

        override fun onPlaybackStatusChanged(playbackStatus: TransportCommand) {
            Logger2.d(TAG, "onPlaybackStatusChanged: $playbackStatus")
            // Play and pause need no action here; only a stop cancels the sleep timer.
            when (playbackStatus) {
                TransportCommand.PlayCommand -> {
                }
                TransportCommand.PauseCommand -> {
                }
                TransportCommand.StopCommand -> {
                    sleepTimerRepositoryProvider.get().cancel()
                }
            }
            // Runs after every transport command, including play and pause.
            updateDebugPlayerState()
        }

        override fun onPlayLoadingStateChanged(bufferingStatus: LoadState) {
            Logger2.d(TAG, "onBufferingStatusChanged: $bufferingStatus")
            updateDebugPlayerState()
        }

        override fun onRepeatModeChanged(repeatMode: SeparateRepeatMode) {
            Logger2.d(TAG, "onRepeatModeChanged: $repeatMode")
        }

        override fun onPlayModeChanged(playMode: PlayMode) {
            Logger2.d(TAG, "onPlayModeChanged: $playMode")
        }

        private fun recordPlayedTrack(trackInfo: TrackInfo?) {
            // A null track records nothing, not even history.
            if (trackInfo == null) return

            val addHistory = addHistorySongUseCaseProvider.get()
            executor.reportStop(addHistory, TAG)

            val addRecentlyPlay = addRecentlyPlayInfoUseCaseProvider.get()
            executor.reportStop(addRecentlyPlay, TAG)

            // The cloud check comes first, so a tag with both flags only updates my-uta. A tag
            // with neither flag gets only the history and recently-played records.
            if (trackInfo.tag.isCloudOrigin) {
                val updateMyUta = updateMyUtaUseCaseProvider.get()
                updateMyUta.update(trackInfo.tag)
                executor.reportStop(updateMyUta, TAG)
            } else if (trackInfo.tag.isLocalOrigin) {
                val updateDownloadTrack = updateDownloadSongUseCaseProvider.get()
                updateDownloadTrack.trackProperty = trackInfo.tag
                executor.reportStop(updateDownloadTrack, TAG)
            }
        }

        private fun updateMyPlaylist() {
            val updateMyPlaylist = updateMyPlaylistUseCaseProvider.get()
            executor.reportStop(updateMyPlaylist)
        }

        // Synchronized on the listener object, so cancelling the old job and storing the new one
        // happen as one step when index changes arrive close together.
        @Synchronized
        private fun requestPreloadNextAlbumCover(playlist: PlaylistWrapper2?, playlistIndex: Int) {
            // The cancel comes before the null check, so a null playlist still drops a pending
            // preload.
            job?.cancel()
            if (playlist == null) return

            job = scope.launch(Dispatchers.Default) {
                // 次のアルバムを取得
                if (playlistIndex >= playlist.playlist.tracks.size) return@launch
                val nextItem = playlist.getTrackAt(playlistIndex) ?: return@launch
                val nextTrack = nextItem.trackInfo ?: return@launch
                val nextCover = nextTrack.album ?: return@launch
                // Any missing album, cover URL or built URL ends the job silently without posting.
                val url = ImageUtil.getStreamAlbumCoverURL(nextCover.coverUrl ?: return@launch, ImageUtil.StreamCoverSize.LARGE) ?: return@launch
                // Because the next index change cancels this job, the cover is posted only if the
                // index stays the same for two seconds. Cancellation during the delay stops the
                // post.
                delay(2_000)
                eventBus.post(CoverArt(url))
            }
        }

        private fun recordMetering(trackInfo: TrackInfo, playedTime: Long, startPlayTime: Long, isError: Boolean) {
            val addMetering = addMeteringUseCaseProvider.get()
            if (isError) {
                // Set only for errors. On success the use case keeps whatever `mode` the provider
                // gave it.
                addMetering.mode = -1
            }
            addMetering.trackInfo = trackInfo
            addMetering.playedTime = playedTime
            addMetering.setStartPlayedTime(startPlayTime)
            // The played time, the start time and the optional error mode are all set before the
            // use case is handed to the executor.
            executor.reportStop(addMetering, TAG)
        }
    }

    /**
     * Order: behavior registration, then the collectors, then the non-fatal error check, and
     * attaching the listener comes last.
     */
    override fun init() {
        registerPlayBehavior()
        initObserver()
        pushNonFatalErrorIfNeed()
        utaPassMiddlePlayer.addListener(middlePlayerCallback)
    }

    override fun destroy() {
        // The listener is removed and the coroutines launched in scope are cancelled. The
        // registered behavior is left as it is.
        utaPassMiddlePlayer.removeListener(middlePlayerCallback)
        // `cancelChildren` cancels the running collectors and jobs but leaves the scope's own job
        // active, so a later `init` can launch into it again.
        scope.coroutineContext.cancelChildren()
    }

    private fun registerPlayBehavior() {
        utaPassMiddlePlayer.registerBehavior(playBehaviorProvider)
    }

    private fun initObserver() {
        // Reacts to playlist repository events for as long as the scope's children are not
        // cancelled.
        playerRepositoryProvider.get().events.collectIn(scope) { event ->
            when (event) {
                is PlaylistEvent.LastSkipCountDecreased -> {
                    showSkipLimit(
                        event.playlistWrapper,
                        event.lastCount,
                        event.isReached,
                        event.skipExpireTimeMills
                    )
                }
                is PlaylistEvent.ChannelUpdated -> {
                    Logger2.d(TAG, "Channel updated, playlistId=${event.playlistId}")
                    // A channel update is logged and answered by posting a `MediaSearchService`
                    // event on the bus.
                    eventBus.post(MediaSearchService())
                }
            }
        }

        // `SharingStarted.Eagerly` starts collecting the sleep timer actions right away in the
        // scope. Only the `Finished` action stops the player.
        sleepTimerRepositoryProvider.get().actions.shareIn(scope, SharingStarted.Eagerly).collectIn(scope) { sleepTimerState ->
            if (sleepTimerState is SleepTimerAction.Finished) {
                utaPassMiddlePlayer.stop()
            }
        }
    }

    private fun showSkipLimit(
        playlistWrapper: PlaylistWrapper2,
        lastCount: Int,
        isReached: Boolean,
        skipExpireTimeMills: Long,
    ) {
        // Logged-in users get a dialog event in the foreground, a notification in the background,
        // or a toast with the remaining count. Logged-out users are told only for stream
        // playlists. There, reaching the limit pauses playback, posts `SkipLimitMax` and shows a
        // toast. Example: logged out on a local playlist shows nothing.
        if (loginRepository.isLoggedIn()) {
            if (isReached) {
                if (activityManager.isForeground()) {
                    eventBus.post(SkipLimitReached(skipExpireTimeMills))
                } else {
                    skipLimitNotification.showSkipLimitNotification(skipExpireTimeMills)
                }
            } else {
                // The format string takes the remaining skip count, such as 3.
                val text = String.format(context.getString(R.string.skip_limit_for_smart_pass), lastCount)
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            }
        } else {
            if (ListUtils.isStream(playlistWrapper.playlist)) {
                if (isReached) {
                    utaPassMiddlePlayer.pause()
                    eventBus.post(SkipLimitMax())
                    Toast.makeText(
                        context, context.getString(R.string.skip_limit_max), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val text = String.format(context.getString(R.string.skip_limit), lastCount)
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun clearPreferenceIfSet() {
        try {
            // If reading the saved info throws, the catch clears it anyway, so unreadable resume
            // data does not stay behind.
            if (systemPreference.getResumePlayInfo() != null) {
                systemPreference.clearResumePlayInfo()
            }
        } catch (e: Exception) {
            systemPreference.clearResumePlayInfo()
        }
    }

    /**
     * Watches stored non-fatal errors, joins each with the stored playlist and track info, and
     * logs one combined exception. A last status equal to the stop command's string, the same
     * `toString` form `updateDebugPlayerState` writes, throws on purpose. `catch` then logs the
     * throw and clears the debug info. After `catch` handles a throw the flow completes, so no
     * later errors are collected by this chain.
     */
    private fun pushNonFatalErrorIfNeed() = debugInformationRepository.observeNonFatalErrors()
        .flatMapMerge { lastErrorPair ->
            if (lastErrorPair.second == TransportCommand.StopCommand.toString())
                // `error` throws `IllegalStateException`, which skips the combining step and goes
                // straight to `catch`.
                error("Last PlaybackStatus is Stop, skip error push")

            flowOf(lastErrorPair)
        }
        .flatMapToTriple(
            { debugInformationRepository.playlistDebugInfo() },
            { _, _ -> debugInformationRepository.trackDebugInfo() }
        )
        .catch {
            Logger2.d(TAG, "pushNonFatalErrorIfNeed: error, cause=$it")
            clearDebugInfo()
        }
        .collectIn(scope) { (lastErrorPair, lastPlaylist, lastTrack) ->
            Logger2.d(TAG, "pushNonFatalErrorIfNeed: success")
            // The three values are the player, playback and load states, in the order
            // `updateDebugPlayerState` builds its `Triple`.
            val (playerState, playbackState, loadState) = lastErrorPair
            val playerExceptionMessage =
                "MiddlePlayer Unexpected Interruption(playerState=$playerState, playbackState=$playbackState" +
                        ", bufferingState=$loadState, playlistInfo=$lastPlaylist, trackInfo=$lastTrack)"

            // The exception is built only so the log carries a stack trace; it is never thrown.
            val exception = Exception(playerExceptionMessage)
            Logger2.e(TAG, "pushNonFatalErrorIfNeed: ${exception.message}", exception)
        }

    private fun triggerPrefetchIfNeeded() {
        val currentPlaylist = utaPassMiddlePlayer.currentPlaylist
        if (currentPlaylist is StreamPlaylistWrapper) {
            // Example: with 10 tracks, index 9 is the last one, so nothing is prefetched.
            val isLastTrack = currentPlaylist.currentIndex == currentPlaylist.playlist.tracks.size - 1
            // Only stream playlists that `ListUtils` marks as prefetchable and that have a track
            // after the current one start a prefetch.
            val isPrefetchable = ListUtils.isPrefetchable(currentPlaylist.playlist)
            if (isPrefetchable && !isLastTrack) {
                Logger2.d(
                    TAG,
                    "triggerPrefetchIfNeeded: playlistName=${currentPlaylist.playlist.name}, currentTrackIndex=${currentPlaylist.currentIndex}"
                )

                val audioPrefetchUseCase = audioPrefetchUseCaseProvider.get()
                audioPrefetchUseCase.prefetch(currentPlaylist)
                executor.reportStart(audioPrefetchUseCase, TAG)
            }
        }
    }

    private fun updateDebugPlayerState() {
        // The player fields are read when the flow is collected in the main scope, not when this
        // method is called.
        flow {
            emit(
                Triple(
                    utaPassMiddlePlayer.playbackState.toString(),
                    utaPassMiddlePlayer.transportCommand.toString(),
                    utaPassMiddlePlayer.loadState.toString()
                )
            )
        }.flatMapMerge { (playerState, playbackState, bufferingState) ->
            debugInformationRepository.updatePlayerState(playerState, playbackState, bufferingState)
        }.catch {
            Logger2.e(TAG, "updateDebugPlayerState: error", it)
        }.collectIn(scope) {
            Logger2.d(TAG, "updateDebugPlayerState: success")
        }
    }

    private fun updateDebugPlaylistInfo(playlistWrapper: PlaylistWrapper2?) {
        flow {
            val currentPlaylist = playlistWrapper?.playlist
            // The first matching check wins, so a playlist that is both podcast and stream is
            // labelled "PodcastPlaylist".
            val playlistType = when {
                currentPlaylist == null -> "NullPlaylist"
                ListUtils.isPodcast(currentPlaylist) -> "PodcastPlaylist"
                ListUtils.isStream(currentPlaylist) -> "StreamPlaylist"
                ListUtils.isLocal(currentPlaylist) -> "LocalPlaylist"
                ListUtils.isAd(currentPlaylist) -> "AdPlaylist"
                else -> "OtherPlaylist"
            }
            // Every field is read null-safely, so a null wrapper still yields a line with "null"
            // values rather than failing.
            val playlistTitle = playlistWrapper?.playlist?.name
            val playlistId = playlistWrapper?.playlist?.id
            val playlistType2 = playlistWrapper?.playlist?.type
            val playlistSize = playlistWrapper?.playlist?.tracks?.size

            emit("$playlistType(title=$playlistTitle, id=$playlistId, type=$playlistType2, tracks=$playlistSize)")
        }.flatMapMerge { playlistInfo ->
            debugInformationRepository.updatePlaylistInfo(playlistInfo)
        }.catch {
            Logger2.e(TAG, "updateDebugPlaylistInfo: error", it)
        }.collectIn(scope) {
            Logger2.d(TAG, "updateDebugPlaylistInfo: success")
        }
    }

    private fun updateDebugTrackInfo(trackInfo: TrackInfo?) {
        flow {
            // Branches are tried in order and the first type match wins. A type matching none
            // falls to "OtherAudio", which reads the tag's numeric id.
            val trackInfoText = when (trackInfo) {
                null -> "NullTrack"
                is Track2 -> "EpisodeMusic(trackName=${trackInfo.key}, channelId=${trackInfo.episodeInfo.channelId}, episodeId=${trackInfo.episodeInfo.episodeId}, indexInEpisode=${trackInfo.indexInEpisode}, encryptedSongId=${trackInfo.tag.encryptedSongId})"
                is SpokenContent -> "EpisodeSpoken(trackName=${trackInfo.key}, channelId=${trackInfo.episodeInfo.channelId}, episodeId=${trackInfo.episodeInfo.episodeId}, indexInEpisode=${trackInfo.indexInEpisode})"
                is StreamAudio.DownloadStatus -> "StreamAudio(trackName=${trackInfo.key}, encryptedSongId=${trackInfo.tag.encryptedSongId})"
                is TrackItem2 -> "LocalAudio(trackName=${trackInfo.key}, trackId=${trackInfo.tag.numericId}, encryptedSongId=${trackInfo.tag.encryptedSongId}}, isMyUta=${trackInfo.tag.isCloudOrigin}, isHighTier=${trackInfo.tag.isLocalOrigin})"
                else -> "OtherAudio(trackName=${trackInfo.key}, trackId=${trackInfo.tag.numericId}, encryptedSongId=${trackInfo.tag.encryptedSongId}})"
            }

            // The emitted text goes to the repository through `flatMapMerge`. Any failure in
            // building or storing it is only logged.
            emit(trackInfoText)
        }.flatMapMerge { trackInfoText ->
            debugInformationRepository.updateTrackInfo(trackInfoText)
        }.catch {
            Logger2.e(TAG, "updateDebugTrackInfo: error", it)
        }.collectIn(scope) {
            Logger2.d(TAG, "updateDebugTrackInfo: success")
        }
    }

    /**
     * Clears the player state, then the playlist info, then the track info.
     */
    private fun clearDebugInfo() = debugInformationRepository.clearPlayerState()
        .catch {
            Logger2.e(TAG, "clearDebugPlayerState: error", it)
            // Emitting `Unit` after a failure lets the next clear still run.
            emit(Unit)
        }.flatMapMerge {
            debugInformationRepository.clearPlaylistInfo()
        }.catch {
            Logger2.e(TAG, "clearDebugPlaylistInfo: error", it)
            // Same as above, so a failed playlist clear does not skip the track clear.
            emit(Unit)
        }.flatMapMerge {
            debugInformationRepository.clearTrackInfo()
        }.catch {
            // The last step has no later clear to keep going, so it only logs.
            Logger2.e(TAG, "clearDebugTrackInfo: error", it)
        }.collectIn(scope) {
            Logger2.d(TAG, "clearDebugPlayerInfo: success")
        }
}
