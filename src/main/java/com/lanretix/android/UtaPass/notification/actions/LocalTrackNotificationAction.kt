package com.lanretix.android.UtaPass.notification.actions

import android.support.v4.media.session.MediaSessionCompat
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.notification.INormalMediaNotification

/**
 * The layout is prev, play/pause, next, like. Like is enabled while track is nullable, so
 * updateSession throws if track is null.
 */
class LocalTrackNotificationAction(
    mediaSession: MediaSessionCompat,
    mediaManager: MediaManager,
    INormalMediaNotification: INormalMediaNotification,
    track: TrackInfo?
) : BaseNotificationAction(mediaSession, mediaManager, INormalMediaNotification, track) {

    override val prevActionSlot: Int
        get() = 1
    override val skipActionSlot: Int
        get() = 3
    override val dislikeActionSlot: Int
        get() = -1
    override val forwardActionSlot: Int
        get() = -1
    override val rewindActionSlot: Int
        get() = -1
    override val likeActionSlot: Int
        get() = 4
    override val playPauseActionSlot: Int
        get() = 2
}
