/*
 * Notification actions for a podcast, ordered rewind, play/pause, forward and like from slots 2 to
 * 5. Previous, next and dislike are hidden.
 */
package com.lanretix.android.UtaPass.notification.actions

import android.support.v4.media.session.MediaSessionCompat
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.notification.INormalMediaNotification

/**
 * Rewind and forward also become custom session actions. An EpisodeSpoken track makes the like
 * button follow its collected flag rather than isLike.
 */
class PodcastNotificationAction(
    mediaSession: MediaSessionCompat,
    mediaManager: MediaManager,
    INormalMediaNotification: INormalMediaNotification,
    track: TrackInfo
) : BaseNotificationAction(mediaSession, mediaManager, INormalMediaNotification, track) {

    override fun getPrevActionSlot(): Int =
        -1
    override fun getSkipActionSlot(): Int =
        -1
    override fun getDislikeActionSlot(): Int =
        -1
    override fun getForwardActionSlot(): Int =
        4
    override fun getRewindActionSlot(): Int =
        2
    override fun getLikeActionSlot(): Int =
        5
    override fun getPlayPauseActionSlot(): Int =
        3
}
