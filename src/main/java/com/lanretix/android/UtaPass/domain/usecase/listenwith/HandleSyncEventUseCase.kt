/*
 * Applies the sync repository's current playback status to local playback through the inherited
 * onDJ handlers. It uses the same guards as HandlePlayEventUseCase: skip during live playback, and
 * unfollow when isPlayingNonMyBoxPlaylist is set. Unlike that use case, statuses 3 and 4 fall
 * through with no action, and it never writes the followed DJ's playback state.
 */
package com.lanretix.android.UtaPass.domain.usecase.listenwith

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.sync.SyncRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowRepository
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder

import dagger.Lazy

import de.greenrobot.event.EventBus

import javax.inject.Inject

class HandleSyncEventUseCase @Inject constructor(
    eventBus: EventBus,
    private val syncRepository: Lazy<SyncRepository>,
    followRepository: Lazy<FollowRepository>,
    private val mediaManager: MediaManager,
    playlistWrapperBuilder: PlaylistWrapperBuilder,
    private val unfollowRepositoryLazy: Lazy<UnfollowRepository>
) : PlayListenWithSongUseCase(eventBus, followRepository, mediaManager, playlistWrapperBuilder) {

    override fun execute() {
        if (mediaManager.isPlayingLive()) return

        if (isPlayingNonMyBoxPlaylist) {
            unfollowRepositoryLazy.get().unfollow()
        } else {
            // The lazy sync repository is resolved only once both guards have passed.
            val playbackStatusInfo = syncRepository.get().nowPlaybackStatus
            KKDebug.i("playbackStatusInfo.status:" + playbackStatusInfo?.status + " id:" + playbackStatusInfo?.songId + "progress:" + playbackStatusInfo?.progress)
            // Status codes: 1 play, 2 pause, 0 stop; no info does nothing
            when (playbackStatusInfo?.status) {
                // Play and pause each require a non-null progress and songId. With null progress
                // neither handler is called.
                1 -> playbackStatusInfo?.progress?.let {
                    onDJPlay(playbackStatusInfo.songId!!.toLong(), it)
                }
                2 -> playbackStatusInfo?.progress?.let {
                    onDJPause(playbackStatusInfo.songId!!.toLong(), it)
                }
                // Stop needs no progress or song id.
                0 -> onDJStop()
            }
        }
    }
}
