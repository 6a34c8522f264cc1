/*
 * Immutable, serializable snapshot of one podcast playback record, with every stored value tagged
 * by a column name. Records come from the full constructor, from the mask-driven constructor that
 * puts zero or empty defaults into chosen fields, or from RecordFactory.fromDbRecord, which copies
 * a stored PodcastPlayedRecord. copy and copyWithDefaults build altered records and never mutate
 * the original. equals and hashCode cover the same eight values.
 */
package unnamed;

import java.io.Serializable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastPlayedRecord2 implements Serializable {
    @ColumnName("channelId")
    @NonNull
    private final String channelId;

    @ColumnName("episodeId")
    @NonNull
    private final String episodeId;

    @ColumnName("id")
    private final long recordId;

    @ColumnName("lastPlayTime")
    private final long lastPlayTime;

    @ColumnName("playedIndex")
    private final int playedIndex;

    @ColumnName("playedIndexPosition")
    private final long playedIndexPosition;

    @ColumnName("playedPosition")
    private final long playedPosition;

    @ColumnName("totalDuration")
    private final long totalDuration;

    /**
     * Shared instance whose fromDbRecord converts a stored record into this type.
     */
    @NonNull
    public static final RecordFactory Companion = new RecordFactory(null);

    /**
     * Mask 255 sets all eight low bits, so every field takes its default: zero for the numbers and
     * an empty string for both ids.
     */
    public PodcastPlayedRecord2() {
        this(0L, null, null, 0L, 0L, 0, 0L, 0L, 255, null);
    }

    /**
     * Each set bit in mask keeps the original's field instead of the argument: 1 record id, 2
     * channel, 4 episode, 8 total duration, 16 played position, 32 played index, 64 index
     * position, 128 last play time. For example, mask 6 keeps both ids and takes the other six
     * values from the arguments. The trailing Object argument is not read.
     */
    public static PodcastPlayedRecord2 copyWithDefaults(
            PodcastPlayedRecord2 podcastPlayedRecordInfo,
            long recordId,
            String channelId,
            String episodeId,
            long totalDuration,
            long playedPosition,
            int playedIndex,
            long playedIndexPosition,
            long lastPlayTime,
            int mask,
            Object obj) {
        // copy rejects null ids, so passing a null channelId or episodeId while bit 2 or 4 is
        // clear throws.
        return podcastPlayedRecordInfo.copy((mask & 1) != 0 ? podcastPlayedRecordInfo.recordId : recordId, (mask & 2) != 0 ? podcastPlayedRecordInfo.channelId : channelId, (mask & 4) != 0 ? podcastPlayedRecordInfo.episodeId : episodeId, (mask & 8) != 0 ? podcastPlayedRecordInfo.totalDuration : totalDuration, (mask & 16) != 0 ? podcastPlayedRecordInfo.playedPosition : playedPosition, (mask & 32) != 0 ? podcastPlayedRecordInfo.playedIndex : playedIndex, (mask & 64) != 0 ? podcastPlayedRecordInfo.playedIndexPosition : playedIndexPosition, (mask & 128) != 0 ? podcastPlayedRecordInfo.lastPlayTime : lastPlayTime);
    }

    public final long getRecordId() {
        return this.recordId;
    }

    @NonNull
    public final String getChannelId() {
        return this.channelId;
    }

    @NonNull
    public final String getEpisodeId() {
        return this.episodeId;
    }

    public final long getTotalDuration() {
        return this.totalDuration;
    }

    public final long getPlayedPosition() {
        return this.playedPosition;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PodcastPlayedRecord2)) {
            return false;
        }
        PodcastPlayedRecord2 podcastPlayedRecordInfo = (PodcastPlayedRecord2) obj;
        // Ids are compared with areEqual and numbers with !=, so records are equal only when all
        // eight values match.
        if (this.recordId != podcastPlayedRecordInfo.recordId || !Intrinsics.areEqual(this.channelId, podcastPlayedRecordInfo.channelId) || !Intrinsics.areEqual(this.episodeId, podcastPlayedRecordInfo.episodeId) || this.totalDuration != podcastPlayedRecordInfo.totalDuration || this.playedPosition != podcastPlayedRecordInfo.playedPosition || this.playedIndex != podcastPlayedRecordInfo.playedIndex || this.playedIndexPosition != podcastPlayedRecordInfo.playedIndexPosition || this.lastPlayTime != podcastPlayedRecordInfo.lastPlayTime) {
            return false;
        }
        return true;
    }

    public final int getPlayedIndex() {
        return this.playedIndex;
    }

    public final long getPlayedIndexPosition() {
        return this.playedIndexPosition;
    }

    public final long getLastPlayTime() {
        return this.lastPlayTime;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 over the same eight values equals checks, so equal records always hash
        // alike.
        return (((((((((((((Long.hashCode(this.recordId) * 31) + this.channelId.hashCode()) * 31) + this.episodeId.hashCode()) * 31) + Long.hashCode(this.totalDuration)) * 31) + Long.hashCode(this.playedPosition)) * 31) + this.playedIndex) * 31) + Long.hashCode(this.playedIndexPosition)) * 31) + Long.hashCode(this.lastPlayTime);
    }

    @NonNull
    public final PodcastPlayedRecord2 copy(long recordId, @NonNull String channelId, @NonNull String episodeId, long totalDuration, long playedPosition, int playedIndex, long playedIndexPosition, long lastPlayTime) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        return new PodcastPlayedRecord2(recordId, channelId, episodeId, totalDuration, playedPosition, playedIndex, playedIndexPosition, lastPlayTime);
    }

    /**
     * Each ForDb getter returns the same field as its plain getter.
     */
    @NonNull
    public final String getChannelIdForDb() {
        return this.channelId;
    }

    @NonNull
    public final String getEpisodeIdForDb() {
        return this.episodeId;
    }

    public final long getLastPlayTimeForDb() {
        return this.lastPlayTime;
    }

    public final int getPlayedIndexForDb() {
        return this.playedIndex;
    }

    public final long getPlayedIndexPositionForDb() {
        return this.playedIndexPosition;
    }

    public final long getPlayedPositionForDb() {
        return this.playedPosition;
    }

    public final long getTotalDurationForDb() {
        return this.totalDuration;
    }

    public final long getRecordIdForDb() {
        return this.recordId;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints the record id as _id and names the class PodcastPlayedRecordInfo.
        return "PodcastPlayedRecordInfo(_id=" + this.recordId + ", channelId=" + this.channelId + ", episodeId=" + this.episodeId + ", totalDuration=" + this.totalDuration + ", playedPosition=" + this.playedPosition + ", playedIndex=" + this.playedIndex + ", playedIndexPosition=" + this.playedIndexPosition + ", lastPlayTime=" + this.lastPlayTime + ')';
    }

    /**
     * Both ids are checked for null before any field is assigned.
     */
    public PodcastPlayedRecord2(long recordId, @NonNull String channelId, @NonNull String episodeId, long totalDuration, long playedPosition, int playedIndex, long playedIndexPosition, long lastPlayTime) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        this.recordId = recordId;
        this.channelId = channelId;
        this.episodeId = episodeId;
        this.totalDuration = totalDuration;
        this.playedPosition = playedPosition;
        this.playedIndex = playedIndex;
        this.playedIndexPosition = playedIndexPosition;
        this.lastPlayTime = lastPlayTime;
    }

    // Bits in mask select which arguments fall back to their defaults.
    public PodcastPlayedRecord2(long recordId, String channelId, String episodeId, long totalDuration, long playedPosition, int playedIndex, long playedIndexPosition, long lastPlayTime, int mask, DefaultConstructorMarker defaultConstructorMarker2) {
        // Unlike copyWithDefaults, a set bit here means the default rather than an original value:
        // numbers become 0 and ids become empty strings. With mask 6, both ids are empty and the
        // other six arguments pass through. The episode test is written with == 0 choosing the
        // argument, which gives the same result as the other tests.
        this((mask & 1) != 0 ? 0 : recordId, (mask & 2) != 0 ? "" : channelId, (mask & 4) == 0 ? episodeId : "", (mask & 8) != 0 ? 0 : totalDuration, (mask & 16) != 0 ? 0 : playedPosition, (mask & 32) != 0 ? 0 : playedIndex, (mask & 64) != 0 ? 0 : playedIndexPosition, (mask & 128) != 0 ? 0 : lastPlayTime);
    }

    /**
     * Stateless holder for the conversion from the stored record type.
     */
    public static final class RecordFactory {
        /**
         * The marker argument is not read; this delegates to the no-argument constructor.
         */
        public RecordFactory(DefaultConstructorMarker defaultConstructorMarker2) {
            this();
        }

        @NonNull
        public final PodcastPlayedRecord2 fromDbRecord(@NonNull PodcastPlayedRecord podcastPlayedRecordInDb) {
            Intrinsics.checkNotNullParameter(podcastPlayedRecordInDb, "podcastPlayedRecordInDb");
            return new PodcastPlayedRecord2(podcastPlayedRecordInDb.getId(), podcastPlayedRecordInDb.getChannelIdValue(), podcastPlayedRecordInDb.getEpisodeIdValue(), podcastPlayedRecordInDb.getTotalDuration(), podcastPlayedRecordInDb.getPlayedPosition(), podcastPlayedRecordInDb.getPlayedIndex(), podcastPlayedRecordInDb.getPlayedIndexPosition(), podcastPlayedRecordInDb.getLastPlayTime());
        }

        public RecordFactory() {}
    }
}
