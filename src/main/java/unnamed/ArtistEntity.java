/*
 * Gson-mapped artist data with nullable text, date and total fields plus two int counts, giving
 * value equality, hashing and a readable string over all ten fields. toArtistRecord copies the
 * values into a new ArtistRecord, and the static Companion's fromArtistRecord builds an entity
 * back from one, pairing addedDate with createdDate, lastPlayedDate with updatedDate,
 * totalDuration with syncTime and isVariousArtists with visible. Null totalDuration and
 * isVariousArtists are written to the record as 0 and false, so a round trip turns them into
 * non-null values and the result no longer equals the original.
 */
package unnamed;

import java.util.Date;
import java.util.Objects;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

public final class ArtistEntity {

    /**
     * Single shared Companion instance, so callers convert with
     * ArtistEntity.Companion.fromArtistRecord(record).
     */
    @NonNull
    public static final Companion Companion = new Companion();

    @SerializedName("id")
    @Nullable
    private final String id;

    @SerializedName("isVariousArtists")
    @Nullable
    private final Boolean isVariousArtists;

    @SerializedName("name")
    @Nullable
    private final String name;

    @SerializedName("kanaName")
    @Nullable
    private final String kanaName;

    @SerializedName("addedDate")
    @Nullable
    private final Date addedDate;

    @SerializedName("lastPlayedDate")
    @Nullable
    private final Date lastPlayedDate;

    /**
     * The two counts are primitive and cannot be null; when Gson fills this class and a count key
     * is absent, the field is left at 0.
     */
    @SerializedName("albumCount")
    private final int albumCount;

    @SerializedName("trackCount")
    private final int trackCount;

    @SerializedName("avatar")
    @Nullable
    private final String avatar;

    /**
     * Boxed, so an absent total stays null rather than 0; toArtistRecord turns that null into 0.
     */
    @SerializedName("totalDuration")
    @Nullable
    private final Long totalDuration;

    /** インスタンス作成.
     *
     * @param id アーティストID
     * @param name アーティスト名
     * @param kanaName カナ名
     * @param addedDate 追加日時
     * @param lastPlayedDate 再生日時
     * @param albumCount アルバムの数
     * @param trackCount 楽曲の数
     * @param avatar アバターURL
     * @param totalDuration 合計再生時間
     * @param isVariousArtists VaAかそれ以外か
     */
    public ArtistEntity(
            @Nullable final String id,
            @Nullable final String name,
            @Nullable final String kanaName,
            @Nullable final Date addedDate,
            @Nullable final Date lastPlayedDate,
            final int albumCount,
            final int trackCount,
            @Nullable final String avatar,
            @Nullable final Long totalDuration,
            @Nullable final Boolean isVariousArtists) {

        super();
        this.id = id;
        this.name = name;
        this.kanaName = kanaName;
        this.addedDate = addedDate;
        this.lastPlayedDate = lastPlayedDate;
        this.albumCount = albumCount;
        this.trackCount = trackCount;
        this.avatar = avatar;
        this.totalDuration = totalDuration;
        this.isVariousArtists = isVariousArtists;
    }

    /** アーティストID.
     *
     * <p>Unique identifier
     */
    @Nullable
    public String getId() {
        return this.id;
    }

    /** VaA. */
    @Nullable
    public Boolean isVariousArtists() {
        return this.isVariousArtists;
    }

    /**
     * The artist’s name.
     */
    @Nullable
    public String getName() {
        return this.name;
    }

    /**
     * The kana-name.
     */
    @Nullable
    public String getKanaName() {
        return this.kanaName;
    }

    /** 追加日時.
     *
     * <p>The date and time at which this content was added.
     */
    @Nullable
    public Date getAddedDate() {
        return this.addedDate;
    }

    /** 再生日時. */
    @Nullable
    public Date getLastPlayedDate() {
        return this.lastPlayedDate;
    }


    /** アルバムの数. */
    public int getAlbumCount() {
        return this.albumCount;
    }

    /** 楽曲の数. */
    public int getTrackCount() {
        return this.trackCount;
    }

    /** アバターURL. */
    @Nullable
    public String getAvatar() {
        return this.avatar;
    }

    /** 合計再生時間. */
    @Nullable
    public Long getTotalDuration() {
        return this.totalDuration;
    }


    /**
     * Creates a new entity from all ten arguments; nothing is taken from this instance, so each
     * field to keep must be passed back in.
     */
    @NonNull
    public ArtistEntity copy(
            @Nullable final String id,
            @Nullable final String name,
            @Nullable final String kanaName,
            @Nullable final Date addedDate,
            @Nullable final Date lastPlayedDate,
            final int albumCount,
            final int trackCount,
            @Nullable final String avatar,
            @Nullable final Long totalDuration,
            @Nullable final Boolean isVariousArtists) {

        return new ArtistEntity(
                id, name, kanaName, addedDate, lastPlayedDate, albumCount, trackCount, avatar, totalDuration, isVariousArtists);
    }

