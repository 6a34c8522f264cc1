/*
 * Names the track now playing and its playlist id. It has the same shape as MediaPausedEvent and
 * MediaStoppedEvent.
 */
package com.lanretix.android.UtaPass.data.manager.event;

import com.lanretix.android.UtaPass.data.model.PlaylistTrack;

public class MediaPlayingEvent {
    public String playlistId;
    public PlaylistTrack playingTrack;

    public MediaPlayingEvent(String playlistId, PlaylistTrack playingTrack) {
        this.playlistId = playlistId;
        this.playingTrack = playingTrack;
    }
}
