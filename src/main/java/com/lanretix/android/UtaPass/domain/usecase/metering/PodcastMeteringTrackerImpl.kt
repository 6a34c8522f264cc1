package com.lanretix.android.UtaPass.domain.usecase.metering

import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.MediaManagerDelegate
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodePlaylist
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter

/**
 * Turns player status events for podcast episodes into metering calls and starts its own
 * coroutines, since the class is its own CoroutineScope that runs on the IO dispatcher with a
 * logging exception handler.
 */
class PodcastMeteringTrackerImpl @Inject constructor(
    private val mediaManager: MediaManager,
    private val podcastMeteringUseCase: Provider<PodcastMeteringUseCase>
): PodcastMeteringTracker, CoroutineScope {
    companion object {
        const val TAG = "PodcastMeteringTrackerImpl"
    }

    /**
     * Any exception that is not caught in a coroutine started from this scope goes to this
     * handler, which only logs it and does not rethrow it.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        KKDebug.e(exception)
    }

    // A fresh SupervisorJob is built on every access.
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.IO + handler

    /**
     * Volatile makes a job set by one thread's init visible to init calls on other threads, so the
     * null check below sees it.
     */
    @Volatile
    private var trackingJob: Job? = null

    override fun init() {
        // Only the first init starts a collector; each later call logs a warning and keeps the
        // existing collection running.
        if (trackingJob != null) {
            KKDebug.w(TAG, "Podcast metering tracker has been initialized.")
            return
        }
        // The stored job marks the tracker as initialized, and the guard above checks it.
        trackingJob =
            mediaManager.playerStatusFlow
                .filter { playerStatus ->
                    val track = when (playerStatus) {
                        is MediaManagerDelegate.PlayerStatus.PlaybackStart -> playerStatus.track
                        is MediaManagerDelegate.PlayerStatus.PlaybackComplete -> playerStatus.track
                        is MediaManagerDelegate.PlayerStatus.PlaybackError -> playerStatus.track
                        else -> null
                    }

                    // Only start, complete and error events whose track is a spoken or music
                    // episode pass; every other status maps to null and fails both checks.
                    return@filter (track is EpisodeSpoken || track is EpisodeMusic)
                }
                .launchAndCollect(this) { playerStatus ->
                    when (playerStatus) {
                        is MediaManagerDelegate.PlayerStatus.PlaybackStart -> {
                            // If the current playlist is not a podcast episode playlist, this is
                            // null and start skips the playlist update.
                            val playlist = mediaManager.playlist as? PodcastEpisodePlaylist
                            // The two branches make the same calls, but each smart cast picks a
                            // different startPart overload.
                            when (val track = playerStatus.track) {
                                is EpisodeSpoken -> {
                                    // The episode record is opened before its first part is
                                    // started.
                                    start(track.episodeInfo, playlist)
                                    startPart(track)
                                }
                                is EpisodeMusic -> {
                                    start(track.episodeInfo, playlist)
                                    startPart(track)
                                }
                            }
                        }
                        is MediaManagerDelegate.PlayerStatus.PlaybackComplete -> {
                            // The record is closed with the played time and end position before it
                            // is saved.
                            end(playerStatus.playedTime, playerStatus.endPositionMs)
                            addRecordToDb()
                        }
                        is MediaManagerDelegate.PlayerStatus.PlaybackError -> {
                            // An error closes the record like a completion, then saves it the same
                            // way.
                            error(playerStatus.playedTime, playerStatus.endPositionMs)
                            addRecordToDb()
                        }
                        else -> {}
                    }
                }
    }

    private fun start(info: PodcastEpisodeInfo, playlist: PodcastEpisodePlaylist?) {
        // Metering always begins at position 0, whatever the player's actual start position is.
        podcastMeteringUseCase.get().start(info, 0L)
        if (playlist != null) {
            podcastMeteringUseCase.get().update(playlist)
        }
    }

    private fun startPart(track: EpisodeSpoken) = podcastMeteringUseCase.get().startPart(track, 0L)

    private fun startPart(track: EpisodeMusic) = podcastMeteringUseCase.get().startPart(track, 0L)

    private fun end(playedTime: Long, endPositionMs: Long) = podcastMeteringUseCase.get().end(playedTime, endPositionMs)

    private fun error(playedTime: Long, endPositionMs: Long) = podcastMeteringUseCase.get().error(playedTime, endPositionMs)

    /**
     * Saving runs in a separately launched coroutine, so the status collector goes on without
     * waiting for the database write; the returned Job is not used by its callers.
     */
    private fun addRecordToDb(): Job =
        launch {
            podcastMeteringUseCase.get().addRecordToDb()
                .collect {
                    KKDebug.i(TAG, "Save podcast metering log to database.")
                }
        }

    override suspend fun push() {
        // If the push flow fails with IllegalStateException, it is logged as nothing waiting to
        // upload, and any other failure is logged as an error.
        podcastMeteringUseCase.get().push()
            .catch { throwable ->
                when (throwable) {
                    is IllegalStateException -> KKDebug.v("No podcast metering log is waiting for uploading.")
                    else -> KKDebug.e(throwable)
                }
            }
            .launchAndCollect(this) {
                KKDebug.d(TAG, "Push podcast metering success")
            }
    }
}
