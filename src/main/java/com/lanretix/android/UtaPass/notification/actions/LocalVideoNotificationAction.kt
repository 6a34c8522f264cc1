package com.lanretix.android.UtaPass.notification.actions

import android.support.v4.media.session.MediaSessionCompat
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.notification.INormalMediaNotification

/**
 * This is the local track layout without like. With like and dislike off, updateSession never
 * reads track.
 */
class LocalVideoNotificationAction(
    mediaSession: MediaSessionCompat,
    mediaManager: MediaManager,
    INormalMediaNotification: INormalMediaNotification,
    track: TrackInfo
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
        get() = -1
    override val playPauseActionSlot: Int
        get() = 2
}
