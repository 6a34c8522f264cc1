package com.lanretix.android.UtaPass.common.triallisten;

import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;

/**
 * Receives the trial-listen player's events from SimplePlayerDelegate. Every event names the song
 * (its encrypted song id), so rows can ignore events for other songs. Times are milliseconds.
 */
public interface SimplePlayerDelegateListener {

    /**
     * The trial length of the clip now loaded (at most SimplePlayerDelegate.TRIAL_DURATION_MS).
     */
    void onDurationChanged(String songId, int duration);

    /**
     * Sent about every half second while the clip is ready or buffering.
     */
    void onPositionChanged(String songId, int position);

    /**
     * Playback of the song started (playing true) or ended; carries the play context given to
     * SimplePlayerDelegate.play for analytics.
     */
    void onPlayStateChanged(TrackInfo trackInfo, String songId, boolean playing, String playlistId, String playlistTitle,
                            String playlistType, int trackOrder, String source, String categoryTitle,
                            AmplitudeInfoCollection amplitudeInfoCollection);
}
