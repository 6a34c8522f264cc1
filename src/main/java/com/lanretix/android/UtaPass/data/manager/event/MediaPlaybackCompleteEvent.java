/*
 * Reports the end of one track's playback: the track, two long timing values, and flags for a full
 * finish or an error skip. All fields are public and mutable.
 */
package com.lanretix.android.UtaPass.data.manager.event;

import com.lanretix.android.UtaPass.data.model.TrackInfo;

public class MediaPlaybackCompleteEvent {
    public TrackInfo track;
    public long playedTime;
    public long startPlayTime;
    public boolean isComplete;
    public boolean isSkipByError;

    public MediaPlaybackCompleteEvent(TrackInfo track, long playedTime, long startPlayTime, boolean isComplete, boolean isSkipByError) {
        this.track = track;
        this.playedTime = playedTime;
        this.startPlayTime = startPlayTime;
        this.isComplete = isComplete;
        this.isSkipByError = isSkipByError;
    }
}
