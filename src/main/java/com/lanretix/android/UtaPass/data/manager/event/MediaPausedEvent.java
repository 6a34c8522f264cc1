/*
 * Names the paused track together with the id of its playlist, both held in public, mutable
 * fields.
 */
package com.lanretix.android.UtaPass.data.manager.event;

import com.lanretix.android.UtaPass.data.model.PlaylistTrack;

public class MediaPausedEvent {
    public String playlistId;
    public PlaylistTrack pausedTrack;

    public MediaPausedEvent(String playlistId, PlaylistTrack pausedTrack) {
        this.playlistId = playlistId;
        this.pausedTrack = pausedTrack;
    }
}
