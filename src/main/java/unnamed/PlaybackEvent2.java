/*
 * Serializable record of one playback event whose fields Gson maps to snake_case JSON keys through
 * SerializedName. Accessors expose every field, and the string setters reject null through Kotlin
 * parameter checks. A new instance starts with playStatus 1, empty strings for the media, channel
 * and episode text fields, zero for the long timings, and a sessionId fixed at creation.
 */
package unnamed;

import java.io.Serializable;
import java.util.UUID;
import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackEvent2 implements Serializable {
    @NonNull
    public String getChannelId() {return channelId;}

    /**
     * "<set-?>" is the Kotlin setter's parameter label, shown in the null-check exception message.
     */
    public void setChannelId(@NonNull String value) {Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.channelId = value;}

    @NonNull
    public String getEpisodeId() {return episodeId;}

    public void setEpisodeId(@NonNull String value) {Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.episodeId = value;}

    /**
     * Timing values are stored as given, with no unit conversion or range check.
     */
    public long getEpisodeLengthMs() {return episodeLengthMs;}
    public void setEpisodeLengthMs(long value) {this.episodeLengthMs = value;}

    public long getEpisodePlayedAt() {return episodePlayedAt;}

    public void setEpisodePlayedAt(long value) {this.episodePlayedAt = value;}

    @NonNull
    public String getEpisodeType() {return episodeType;}
    public void setEpisodeType(@NonNull String value) {Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.episodeType = value;}

    public long getMediaEndedAtMs() {return mediaEndedAtMs;}
    public void setMediaEndedAtMs(long value) {this.mediaEndedAtMs = value;}

    @NonNull
    public String getMediaId() {return mediaId;}
    public void setMediaId(@NonNull String value) {Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.mediaId = value;}

    public long getMediaLengthMs() {return mediaLengthMs;}
    public void setMediaLengthMs(long value) {this.mediaLengthMs = value;}

    public long getMediaPlayedAt() {return mediaPlayedAt;}
    public void setMediaPlayedAt(long value) {this.mediaPlayedAt = value;}

    public long getMediaPlayedLengthMs() {return mediaPlayedLengthMs;}
    public void setMediaPlayedLengthMs(long value) {this.mediaPlayedLengthMs = value;}

    public long getMediaStartedAtMs() {return mediaStartedAtMs;}
    public void setMediaStartedAtMs(long value) {this.mediaStartedAtMs = value;}

    @NonNull
    public String getMediaType() {return mediaType;}

    public void setMediaType(@NonNull String value) {Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.mediaType = value;}

    public int getPlayStatus() {return playStatus;}

    public void setPlayStatus(int value) {this.playStatus = value;}

    @NonNull
    public String getSessionId() {return sessionId;}

    /**
     * SerializedName keys are the JSON names Gson reads and writes; renaming a Java field does not
     * change them.
     */
    @SerializedName("channel_id")
    @NonNull
    private String channelId;

    @SerializedName("episode_id")
    @NonNull
    private String episodeId;

    @SerializedName("episode_length_ms")
    private long episodeLengthMs;

    @SerializedName("episode_played_at")
    private long episodePlayedAt;

    @SerializedName("episode_type")
    @NonNull
    private String episodeType;

    @SerializedName("media_ended_at_ms")
    private long mediaEndedAtMs;

    @SerializedName("media_id")
    @NonNull
    private String mediaId;

    @SerializedName("media_length_ms")
    private long mediaLengthMs;

    @SerializedName("media_played_at")
    private long mediaPlayedAt;

    @SerializedName("media_played_length_ms")
    private long mediaPlayedLengthMs;

    @SerializedName("media_started_at_ms")
    private long mediaStartedAtMs;

    @SerializedName("media_type")
    @NonNull
    private String mediaType;

    @SerializedName("play_status")
    private int playStatus;

    /**
     * Made from a random UUID followed directly by the current time in milliseconds, with no
     * separator; it is final and has no setter.
     */
    @SerializedName("session_id")
    @NonNull
    private final String sessionId = ("" + UUID.randomUUID() + System.currentTimeMillis());

    /**
     * Field initializers, sessionId included, run before this body; the string fields start empty
     * so their getters return non-null values until set.
     */
    public PlaybackEvent2() {
        this.playStatus = 1;
        this.mediaType = "";
        this.mediaId = "";
        this.channelId = "";
        this.episodeId = "";
        this.episodeType = "";
    }
}
