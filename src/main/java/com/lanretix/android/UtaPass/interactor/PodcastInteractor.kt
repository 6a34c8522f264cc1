/*
 * Watches podcast playback through the MediaManager flows and saves played positions through
 * PodcastPlayedRecordUseCase. Calling init starts four collectors in this class's own scope:
 * player status events, combined playback and buffer status, a sampled play position, and current
 * track changes. They share currentPodcastEpisodeInfo. Playback start events set it, while the
 * save and duration paths read it to decide whether a track belongs to the episode already held.
 * Played-record saves and duration updates run on Dispatchers.IO, and use-case failures are logged
 * and not rethrown.
 */
package com.lanretix.android.UtaPass.interactor

import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.MediaManagerDelegate.PlayerStatus
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.utils.getIndexInPodcastEpisode
import com.lanretix.android.UtaPass.data.utils.getPodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.utils.isPodcastTrack
import com.lanretix.android.UtaPass.data.utils.isSameEpisode
import com.lanretix.android.UtaPass.data.utils.isSameEpisodePart
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase
import de.greenrobot.event.EventBus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.sample

/**
 * The scope defaults to MainScope. Collectors and the jobs started by savePodcastPlayedRecord are
 * children of whatever scope is passed in.
 */
class PodcastInteractor @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val podcastPlayedRecordUseCase: PodcastPlayedRecordUseCase,
    private val mediaManager: MediaManager,
    coroutineScope: CoroutineScope = MainScope()
) : Interactor(eventBus, executor),
    CoroutineScope by coroutineScope {

    companion object {
        private const val TAG = "PodcastInteractor"
    }

    /**
     * Holds the episode shared by all collectors. Its duration fields can be changed in place by
     * updatePodcastEpisodeInfoDuration.
     */
    private var currentPodcastEpisodeInfo: PodcastEpisodeInfo? = null

    private fun initObserver() {
        // Only start, complete and error events reach the collector. Every other status is mapped
        // to null before the podcast-track check.
        mediaManager.playerStatusEventFlow.filter { playerStatus ->
            when (playerStatus) {
                is PlayerStatus.PlaybackStart -> playerStatus.track
                is PlayerStatus.PlaybackComplete -> playerStatus.track
                is PlayerStatus.PlaybackError -> playerStatus.track
                else -> null
            }.isPodcastTrack()
        }.launchAndCollect(this) { playerStatus ->
            val podcastEpisodeInfo = when (playerStatus) {
                is PlayerStatus.PlaybackStart -> {
                    val podcastEpisodeInfo = playerStatus.track.getPodcastEpisodeInfo()
                    // The held object is replaced only when a different episode starts. A restart
                    // of the same episode keeps the old object and any durations already written
                    // into it.
                    if (podcastEpisodeInfo != null && !currentPodcastEpisodeInfo.isSameEpisode(podcastEpisodeInfo)) {
                        currentPodcastEpisodeInfo = podcastEpisodeInfo
                    }
                    podcastEpisodeInfo
                }
                is PlayerStatus.PlaybackComplete -> playerStatus.track.savePlayedRecordAndReturnPodcastEpisodeInfo(
                    playerStatus.endPositionMs
                )
                is PlayerStatus.PlaybackError -> playerStatus.track.savePlayedRecordAndReturnPodcastEpisodeInfo(
                    playerStatus.endPositionMs
                )
                else -> null
            }

            KKDebug.d(
                TAG,
                "[PlayerStatusChange]$playerStatus (${podcastEpisodeInfo?.title})"
            )
        }

        // combine emits whenever either flow emits, pairing it with the latest value of the other.
        // A buffer change alone therefore triggers this block too.
        mediaManager.playbackStatusFlow.combine(mediaManager.bufferStatusFlow) { playbackStatus, bufferStatus ->
            playbackStatus to bufferStatus
        }.launchAndCollect(this) { (playbackStatus, bufferStatus) ->
            val track = mediaManager.currentPlayTrackFlow.value?.track?.takeIf {
                it.isPodcastTrack()
            } ?: return@launchAndCollect

            // The position is read once, so the played record and the now-playing record get the
            // same value.
            val currentPlayPositionMs = mediaManager.currentPlayPositionStatusFlow().value
            // Only buffer statuses LOADED and LOADING go on; any other value drops the event, so
            // neither the played record nor the now-playing record is written.
            if (bufferStatus != MediaManager.BufferStatus.LOADED && bufferStatus != MediaManager.BufferStatus.LOADING) {
                return@launchAndCollect
            }
            // Only PAUSED, PLAYING and STOPPED write a played record. Other playback states skip
            // that save but still reach the now-playing update below.
            val podcastEpisodeInfo =
                if (playbackStatus == MediaManager.PlaybackStatus.PAUSED || playbackStatus == MediaManager.PlaybackStatus.PLAYING || playbackStatus == MediaManager.PlaybackStatus.STOPPED) {
                    track.savePlayedRecordAndReturnPodcastEpisodeInfo(currentPlayPositionMs)
                } else {
                    null
                }
            KKDebug.d(
                TAG,
                "[PlaybackStatusChange] (${podcastEpisodeInfo?.title}) playbackStatus = $playbackStatus, bufferStatus = $bufferStatus"
            )
            track.updateNowPlayingPodcastPlayedRecord(currentPlayPositionMs)
        }

        // sample(1000L) passes on at most the latest position once per second, which limits
        // now-playing writes from this path to about one per second.
        mediaManager.currentPlayPositionStatusFlow().sample(1000L).launchAndCollect(this) {
            // Any player status whose value is below Idle's is ignored, so no position is recorded
            // for it.
            if (mediaManager.playerStatusFlow.value.value < PlayerStatus.Idle.value) {
                return@launchAndCollect
            }

            val track = mediaManager.currentPlayTrackFlow.value?.track.takeIf {
                it.isPodcastTrack()
            } ?: return@launchAndCollect
            track.updateNowPlayingPodcastPlayedRecord(it)
        }

        mediaManager.currentPlayTrackFlow.filter {
            it?.track.isPodcastTrack()
        }.launchAndCollect(this) { trackRecord ->
            trackRecord ?: return@launchAndCollect
            // The duration update runs against the held episode. It changes something only when
            // the track's episode is the same one.
            withContext(Dispatchers.IO) {
                updatePodcastEpisodeInfoDuration(
                    currentPodcastEpisodeInfo, trackRecord?.track, trackRecord.playerDuration
                )
            }
        }
    }

    /**
     * Returns null when the track has no episode info. When no index is found, it logs and returns
     * the info without saving. For the held episode, the save targets currentPodcastEpisodeInfo
     * itself. For any other episode, the fresh info first gets durations from
     * mediaManager.playerDuration and is then saved, while currentPodcastEpisodeInfo stays
     * unchanged.
     */
    private fun TrackInfo?.savePlayedRecordAndReturnPodcastEpisodeInfo(playedPositionMs: Long): PodcastEpisodeInfo? {
        val podcastEpisodeInfo = getPodcastEpisodeInfo() ?: return null
        val index = getIndexInPodcastEpisode() ?: run {
            KKDebug.d(
                TAG,
                "Can not get index in podcast episode ${this?.javaClass?.simpleName}(trackName=${this?.trackName}, encryptedSongId=${this?.property?.encryptedSongId})"
            )
            return podcastEpisodeInfo
        }

        return if (podcastEpisodeInfo.isSameEpisode(currentPodcastEpisodeInfo)) podcastEpisodeInfo.apply {
            currentPodcastEpisodeInfo?.savePodcastPlayedRecord(index, playedPositionMs)
        }
        else podcastEpisodeInfo.apply {
            updatePodcastEpisodeInfoDuration(podcastEpisodeInfo, this@savePlayedRecordAndReturnPodcastEpisodeInfo, mediaManager.playerDuration)
            savePodcastPlayedRecord(index, playedPositionMs)
        }
    }

    /**
     * Returns the launched Job without waiting for it. Callers continue while the save runs on IO.
     */
    private fun PodcastEpisodeInfo.savePodcastPlayedRecord(
        index: Int, playedPositionInMillisecond: Long
    ) = launch(Dispatchers.IO) {
        podcastPlayedRecordUseCase.updatePodcastPlayedRecord(
            this@savePodcastPlayedRecord, index, playedPositionInMillisecond
        ).catch { e ->
            KKDebug.e(TAG, "SavePodcastPlayedRecord Failed Cause: $e", e)
        }.collect { podcastPlayedRecord ->
            KKDebug.d(
                TAG, "SavePodcastPlayedRecord Success. ($title)($podcastPlayedRecord)"
            )
        }
    }

    /**
     * Suspends until the use-case flow finishes. A position of zero or less, such as 0 just after
     * playback starts, writes nothing.
     */
    private suspend fun TrackInfo?.updateNowPlayingPodcastPlayedRecord(playedPositionInMillisecond: Long) {
        val podcastEpisodeInfo = getPodcastEpisodeInfo() ?: return
        val index = getIndexInPodcastEpisode() ?: return
        if (playedPositionInMillisecond <= 0L) return
        podcastPlayedRecordUseCase.updateNowPlayingPodcastPlayedRecord(
            podcastEpisodeInfo, index, playedPositionInMillisecond
        ).catch { e ->
            KKDebug.e(TAG, "UpdateNowPlayingPodcastPlayedRecord Failed", e)
        }.collect { }
    }

    /**
     * Works only for EpisodeSpoken tracks whose episode matches podcastEpisodeInfo.
     */
    private fun updatePodcastEpisodeInfoDuration(
        podcastEpisodeInfo: PodcastEpisodeInfo?,
        trackInfo: TrackInfo?,
        duration: Long
    ) {
        val episodeSpoken = trackInfo as? EpisodeSpoken ?: return
        val episodeSpokenPodcastEpisodeInfo =
            episodeSpoken.getPodcastEpisodeInfo() ?: return
        if (episodeSpokenPodcastEpisodeInfo.isSameEpisode(podcastEpisodeInfo)) {
            podcastEpisodeInfo?.apply {
                // With a playlist, the matching part gets the new duration, and the episode
                // duration becomes the sum of the "audio" parts, with a null duration counted as
                // 0. For example, audio parts of 120000 and null plus a non-audio part of 5000
                // give 120000.
                if (hasPlaylist) {
                    podcastPlayList?.firstOrNull {
                        episodeSpoken.isSameEpisodePart(it)
                    }?.duration = duration
                    this.duration = podcastPlayList?.filter {
                        it.type == "audio"
                    }?.sumOf {
                        it.duration ?: 0L
                    } ?: this.duration
                } else {
                    // Without a playlist, the first entry and the episode both take the given
                    // duration directly.
                    podcastPlayList?.firstOrNull()?.duration = duration
                    this.duration = duration
                }
            }
        }
    }

    /**
     * Each call starts a new set of the four collectors.
     */
    override fun init() {
        initObserver()
    }
}
