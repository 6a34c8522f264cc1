package com.lanretix.android.UtaPass.view.playingindicator;

/**
 * Deprecation only warns at compile time; existing implementations keep working unchanged.
 */
@Deprecated
public interface PlaylistPlayIndicator {
    /**
     * Switch PlayIndicator on recyclerview item
     * @param playingTrackId trackId of current playing play queue entity
     * @param playbackStatus playback status of the player
     * @param bufferStatus buffer status of the player
     */
    void switchPlayIndicator(String playingTrackId, int playbackStatus, int bufferStatus);
}
