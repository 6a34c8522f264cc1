/*
 * Records one playback metering entry: ids of the played audio, a play status and play mode drawn
 * from nested IntDef code sets, a timestamp, the played time, a checksum and the audio length. The
 * constructor gives every field a default, with both ids set to NO_SONG_ID and the mode set to
 * DEFAULT_PLAY_MODE. getPlayMode derives the mode from a tier flag and a track flag.
 */
package com.lanretix.android.UtaPass.data.model;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Metering {

    /**
     * SOURCE retention means these annotations only guide lint checks and are absent from compiled
     * classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DEFAULT_PLAY_MODE, PlayMode.SPP_NON_ON_DEMAND, PlayMode.SPP_ON_DEMAND})
    public @interface PlayMode {
        int SPP_ON_DEMAND = 0;
        int SPP_NON_ON_DEMAND = 1;
    }

    /**
     * The default is non-on-demand, so an entry reads as on-demand only when that mode is set
     * explicitly.
     */
    public static final int DEFAULT_PLAY_MODE = PlayMode.SPP_NON_ON_DEMAND;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PlayStatus.PLAY_FAILED, PlayStatus.PLAY_ONLINE_DOWNLOAD_TRACK,
            PlayStatus.PLAY_ONLINE_TRACK, PlayStatus.PLAY_OFFLINE_DOWNLOAD_TRACK, PlayStatus.PLAY_TRIAL_TRACK})
    public @interface PlayStatus {
        // -1 marks a failed play. The non-negative codes name how a track was played.
        int PLAY_FAILED = -1;
        int PLAY_ONLINE_DOWNLOAD_TRACK = 0;
        int PLAY_ONLINE_TRACK = 1;
        int PLAY_OFFLINE_DOWNLOAD_TRACK = 2;
        int PLAY_TRIAL_TRACK = 3;
    }


    public long id;
    public long streamAudioId;
    public String streamAudioEncrpytedId;
    public int playStatus;
    public long timeMillis;
    public long playedTime;
    public String checksum;
    public long audioLength;

    @PlayMode public int playMode;

    public static final long NO_SONG_ID = -1L;

    public Metering() {
        id = NO_SONG_ID;
        streamAudioId = NO_SONG_ID;
        streamAudioEncrpytedId = null;
        playStatus = PlayStatus.PLAY_ONLINE_DOWNLOAD_TRACK;
        timeMillis = 0;
        playedTime = 0;
        // The checksum defaults to an empty string rather than null.
        checksum = "";
        audioLength = 0;
        playMode = DEFAULT_PLAY_MODE;
    }

    @NonNull
    @Override
    public String toString() {
        return "Metering{" +
                "id=" + id +
                ", streamAudioId=" + streamAudioId +
                ", streamAudioEncryptedId=" + streamAudioEncrpytedId +
                ", playStatus=" + playStatus +
                ", timeMillis=" + timeMillis +
                ", playedTime=" + playedTime +
                ", checksum='" + checksum + '\'' +
                ", audioLength=" + audioLength +
                ", playMode=" + playMode +
                '}';
    }

    @PlayMode
    public static int getPlayMode(boolean isSpPTier, boolean onDemandTrack) {
        // Both flags must be true to get on-demand. For example, isSpPTier true with onDemandTrack
        // false gives SPP_NON_ON_DEMAND (1), and true with true gives SPP_ON_DEMAND (0).
        return (isSpPTier && onDemandTrack) ? Metering.PlayMode.SPP_ON_DEMAND : Metering.PlayMode.SPP_NON_ON_DEMAND;
    }
}
