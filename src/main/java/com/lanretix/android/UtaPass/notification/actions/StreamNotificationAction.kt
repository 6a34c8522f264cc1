/*
 * Notification actions for streamed tracks. Play/pause at slot 3 and like at slot 5 are always
 * shown. Previous and next appear only when the playlist use case allows them for the player's
 * current playlist.
 */
package com.lanretix.android.UtaPass.notification.actions

import android.support.v4.media.session.MediaSessionCompat
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.notification.INormalMediaNotification

class StreamNotificationAction(
    private val loginRepository: LoginRepository,
    mediaSession: MediaSessionCompat,
    mediaManager: MediaManager,
    INormalMediaNotification: INormalMediaNotification,
    track: TrackInfo,
    private val playlistBehaviorUseCase: PlaylistBehaviorUseCase,
): BaseNotificationAction(mediaSession, mediaManager, INormalMediaNotification, track) {

    /**
     * These getters run on every read, so addActions and updateSession each query the use case and
     * reflect the playlist at that moment. With previous disabled and next enabled, the order is
     * play/pause, next, like, and SKIP_TO_PREVIOUS is left out of the session flags.
     */
    override fun getPrevActionSlot(): Int =
        if (playlistBehaviorUseCase.isPrevEnabled(mediaManager.playlist)) {
            2
         } else {
            -1
        }
    /**
     * Slot 4 puts next between play/pause at 3 and like at 5, just as slot 2 puts previous before
     * play/pause.
     */
    override fun getSkipActionSlot(): Int =
        if (playlistBehaviorUseCase.isNextEnabled(mediaManager.playlist)) {
            4
        } else {
            -1
        }
    override fun getDislikeActionSlot(): Int =
        -1
    override fun getForwardActionSlot(): Int =
        -1
    override fun getRewindActionSlot(): Int =
        -1
    override fun getLikeActionSlot(): Int =
        5
    override fun getPlayPauseActionSlot(): Int =
        3
}
