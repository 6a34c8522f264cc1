/*
 * Receives the events a UtaPassPlayer reports; the string constants are the keys of the Bundle
 * passed to onPlayerStatusChanged.
 */
package com.lanretix.android.UtaPass.data.common.media;

import android.os.Bundle;

public interface UtaPassPlayerListener {

    String BUNDLE_PLAY_TRACK = "playTrack";
    String BUNDLE_PLAY_SONG_ID = "playEncryptedSongId";
    String BUNDLE_PLAYED_TIME = "playedTime";
    String BUNDLE_ENDED_POSITION_MS = "endedPositionMs";
    String BUNDLE_ERROR_TYPE = "errorType";
    String BUNDLE_PLAY_COMPLETE = "playedComplete";

    /**
     * The Bundle is null for the idle status and filled for start, complete and error.
     */
    void onPlayerStatusChanged(int status, Bundle bundle);

    void onPlaybackStatusChanged(int status);

    void onBufferStatusChanged(int status);

    void onBufferProgressChanged(int progress);

    /**
     * The local player sends 2 for landscape and 1 for portrait, with width divided by height as
     * the ratio.
     */
    void onVideoSizeChanged(int screenOrientation, float videoRatio);

    void onSeekComplete();
}