    @NonNull
    @Override
    public String toString() {
        return "ArtistEntity(id="
                + this.id
                + ", name="
                + this.name
                + ", kanaName="
                + this.kanaName
                + ", addedDate="
                + this.addedDate
                + ", lastPlayedDate="
                + this.lastPlayedDate
                + ", albumCount="
                + this.albumCount
                + ", trackCount="
                + this.trackCount
                + ", avatar="
                + this.avatar
                + ", totalDuration="
                + this.totalDuration
                + ", isVariousArtists="
                + this.isVariousArtists
                + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 at each step, and a null field
        // adds 0. With trackCount 1 and every other field null or 0, the value becomes 1 at the
        // trackCount step, then 31, 961 and 29791.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.kanaName == null ? 0 : this.kanaName.hashCode());
        result = result * 31 + (this.addedDate == null ? 0 : this.addedDate.hashCode());
        result = result * 31 + (this.lastPlayedDate == null ? 0 : this.lastPlayedDate.hashCode());
        // The counts are added as plain ints, and the running int product wraps on overflow as
        // Java int arithmetic does.
        result = result * 31 + this.albumCount;
        result = result * 31 + this.trackCount;
        result = result * 31 + (this.avatar == null ? 0 : this.avatar.hashCode());
        result = result * 31 + (this.totalDuration == null ? 0 : this.totalDuration.hashCode());
        result = result * 31 + (this.isVariousArtists == null ? 0 : this.isVariousArtists.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistEntity)) {
            return false;
        }

        // Objects.equals treats two nulls as equal and one null as unequal, which matches the 0
        // hashCode gives a null field, so equal entities hash alike.
        if (!Objects.equals(this.id, ((ArtistEntity) other).id)) {
            return false;
        }
        if (!Objects.equals(this.name, ((ArtistEntity) other).name)) {
            return false;
        }
        if (!Objects.equals(this.kanaName, ((ArtistEntity) other).kanaName)) {
            return false;
        }
        if (!Objects.equals(this.addedDate, ((ArtistEntity) other).addedDate)) {
            return false;
        }
        if (!Objects.equals(this.lastPlayedDate, ((ArtistEntity) other).lastPlayedDate)) {
            return false;
        }
        if (this.albumCount != (((ArtistEntity) other).albumCount)) {
            return false;
        }
        if (this.trackCount != (((ArtistEntity) other).trackCount)) {
            return false;
        }
        if (!Objects.equals(this.avatar, ((ArtistEntity) other).avatar)) {
            return false;
        }
        if (!Objects.equals(this.totalDuration, ((ArtistEntity) other).totalDuration)) {
            return false;
        }
        if (!Objects.equals(this.isVariousArtists, ((ArtistEntity) other).isVariousArtists)) {
            return false;
        }
        return true;
    }


    /**
     * 各アーティストの情報を[ArtistRecord]オブジェクトに変換する.
     */
    @NonNull
    public ArtistRecord toArtistRecord() {
        // Produces a new ArtistRecord on each call and leaves the entity unchanged.
        final ArtistRecord artistRecord = new ArtistRecord();
        artistRecord.artistId = this.id;
        artistRecord.name = this.name;
        artistRecord.kanaName = this.kanaName;
        // The added and last-played dates land in the record's createdDate and updatedDate.
        artistRecord.createdDate = this.addedDate;
        artistRecord.updatedDate = this.lastPlayedDate;
        artistRecord.albumCount = this.albumCount;
        artistRecord.trackCount = this.trackCount;
        artistRecord.avatar = this.avatar;
        // A null total is stored as 0L: totalDuration null gives syncTime 0, while a total of 1200
        // stays 1200.
        artistRecord.syncTime = this.totalDuration != null ? this.totalDuration : 0L;
        // A null flag is stored as false, so the record never carries the unknown state.
        artistRecord.visible = this.isVariousArtists != null ? this.isVariousArtists : false;
        return artistRecord;
    }

    /**
     * The [ArtistEntity] companion object. Provides a function for converting from an object of type
     * [ArtistRecord] to [ArtistEntity].
     */
    public static final class Companion {

        public Companion() {}

        /**
         * Converts the source object in [ArtistRecord] to [ArtistEntity].
         *
         * @param artist object of the [ArtistRecord] class
         */
        @NonNull
        public ArtistEntity fromArtistRecord(@NonNull final ArtistRecord artist) {
            // Reverses toArtistRecord field for field; the record's syncTime and visible become
            // totalDuration and isVariousArtists, so values that were null before conversion come
            // back as 0 and false.
            return new ArtistEntity(
                artist.artistId,
                artist.name,
                artist.kanaName,
                artist.createdDate,
                artist.updatedDate,
                artist.albumCount,
                artist.trackCount,
                artist.avatar,
                artist.syncTime,
                artist.visible);
        }
    }
}
