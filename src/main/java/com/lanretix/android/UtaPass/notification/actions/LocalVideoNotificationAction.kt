/*
 * Notification actions for a local video. Previous, play/pause and next sit at slots 1, 2 and 3,
 * and like, dislike, rewind and forward are hidden.
 */
package com.lanretix.android.UtaPass.notification.actions

import android.support.v4.media.session.MediaSessionCompat
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.notification.INormalMediaNotification

/**
 * With like and dislike hidden, the base class never reads this required track for its like or
 * dislike status.
 */
class LocalVideoNotificationAction(
    mediaSession: MediaSessionCompat,
    mediaManager: MediaManager,
    INormalMediaNotification: INormalMediaNotification,
    track: TrackInfo
) : BaseNotificationAction(mediaSession, mediaManager, INormalMediaNotification, track) {

    override fun getPrevActionSlot(): Int =
        1
    override fun getSkipActionSlot(): Int =
        3
    override fun getDislikeActionSlot(): Int =
        -1
    override fun getForwardActionSlot(): Int =
        -1
    override fun getRewindActionSlot(): Int =
        -1
    override fun getLikeActionSlot(): Int =
        -1
    override fun getPlayPauseActionSlot(): Int =
        2
}
