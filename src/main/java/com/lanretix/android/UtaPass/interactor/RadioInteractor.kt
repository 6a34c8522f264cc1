/*
 * Keeps the now-playing radio track in step with the radio program schedule, reacting to EventBus
 * events delivered on the main thread. A RadioProgramUpdateEvent rewrites the current track's
 * metadata and position, refreshes the media session and restarts the repository's schedule timer.
 * Starting non-radio playback or destroying the interactor stops that timer, and a
 * NoRadioProgramEvent posts a stop action.
 */
package com.lanretix.android.UtaPass.interactor

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramRepository
import com.lanretix.android.UtaPass.data.repository.radio.recommend.event.NoRadioProgramEvent
import com.lanretix.android.UtaPass.data.repository.radio.recommend.event.RadioProgramUpdateEvent
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import dagger.Lazy
import de.greenrobot.event.EventBus
import javax.inject.Inject

class RadioInteractor @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val radioProgramRepositoryLazy: Lazy<RadioProgramRepository>,
    private val mediaPlayer: UtaPassMediaPlayer
) : Interactor(eventBus, executor) {

    /**
     * Returns the milliseconds elapsed since the program began, treating startTime as seconds: a
     * startTime of 1,000 with a clock of 1,005,000 ms gives 5,000. Without a program the position
     * is 0.
     */
    private fun getRadioStartPosition(radioInfo: RadioInfo): Int {
        return radioInfo.radioProgram?.let {
            (System.currentTimeMillis() - it.startTime * 1000).toInt()
        } ?: 0
    }

    override fun destroy() {
        super.destroy()

        radioProgramRepositoryLazy.get().stopScheduleTimer()
    }

    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        // A null trackInfo or property leaves the timer running.
        event.trackInfo?.property?.let {
            if (!it.isRadio()) {
                radioProgramRepositoryLazy.get().stopScheduleTimer()
            }
        }
    }

    fun onEventMainThread(event: RadioProgramUpdateEvent) {
        val currentPlaylistTrack = mediaManager.currentPlaylistTrack ?: return
        currentPlaylistTrack.trackProperty?.let {
            if (it.isRadio) {
                val track = currentPlaylistTrack.track
                val djInfoList = event.radioInfo.radioProgram?.djInfoList
                // The first DJ supplies the artist name and cover; with no DJ list, both become
                // empty strings.
                track.artist.name = djInfoList?.firstOrNull()?.name ?: ""
                track.album.cover = djInfoList?.firstOrNull()?.photoUrl ?: ""
                track.trackName = event.radioInfo.radioProgram?.name ?: ""
                mediaManager.setCurrentPosition(getRadioStartPosition(event.radioInfo))

                mediaPlayer.updateMediaSessionPlaybackStatus(
                    mediaManager.playbackStatus,
                    mediaManager.bufferStatus
                )
                // Writes the same track, already edited in place above, back through the
                // currentPlaylistTrack property before the session metadata is refreshed.
                mediaManager.currentPlaylistTrack = mediaManager.currentPlaylistTrack
                mediaPlayer.updateMediaSessionMetadata()
                // Without a sid, the schedule timer is not started.
                loginRepository.sid?.also { sid ->
                    radioProgramRepositoryLazy.get().startScheduleTimer(event.radioInfo, sid)
                }
            }
        }
    }

    fun onEventMainThread(event: NoRadioProgramEvent) {
        eventBus.post(AudioActionEvent.stop())
    }
}
