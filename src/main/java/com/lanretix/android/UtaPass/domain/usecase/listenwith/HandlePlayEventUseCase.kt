/*
 * Mirrors a followed DJ's playback onto local playback using the inherited onDJPlay, onDJResume,
 * onDJPause and onDJStop handlers. Nothing happens while live playback is active. If the inherited
 * isPlayingNonMyBoxPlaylist flag is set, the user is unfollowed instead. Otherwise the playback
 * repository's current song info chooses the handler by status, and pause and stop also write the
 * state onto the followed DJ.
 */
package com.lanretix.android.UtaPass.domain.usecase.listenwith

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.playback.PlaybackRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowRepository
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder

import dagger.Lazy

import de.greenrobot.event.EventBus

import javax.inject.Inject

class HandlePlayEventUseCase @Inject constructor(
    eventBus: EventBus,
    private val playbackRepository: Lazy<PlaybackRepository>,
    private val followRepository: Lazy<FollowRepository>,
    private val mediaManager: MediaManager,
    playlistWrapperBuilder: PlaylistWrapperBuilder,
    private val unfollowRepositoryLazy: Lazy<UnfollowRepository>
) : PlayListenWithSongUseCase(eventBus, followRepository, mediaManager, playlistWrapperBuilder) {

    override fun execute() {
        if (mediaManager.isPlayingLive()) return

        if (isPlayingNonMyBoxPlaylist) {
            unfollowRepositoryLazy.get().unfollow()
        } else {
            // The lazy playback repository is only resolved here, after the live and playlist
            // checks pass.
            val songInfo = playbackRepository.get().nowSongInfo
            KKDebug.i("SongInfo.status:" + songInfo?.status + " id:" + songInfo?.songId + " progress:" + songInfo?.progress)
            // Status codes: 1/3 play, 4 resume, 2 pause, 0 stop; no info does nothing
            when (songInfo?.status) {
                // Play needs a non-null progress; with null progress nothing happens, for example
                // status 3 with no progress. The songId must be non-null and is converted to Long.
                1, 3 -> songInfo?.progress?.let {
                    onDJPlay(songInfo.songId!!.toLong(), it)
                }
                4 -> onDJResume()
                // Pause, and the recorded state 2, only happen when progress is present. The state
                // is set only if a followed DJ exists.
                2 -> {
                    songInfo?.progress?.let {
                        onDJPause(songInfo.songId!!.toLong(), it)
                        followRepository.get().followedDJ?.currentPlayback = 2
                    }
                }
                // Stop runs without needing progress and records state 0 on the followed DJ if
                // there is one.
                0 -> {
                    onDJStop()
                    followRepository.get().followedDJ?.currentPlayback = 0
                }
            }
        }
    }
}
