/*
 * Notification actions for a streamed ad, with the same slots as the local ad variant. Only
 * play/pause at slot 1 is shown, so updateSession adds no custom actions and never reads the
 * track, which may be null.
 */
package com.lanretix.android.UtaPass.notification.actions

import android.support.v4.media.session.MediaSessionCompat
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.notification.INormalMediaNotification

class StreamAdNotificationAction(
    mediaSession: MediaSessionCompat,
    mediaManager: MediaManager,
    INormalMediaNotification: INormalMediaNotification,
    track: TrackInfo?
) : BaseNotificationAction(mediaSession, mediaManager, INormalMediaNotification, track) {

    override fun getPrevActionSlot(): Int =
        -1
    override fun getSkipActionSlot(): Int =
        -1
    override fun getDislikeActionSlot(): Int =
        -1
    override fun getForwardActionSlot(): Int =
        -1
    override fun getRewindActionSlot(): Int =
        -1
    override fun getLikeActionSlot(): Int =
        -1
    override fun getPlayPauseActionSlot(): Int =
        1
}
