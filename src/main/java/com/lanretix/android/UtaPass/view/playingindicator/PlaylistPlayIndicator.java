package com.lanretix.android.UtaPass.view.playingindicator;

/**
 * Deprecation only warns at compile time; existing implementations keep working unchanged.
 */
@Deprecated
public interface PlaylistPlayIndicator {
    /**
     * Switch PlayIndicator on recyclerview item
     * @param playingTrackId trackId of current playing play queue entity
     * @param itemIndex item index
     * @param soundWaveIndicatorStatus sound wave indicator status
     */
    void switchPlayIndicator(String playingTrackId, int itemIndex, int soundWaveIndicatorStatus);
}
