/*
 * A mutable row of the podcast played-record table. For one episode of a channel, it stores the
 * total duration, the played position, the played index and its position, and the last play time,
 * keyed by an id marked autoGenerate. The string constants supply the table and column names used
 * in the annotations on the class and fields. Companion.fromInfo builds a row from a
 * PodcastPlayedRecord2, copy and copy$default derive new rows, and equals and hashCode cover all
 * eight fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用于表示播客节目的已播放记录。
 */
@jv0(tableName = PodcastPlayedRecordInDb.TABLE_NAME)
public final class PodcastPlayedRecordInDb {
    /**
     * The table and column names must stay compile-time constants because the annotation arguments
     * below use them.
     */
    public final static String TABLE_NAME = "podcast_played_record_table";

    public final static String COLUMN_ID = "id";
    public final static String COLUMN_CHANNEL_ID = "channel_id";
    public final static String COLUMN_EPISODE_ID = "episode_id";

    public final static String COLUMN_TOTAL_DURATION = "total_duration";
    public final static String COLUMN_PLAYED_POSITION = "played_position";
    public final static String COLUMN_PLAYED_INDEX = "played_index";
    public final static String COLUMN_PLAYED_INDEX_POSITION = "played_index_position";
    public final static String COLUMN_LAST_PLAY_TIME = "last_play_time";

    @NotNull
    public static final Companion Companion = new Companion();

    @hQ(name = COLUMN_ID)
    @zN2(autoGenerate = true)
    public long id;

    @NotNull
    @hQ(name = COLUMN_CHANNEL_ID)
    public String channelId;
    /**
     * Each ...Value getter returns its field unchanged. The fields themselves are public and can
     * also be changed through the setters further down.
     */
    @NotNull
    public final String getChannelIdValue() {
        return channelId;
    }

    @NotNull
    @hQ(name = COLUMN_EPISODE_ID)
    public String episodeId;
    @NotNull
    public final String getEpisodeIdValue() {
        return episodeId;
    }


    @hQ(name = COLUMN_TOTAL_DURATION)
    public long totalDuration;
    public final long getTotalDurationValue() {
        return totalDuration;
    }

    @hQ(name = COLUMN_PLAYED_POSITION)
    public long playedPosition;
    public final long getPlayedPositionValue() {
        return playedPosition;
    }

    @hQ(name = COLUMN_PLAYED_INDEX)
    public int playedIndex;
    public final int getPlayedIndexValue() {
        return playedIndex;
    }

    @hQ(name = COLUMN_PLAYED_INDEX_POSITION)
    public long playedIndexPosition;
    public final long getPlayedIndexPositionValue() {
        return playedIndexPosition;
    }

    @hQ(name = COLUMN_LAST_PLAY_TIME)
    public long lastPlayTime;
    public final long getLastPlayTimeValue() {
        return lastPlayTime;
    }

    /**
     * Takes the eight values in the same order that componentN, copy and fromInfo use. A null
     * channelId or episodeId is rejected, and the numbers are stored without any check.
     */
    public PodcastPlayedRecordInDb(long id,
                               @NotNull String channelId,
                               @NotNull String episodeId, long totalDuration, long playedPosition, int playedIndex, long playedIndexPosition, long lastPlayTime) {

        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");

        this.id = id;
        this.channelId = channelId;
        this.episodeId = episodeId;
        this.totalDuration = totalDuration;
        this.playedPosition = playedPosition;
        this.playedIndex = playedIndex;
        this.playedIndexPosition = playedIndexPosition;
        this.lastPlayTime = lastPlayTime;

    }

    /**
     * The no-argument form fills in zeros and empty strings, so every field is non-null before
     * values are set one at a time.
     */
    public PodcastPlayedRecordInDb() {
        this(0L, "", "",
                0L, 0L, 0,
                0L, 0L);
    }

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /**
     * component1 to component8 return the fields in constructor order, from id to lastPlayTime.
     */
    public final long component1() {
        return this.id;
    }

    @NotNull
    public final String component2() {
        return this.channelId;
    }

    public final void setChannelId(@NotNull String channelId) {
        // The check reports the parameter under the name "<set-?>", so that placeholder, not
        // channelId, appears in the exception message.
        Intrinsics.checkNotNullParameter(channelId, "<set-?>");
        this.channelId = channelId;
    }

    @NotNull
    public final String component3() {
        return this.episodeId;
    }

    public final void setEpisodeId(@NotNull String episodeId) {
        Intrinsics.checkNotNullParameter(episodeId, "<set-?>");
        this.episodeId = episodeId;
    }

    public final long component4() {
        return this.totalDuration;
    }

    public final void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public final long component5() {
        return this.playedPosition;
    }

    public final void setPlayedPosition(long playedPosition) {
        this.playedPosition = playedPosition;
    }

    public final int component6() {
        return this.playedIndex;
    }

    public final void setPlayedIndex(int playedIndex) {
        this.playedIndex = playedIndex;
    }

    public final long component7() {
        return this.playedIndexPosition;
    }

    public final void setPlayedIndexPosition(long playedIndexPosition) {
        this.playedIndexPosition = playedIndexPosition;
    }

    public final long component8() {
        return this.lastPlayTime;
    }

    public final void setLastPlayTime(long lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }

