package com.lanretix.android.UtaPass.notification.actions

import android.support.v4.media.session.MediaSessionCompat
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.notification.INormalMediaNotification

/**
 * The layout is rewind, play/pause, forward, like, with no prev or next. Slot 1 is unused, and
 * gaps are harmless since only the order counts.
 */
class PodcastNotificationAction(
    mediaSession: MediaSessionCompat,
    mediaManager: MediaManager,
    INormalMediaNotification: INormalMediaNotification,
    track: TrackInfo
) : BaseNotificationAction(mediaSession, mediaManager, INormalMediaNotification, track) {

    override val prevActionSlot: Int
        get() = -1
    override val skipActionSlot: Int
        get() = -1
    override val dislikeActionSlot: Int
        get() = -1
    override val forwardActionSlot: Int
        get() = 4
    override val rewindActionSlot: Int
        get() = 2
    override val likeActionSlot: Int
        get() = 5
    override val playPauseActionSlot: Int
        get() = 3
}
