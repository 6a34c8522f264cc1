/*
 * Leaves the followed DJ and decides what plays next. execute unfollows when the follow repository
 * reports a follow that is in place or in progress. It then starts the playlist wrapper given
 * through setNextPlaylistWrapper or, without one, stops non-live playback. Events are dropped once
 * the use case is cancelled.
 */
package com.lanretix.android.UtaPass.domain.usecase.listenwith

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import dagger.Lazy
import de.greenrobot.event.EventBus
import javax.inject.Inject

class UnfollowUseCase @Inject constructor(
    private val unfollowRepository: Lazy<UnfollowRepository>,
    private val followRepository: Lazy<FollowRepository>,
    private val mediaManager: MediaManager,
    private val eventBus: EventBus
) : UseCase() {

    private var nextPlaylistWrapper: PlaylistWrapper? = null
    /**
     * Playlist read from the wrapper when it was set; execute puts it back on the wrapper before
     * starting it.
     */
    private var playlist: Playlist? = null

    private fun post(event: Any) {
        if (isCancel) {
            return
        }
        eventBus.post(event)
    }

    override fun execute() {
        if (followRepository.get().isFollowed() || followRepository.get().isFollowing()) {
            unfollowRepository.get().unfollow()
        }

        when {
            // The wrapper is never cleared, so later executions start it again.
            nextPlaylistWrapper != null -> {
                nextPlaylistWrapper?.playlist = playlist
                post(AudioActionEvent.startPlaylist(nextPlaylistWrapper))
            }
            // Live playback keeps going; other playing audio is stopped.
            !mediaManager.isPlayingLive && mediaManager.isPlaying -> {
                post(AudioActionEvent.stop())
            }
        }
    }

    fun setNextPlaylistWrapper(nextPlaylistWrapper: PlaylistWrapper) {
        playlist = nextPlaylistWrapper.playlist
        this.nextPlaylistWrapper = nextPlaylistWrapper
    }
}
