/*
 * Announces that playback of one TrackInfo has begun; the field is public and mutable.
 */
package com.lanretix.android.UtaPass.data.manager.event;

import com.lanretix.android.UtaPass.data.model.TrackInfo;

public class MediaPlaybackStartEvent {
    public TrackInfo trackInfo;

    public MediaPlaybackStartEvent(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }
}