    @NotNull
    public final PodcastPlayedRecordInDb copy(long id, @NotNull String channelId, @NotNull String episodeId, long totalDuration, long playedPosition, int playedIndex, long playedIndexPosition, long lastPlayTime) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        // Builds a fresh row entirely from the arguments, so even id has to be passed.
        // copy$default is the way to keep the current values.
        return new PodcastPlayedRecordInDb(id, channelId, episodeId, totalDuration, playedPosition, playedIndex, playedIndexPosition, lastPlayTime);
    }

    @Override
    @NotNull
    public String toString() {
        // The id is printed under the label _id.
        return "PodcastPlayedRecordInDb(_id=" + this.id + ", channelId=" + this.channelId + ", episodeId=" + this.episodeId + ", totalDuration=" + this.totalDuration + ", playedPosition=" + this.playedPosition + ", playedIndex=" + this.playedIndex + ", playedIndexPosition=" + this.playedIndexPosition + ", lastPlayTime=" + this.lastPlayTime + ")";
    }

    @Override
    public int hashCode() {
        // Folds all eight fields from left to right as h = h * 31 + fieldHash, starting from
        // Long.hashCode(id). Long.hashCode XORs the upper and lower 32 bits, so a small
        // non-negative value such as 5 hashes to 5, and playedIndex is added as it is. Every field
        // is mutable, so changing one after the row is stored in a hash-based collection changes
        // its hash.
        return (((((((((Long.hashCode(this.id) * 31 + this.channelId.hashCode()) * 31 + this.episodeId.hashCode()) * 31 + Long.hashCode(this.totalDuration)) * 31 + Long.hashCode(this.playedPosition)) * 31 + this.playedIndex) * 31 + Long.hashCode(this.playedIndexPosition)) * 31 + Long.hashCode(this.lastPlayTime))));
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PodcastPlayedRecordInDb)) return false;


        PodcastPlayedRecordInDb other2 = (PodcastPlayedRecordInDb) other;

        // Rows are equal only when all eight fields match, including id. Two rows for the same
        // channel and episode but with different ids are therefore not equal.
        if (this.id != other2.id) return false;
        if (!Intrinsics.areEqual(this.channelId, other2.channelId)) return false;
        if (!Intrinsics.areEqual(this.episodeId, other2.episodeId)) return false;
        if (this.totalDuration != other2.totalDuration) return false;
        if (this.playedPosition != other2.playedPosition) return false;
        if (this.playedIndex != other2.playedIndex) return false;
        if (this.playedIndexPosition != other2.playedIndexPosition) return false;
        return this.lastPlayTime == other2.lastPlayTime;
    }

    /**
     * 跟Kotlin编译器自动生成的方法名称一致
     */
    public static PodcastPlayedRecordInDb copy$default(PodcastPlayedRecordInDb record, long id, String channelId,
                                                   String episodeId, long totalDuration, long playedPosition,
                                                   int playedIndex, long playedIndexPosition, long lastPlayTime, int mask, Object object) {

        // Each bit of mask stands for one parameter in constructor order, from 0x1 for id up to
        // 0x80 for lastPlayTime. A set bit keeps record's value and a clear bit takes the
        // argument. For example, mask 0xFE keeps everything except id, which produces a row that
        // differs only by the id passed in. The last argument is never read.
        if ((mask & 0x1) != 0) {
            id = record.id;
        }

        if ((mask & 0x2) != 0) {
            channelId = record.channelId;
        }

        if ((mask & 0x4) != 0) {
            episodeId = record.episodeId;
        }

        if ((mask & 0x8) != 0) {
            totalDuration = record.totalDuration;
        }

        if ((mask & 0x10) != 0) {
            playedPosition = record.playedPosition;
        }

        if ((mask & 0x20) != 0) {
            playedIndex = record.playedIndex;
        }

        if ((mask & 0x40) != 0) {
            playedIndexPosition = record.playedIndexPosition;
        }

        if ((mask & 0x80) != 0) {
            lastPlayTime = record.lastPlayTime;
        }

        return record.copy(id, channelId, episodeId, totalDuration, playedPosition, playedIndex, playedIndexPosition, lastPlayTime);
    }

    /**
     * A stateless holder for fromInfo, reached through the static Companion field.
     */
    public static final class Companion {

        @NotNull
        public final PodcastPlayedRecordInDb fromInfo(@NotNull PodcastPlayedRecord2 podcastPlayedRecordInfo) {
            Intrinsics.checkNotNullParameter(podcastPlayedRecordInfo, "podcastPlayedRecordInfo");
            // Passes each ForDb getter of the info object to the constructor position of the same
            // name, from the record id first to the last play time last.
            return new PodcastPlayedRecordInDb(podcastPlayedRecordInfo.getRecordIdForDb(), podcastPlayedRecordInfo.getChannelIdForDb(), podcastPlayedRecordInfo.getEpisodeIdForDb(), podcastPlayedRecordInfo.getTotalDurationForDb(), podcastPlayedRecordInfo.getPlayedPositionForDb(), podcastPlayedRecordInfo.getPlayedIndexForDb(), podcastPlayedRecordInfo.getPlayedIndexPositionForDb(), podcastPlayedRecordInfo.getLastPlayTimeForDb());
        }

    }

}
