/*
 * Moves playback to the next track of the playlist held in a PlaylistWrapper, after checking
 * whether a skip is allowed. execute reads the repeat mode, play mode and current track from
 * MediaManager. It stops or returns early when the playlist forbids a next song, when playback is
 * stopped, or when the skip limit is spent, and it may start auto-play at the end of the list. It
 * then works out the next index, wrapping to 0 past the end. At the wrap, podcasts request their
 * next episode instead, and an ad may take over with its resume point saved. Otherwise it runs
 * AudioPlayTrackUseCase asynchronously. setPlaylistWrapper must be called before execute, or
 * execute does nothing.
 */
package com.lanretix.android.UtaPass.domain.usecase.media

import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodePlaylist
import com.lanretix.android.UtaPass.data.repository.ad.AdPreviousPlayRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePlaybackTrigger
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayEvent
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.ad.AdBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.ad.AdPlayStartEvent
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer
import dagger.Lazy
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.MainScope

class AudioPlayNextUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val executor: UseCaseExecutor,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val mediaPlayer: UtaPassMediaPlayer,
    private val podcastPlayer: PodcastPlayer,
    private val podcastSourceRepository: PodcastSourceRepository,
    private val audioPlayTrackUseCaseProvider: Provider<AudioPlayTrackUseCase>,
    private val adPreviousPlayRepository: Lazy<AdPreviousPlayRepository>,
    private val addAutoPlayPlaylistUseCaseProvider: Provider<AddAutoPlayPlaylistUseCase>,
    private val playlistBehaviorUseCaseProvider: Provider<PlaylistBehaviorUseCase>,
    private val adBehaviorUseCaseProvider: Provider<AdBehaviorUseCase>
) : UseCase() {

    /**
     * Set by setPlaylistWrapper; while null, execute, startAutoPlay and the ad check return
     * without acting.
     */
    private var playlistWrapper: PlaylistWrapper? = null

    fun setPlaylistWrapper(playlistWrapper: PlaylistWrapper) {
        this.playlistWrapper = playlistWrapper
    }

    /**
     * Only stream playback consumes a skip: on-demand tracks and podcasts are exempt, so the count
     * drops only for non-podcast stream tracks that are not on demand.
     */
    private fun decreaseSkipCountIfNeed(trackInfo: TrackInfo?) {
        if (mediaManager.isPlayingStream &&
            !playlistBehaviorUseCaseProvider.get().isOnDemandTrack(trackInfo) &&
            !mediaManager.isPlayingPodcast
        ) {
            loginRepository.decreaseSkipCount()
        }
    }

    /**
     * A single-track playlist is exempt from the skip-limit check in execute; this returns false
     * when no wrapper is set.
     */
    private fun isSingleTrack(): Boolean {
        val currentPlaylistWrapper = playlistWrapper
        return currentPlaylistWrapper != null &&
                currentPlaylistWrapper.playlist.tracks.size == 1
    }

    /**
     * Returns true once an ad has been requested, so the caller must not start the next track
     * itself. Before posting, it stores nextIndex, the auto-play flag, the playlist and the
     * content mode in AdPreviousPlayRepository, so playback can resume at the next track after the
     * ad.
     */
    private fun playAdBeforePlayPreparePlayTrackIfNeed(
        currentTrackInfo: TrackInfo?,
        mostSeekedPosition: Int,
        nextIndex: Int
    ): Boolean {
        val currentPlaylistWrapper = playlistWrapper ?: return false
        if (adBehaviorUseCaseProvider.get().isAdEnabled(
                mediaManager.playlist,
                currentTrackInfo
            ) &&
            adBehaviorUseCaseProvider.get().isNeedPlayAdNow(
                currentTrackInfo,
                mostSeekedPosition
            )
        ) {
            adPreviousPlayRepository.get().apply {
                this.startIndex = nextIndex
                this.isAutoPlay = currentPlaylistWrapper.isAutoPlay
                this.playlist = currentPlaylistWrapper.playlist
                this.contentMode = currentPlaylistWrapper.contentMode
            }
            post(AdPlayStartEvent(currentPlaylistWrapper))
            post(AudioActionEvent.playAd())
            return true
        }
        return false
    }

    /**
     * Events are dropped once the use case is cancelled, so a cancelled skip posts no stop or ad
     * events.
     */
    private fun post(event: Any) {
        if (!isCancel) {
            eventBus.post(event)
        }
    }

    /**
     * Does nothing unless the current MediaManager playlist is a PodcastEpisodePlaylist. When the
     * player reports that no next episode could be played, playback stops. A new MainScope is
     * created on each call and is not cancelled here.
     */
    private fun requestNextEpisodes() {
        val podcastPlaylist = mediaManager.playlist as? PodcastEpisodePlaylist ?: return
        podcastSourceRepository.setPlaybackTrigger(AmplitudePlaybackTrigger.PLAYER)
        val scope = MainScope()
        podcastPlayer.requestPlayNextEpisode(
            podcastPlaylist.episodeId,
            true
        ).launchAndCollect(scope) { playSucceed ->
            if (!playSucceed) {
                stopPlayback()
                KKDebug.i(
                    TAG,
                    "Stop playback because podcast(${podcastPlaylist.episodeId}) doesn't have the next episode when skip"
                )
            }
        }
    }

    /**
     * Runs AddAutoPlayPlaylistUseCase on the same wrapper and reads its first result as a Boolean.
     * When that is true and the toast was not shown yet, it sets the flag and posts UpdateEvent
     * through eventBus directly, which bypasses the isCancel check in post.
     */
    private fun startAutoPlay() {
        val currentPlaylistWrapper = playlistWrapper ?: return
        addAutoPlayPlaylistUseCaseProvider.get().apply {
            setPlaylistWrapper(currentPlaylistWrapper)
            setOnSuccessListener {
                if (it[0] as Boolean && !mediaManager.isShowAutoPlaylistToastAlready) {
                    mediaManager.setShowAutoPlaylistToast(true)
                    eventBus.post(AutoPlayEvent.UpdateEvent)
                }
            }
        }.also {
            executor.execute(it, TAG)
        }
    }

    private fun stopPlayback() {
        post(AudioActionEvent.stop())
    }

    override fun execute() {
        val currentPlaylistWrapper = playlistWrapper ?: return
        val repeatMode = mediaManager.repeatMode
        val playMode = mediaManager.playMode
        val playlist = currentPlaylistWrapper.playlist
        var useCurrentPlayerStatus = true
        val currentTrackInfo = mediaManager.currentPlaylistTrack?.track
        val mostSeekedPosition = mediaManager.mostSeekedPosition

        // Prevent to play next song if should not be
        if (!playlistBehaviorUseCaseProvider.get().isCanPlayNextSong(playlist)) {
            stopPlayback()
            return
        }
        // A stopped player, or a channel with skipping disabled, is left as it is with no stop
        // event.
        if (mediaManager.isStopped ||
            mediaManager.isPlayingChannel &&
            !loginRepository.isSkipEnable()
        ) {
            return
        }
        // Report the remaining skips and stop when none are left
        if (mediaManager.isPlayingStream &&
            !loginRepository.isUnlimitedSkip() &&
            !isSingleTrack() &&
            !playlistBehaviorUseCaseProvider.get()
                .isOnDemandTrack(currentTrackInfo) &&
            !mediaManager.isPlayingPodcast
        ) {
            // The listener gets the count left after this skip: skipLimit 3 gives 2, and skipLimit
            // 0 gives -1, which makes execute return without moving. The stored count is only
            // decreased later, by decreaseSkipCountIfNeed.
            val skipCount = loginRepository.skipLimit - 1
            notifySuccessListener(skipCount)
            if (skipCount < 0) {
                return
            }
        }
        // With no repeat, the last track (or a negative current index) may trigger auto-play, but
        // execution carries on below either way.
        if (repeatMode == SeparateRepeatMode.NO_REPEAT &&
            (mediaManager.isPlayLastPlaylistTrack || mediaManager.getCurrentTrackIndex() < 0)
        ) {
            if (mediaManager.shouldAutoPlayPlaylist()) {
                startAutoPlay()
            }
        }
        var nextIndex = mediaManager.getCurrentTrackIndex() + 1
        var isPlaying = mediaManager.isPlaying()
        // A current index of 4 in a 5-track list gives nextIndex 5, which is >= 5, so bound is
        // true. An index of -1 gives nextIndex 0.
        val bound = nextIndex >= mediaManager.getPlaylistTracksCount()

        // Decrease skip count before play next song
        decreaseSkipCountIfNeed(currentTrackInfo)
        // When wrapping with no repeat, the first track starts paused and ignores the current
        // player status, and streams never reuse that status here. In shuffle mode the wrapper is
        // reshuffled with MediaManager's high-priority songs before restarting at index 0.
        if (bound) {
            if (SeparateRepeatMode.NO_REPEAT == repeatMode) {
                useCurrentPlayerStatus = false
                isPlaying = false
            }
            if (mediaManager.isPlayingStream) {
                useCurrentPlayerStatus = false
            }
            if (SeparatePlayMode.SHUFFLE == playMode) {
                currentPlaylistWrapper.setPlayMode(
                    playMode,
                    mediaManager.highPrioritySongs, null
                )
                KKDebug.i("$TAG: playlist was shuffled")
                currentPlaylistWrapper.log()
            }
            nextIndex = 0
        }
        // Podcasts do not wrap to their first track; the wrapped index is discarded and the next
        // episode is requested instead.
        if (bound && mediaManager.isPlayingPodcast) {
            requestNextEpisodes()
            return
        }
        // Play ad before play song
        if (playAdBeforePlayPreparePlayTrackIfNeed(
                currentTrackInfo, mostSeekedPosition,
                nextIndex
            )
        ) {
            return
        }
        // When the wrapper cannot move to nextIndex, playback stops. Otherwise a fresh
        // AudioPlayTrackUseCase takes isPlaying as its auto-play flag, so a paused player stays
        // paused.
        if (currentPlaylistWrapper.moveToPosition(nextIndex)) {
            audioPlayTrackUseCaseProvider.get().apply {
                setUseCurrentPlayerStatus(useCurrentPlayerStatus)
                setAutoPlay(isPlaying)
                setPlaylistWrapper(currentPlaylistWrapper)
            }.also {
                executor.asyncExecuteLast(it, null)
            }
        } else {
            stopPlayback()
            return
        }
    }
}
