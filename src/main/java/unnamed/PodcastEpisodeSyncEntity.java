/*
 * A mutable record of one episode's playback for syncing: episode and channel ids, progress,
 * duration and played time. Gson serializes it under snake_case keys. equals and hashCode use all
 * five fields, so instances compare by value. The componentN accessors return the fields in
 * constructor order, and copyEntity builds a new instance with chosen fields replaced.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PodcastEpisodeSyncEntity {
    /**
     * Gson reads and writes this field under "channel_id". Renaming the Java field keeps the JSON
     * key, but changing the annotation changes the wire format.
     */
    @SerializedName("channel_id")
    @NotNull
    private String channelId;
    @SerializedName("duration_ms")
    private long durationMs;
    @SerializedName("episode_id")
    @NotNull
    private String episodeId;
    @SerializedName("played_at")
    private long playedAt;
    @SerializedName("progress_ms")
    private long progressMs;

    /**
     * Both ids must be non-null; the parameter checks throw before any field is set. The numbers
     * are stored as given with no range check, so a negative progress is accepted.
     */
    public PodcastEpisodeSyncEntity(@NotNull String episodeId, @NotNull String channelId, long progressMs, long durationMs, long playedAt) {
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.episodeId = episodeId;
        this.channelId = channelId;
        this.progressMs = progressMs;
        this.durationMs = durationMs;
        this.playedAt = playedAt;
    }

    /**
     * Each set bit in mask replaces that argument with this entity's current value: 1 episode, 2
     * channel, 4 progress, 8 duration, 16 playedAt. Mask 12 copies progress and duration but keeps
     * the given ids and playedAt. marker is never read.
     */
    public static PodcastEpisodeSyncEntity copyEntity$default(PodcastEpisodeSyncEntity podcastEpisodeSyncEntity, String episodeId, String channelId, long progressMs, long durationMs, long playedAt, int mask, Object marker) {
        if ((mask & 1) != 0) {
            episodeId = podcastEpisodeSyncEntity.episodeId;
        }
        if ((mask & 2) != 0) {
            channelId = podcastEpisodeSyncEntity.channelId;
        }
        return podcastEpisodeSyncEntity.copyEntity(episodeId, channelId, (mask & 4) != 0 ? podcastEpisodeSyncEntity.progressMs : progressMs, (mask & 8) != 0 ? podcastEpisodeSyncEntity.durationMs : durationMs, (mask & 16) != 0 ? podcastEpisodeSyncEntity.playedAt : playedAt);
    }

    @NotNull
    public final String component1() {
        return this.episodeId;
    }

    @NotNull
    public final String component2() {
        return this.channelId;
    }

    public final long component3() {
        return this.progressMs;
    }

    public final long component4() {
        return this.durationMs;
    }

    public final long component5() {
        return this.playedAt;
    }

    @NotNull
    public final PodcastEpisodeSyncEntity copyEntity(@NotNull String episodeId, @NotNull String channelId, long progressMs, long durationMs, long playedAt) {
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        return new PodcastEpisodeSyncEntity(episodeId, channelId, progressMs, durationMs, playedAt);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PodcastEpisodeSyncEntity)) {
            return false;
        }
        PodcastEpisodeSyncEntity podcastEpisodeSyncEntity = (PodcastEpisodeSyncEntity) obj;
        // Ids are compared by content with null-safe equality, and the long fields by value; all
        // five must match.
        return Intrinsics.areEqual(this.episodeId, podcastEpisodeSyncEntity.episodeId) && Intrinsics.areEqual(this.channelId, podcastEpisodeSyncEntity.channelId) && this.progressMs == podcastEpisodeSyncEntity.progressMs && this.durationMs == podcastEpisodeSyncEntity.durationMs && this.playedAt == podcastEpisodeSyncEntity.playedAt;
    }

    /**
     * Returns the same value as component4. The other short getters below mirror component1,
     * component5, component3 and component2 under different names.
     */
    public final long getDuration() {
        return this.durationMs;
    }

    @NotNull
    public final String getEpisode() {
        return this.episodeId;
    }

    public final long getPlayedTime() {
        return this.playedAt;
    }

    public final long getProgress() {
        return this.progressMs;
    }

    @Override
    @NotNull
    public String toString() {
        // These labels are for debugging only and are not the JSON keys; progress is shown as
        // "progress".
        return "PodcastEpisodeSyncEntity(episodeId=" + this.episodeId + ", channelId=" + this.channelId + ", progress=" + this.progressMs + ", durationMs=" + this.durationMs + ", playedAt=" + this.playedAt + ")";
    }

    @NotNull
    public final String getChannel() {
        return this.channelId;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same five fields that equals uses, so equal entities get
        // equal hashes.
        return (((((((this.episodeId.hashCode() * 31) + this.channelId.hashCode()) * 31) + Long.hashCode(this.progressMs)) * 31) + Long.hashCode(this.durationMs)) * 31) + Long.hashCode(this.playedAt);
    }

    /**
     * Setters change fields that equals and hashCode read. An entity mutated while it is a key in
     * a hash-based map or set can no longer be found there.
     */
    public final void setChannelId(@NotNull String channelId) {
        // "<set-?>" is the parameter name reported if null is passed.
        Intrinsics.checkNotNullParameter(channelId, "<set-?>");
        this.channelId = channelId;
    }

    public final void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public final void setEpisodeId(@NotNull String episodeId) {
        Intrinsics.checkNotNullParameter(episodeId, "<set-?>");
        this.episodeId = episodeId;
    }

    public final void setPlayedAt(long playedAt) {
        this.playedAt = playedAt;
    }

    public final void setProgressMs(long progressMs) {
        this.progressMs = progressMs;
    }
}
