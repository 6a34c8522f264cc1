/*
 * Holds a song-mix response mapped from JSON by Gson. The outer entity wraps one DataBean under
 * the "data" key. DataBean carries a title, a license type, optional artist tags, a songlist id
 * and two lists of FavoriteSongMixBean songs under separate priority keys. Each class follows the
 * Kotlin data-class shape: componentN accessors, copy, and a static copy$default whose bit mask
 * chooses which arguments are replaced by the source object's values. equals and hashCode cover
 * every field. Only FavoriteSongMixBean has setters, so its fields, equality and hash can change
 * after construction.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;

public final class FavoriteSongMixEntity {
    /**
     * Marked non-null, and hashCode dereferences it, so an entity holding a null here throws on
     * hashCode.
     */
    @SerializedName("data")
    @NotNull
    private final FavoriteSongMixEntity.DataBean data;

    /**
     * Builds a new entity around the given DataBean; the DataBean reference is shared, not
     * duplicated.
     */
    @NotNull
    public final FavoriteSongMixEntity copy(
            @NotNull FavoriteSongMixEntity.DataBean data) {

        return new  FavoriteSongMixEntity(data);
    }

    /**
     * When bit 1 of mask is set, the data argument is ignored and the source entity's data is
     * reused, so mask 1 yields an entity equal to the source. The marker is never read.
     */
    public static FavoriteSongMixEntity copy$default(
            FavoriteSongMixEntity entity,
            FavoriteSongMixEntity.DataBean data,
            int mask, Object marker) {
        if ((mask & 1) != 0) {
            data = entity.data;
        }

        return entity.copy(data);
    }

    @NotNull
    public final FavoriteSongMixEntity.DataBean component1() {
        return this.data;
    }

    @NotNull
    public final FavoriteSongMixEntity.DataBean getData() {
        return this.data;
    }
    public FavoriteSongMixEntity (@NotNull FavoriteSongMixEntity.DataBean data) {
        super();

        this.data = data;
    }

    /**
     * Checks identity first, then type, then compares data null-safely. Anything that is not a
     * FavoriteSongMixEntity, including null, gives false.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof FavoriteSongMixEntity) {
                FavoriteSongMixEntity entity = (FavoriteSongMixEntity)other;
                if (!Intrinsics.areEqual(this.data, entity.data)) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Delegates to data's hashCode, matching equals, which compares only data.
     */
    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "FavoriteSongMixEntity(data=" + this.data + ")";
    }

    /**
     * The payload under "data". All six fields are final and have no setters, and both song lists
     * are stored as given.
     */
    public static final class DataBean {

        @SerializedName("title")
        @NotNull
        /*
          歌单名称
        */

        private final String title;
        /**
         * Read from "license_type" and stored as an opaque string; no values are checked here.
         */
        @SerializedName("license_type")
        @NotNull
        private final String licenseType;
        /**
         * The only nullable field of DataBean. equals compares it with Intrinsics.areEqual, so two
         * nulls match, and hashCode counts null as 0.
         */
        @SerializedName("artist_tags")

        @Nullable
        private final List<String> artistTags;
        @SerializedName("songlist_id")
        @NotNull
        private final String songlistId;
        /**
         * The first and second song lists come from separate JSON keys and are never merged here.
         * equals and hashCode treat them in this order, so swapping the two lists gives an unequal
         * object.
         */
        @SerializedName("first_priority_songs")
        @NotNull
        private final List<FavoriteSongMixEntity.FavoriteSongMixBean> firstPrioritySongs;
        @SerializedName("second_priority_songs")
        @NotNull
        private final List<FavoriteSongMixEntity.FavoriteSongMixBean> secondPrioritySongs;



        /**
         * Builds a new DataBean from the six arguments; the lists are passed by reference.
         */
        @NotNull
        public final FavoriteSongMixEntity.DataBean copy(@NotNull String title,
                                                         @NotNull String licenseType,
                                                         @Nullable List<String> artistTags,
                                                         @NotNull String songlistId,
                                                         @NotNull List<FavoriteSongMixEntity.FavoriteSongMixBean> firstPrioritySongList,
                                                         @NotNull List<FavoriteSongMixEntity.FavoriteSongMixBean> secondPrioritySongList) {
            return new  DataBean(title, licenseType, artistTags, songlistId, firstPrioritySongList, secondPrioritySongList);
        }

        /**
         * Each mask bit picks one field to keep from bean: 1 title, 2 licenseType, 4 artistTags, 8
         * songlistId, 16 firstPrioritySongs, 32 secondPrioritySongs. Example: mask 60 (4+8+16+32)
         * keeps everything but title and licenseType, which come from the arguments. The raw List
         * parameters are passed through unchecked.
         */
        public static FavoriteSongMixEntity.DataBean copy$default(
                FavoriteSongMixEntity.DataBean bean, String title, String licenseType,
                List artistTags, String songlistId,
                List firstPrioritySongList, List secondPrioritySongList, int mask, Object marker) {
            if ((mask & 1) != 0) {
                title = bean.title;
            }

            if ((mask & 2) != 0) {
                licenseType = bean.licenseType;
            }

            if ((mask & 4) != 0) {
                artistTags = bean.artistTags;
            }

            if ((mask & 8) != 0) {
                songlistId = bean.songlistId;
            }

            if ((mask & 16) != 0) {
                firstPrioritySongList = bean.firstPrioritySongs;
            }

            if ((mask & 32) != 0) {
                secondPrioritySongList = bean.secondPrioritySongs;
            }

            return bean.copy(title, licenseType, artistTags, songlistId, firstPrioritySongList, secondPrioritySongList);
        }

        /**
         * Stores each argument as given, with no null checks.
         */
        public DataBean(@NotNull String title, @NotNull String licenseType, @Nullable List<String> artistTags, @NotNull String songlistId, @NotNull List<FavoriteSongMixEntity.FavoriteSongMixBean> firstPrioritySongList, @NotNull List<FavoriteSongMixEntity.FavoriteSongMixBean> secondPrioritySongList) {
            super();
            this.title = title;
            this.licenseType = licenseType;
            this.artistTags = artistTags;
            this.songlistId = songlistId;
            this.firstPrioritySongs = firstPrioritySongList;
            this.secondPrioritySongs = secondPrioritySongList;
        }

        /**
         * component1 to component6 return the fields in constructor order, from title to
         * secondPrioritySongs, for destructuring.
         */
        @NotNull
        public final String component1() {
            return this.title;
        }

        @NotNull
        public final String component2() {
            return this.licenseType;
        }

        @Nullable
        public final List<String> component3() {
            return this.artistTags;
        }

        @NotNull
        public final String component4() {
            return this.songlistId;
        }

        @NotNull
        public final List<FavoriteSongMixEntity.FavoriteSongMixBean> component5() {
            return this.firstPrioritySongs;
        }

        @NotNull
        public final List<FavoriteSongMixEntity.FavoriteSongMixBean> component6() {
            return this.secondPrioritySongs;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        @NotNull
        public final String getLicenseType() {
            return this.licenseType;
        }

        @Nullable
        public final List<String> getArtistTags() {
            return this.artistTags;
        }

        @NotNull
        public final String getSonglistId() {
            return this.songlistId;
        }

        @NotNull
        public final List<FavoriteSongMixEntity.FavoriteSongMixBean> getFirstPrioritySongs() {
            return this.firstPrioritySongs;
        }

        @NotNull
        public final List<FavoriteSongMixEntity.FavoriteSongMixBean> getSecondPrioritySongs() {
            return this.secondPrioritySongs;
        }


        /**
         * Compares fields in declaration order and returns false at the first mismatch. The lists
         * compare through their own equals.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof FavoriteSongMixEntity.DataBean) {
                    FavoriteSongMixEntity.DataBean bean = (FavoriteSongMixEntity.DataBean)other;
                    if (!Intrinsics.areEqual(this.title, bean.title)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.licenseType, bean.licenseType)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.artistTags, bean.artistTags)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.songlistId, bean.songlistId)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.firstPrioritySongs, bean.firstPrioritySongs)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.secondPrioritySongs, bean.secondPrioritySongs)) {
                        return false;
                    }

                    return true;
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Folds fields in order with multiplier 31, and int overflow wraps silently. Example:
            // with title hash t, licenseType hash l and null tags, the partial value is (t*31 +
            // l)*31*31 before songlistId's hash is added.
            int result = (this.title.hashCode() * 31 + this.licenseType.hashCode()) * 31;
            List<String> tags = this.artistTags;
            result = (result + (tags != null ? tags.hashCode() : 0)) * 31 + this.songlistId.hashCode();
            result = result * 31 + this.firstPrioritySongs.hashCode();
            result = result * 31 + this.secondPrioritySongs.hashCode();
            return result;
        }

        /**
         * Labels the lists firstPrioritySongList and secondPrioritySongList, which differ from the
         * field names.
         */
        @Override
        @NotNull
        public String toString() {
            return "DataBean(title=" + this.title + ", licenseType=" + this.licenseType
                    + ", artistTags=" + this.artistTags + ", songlistId=" + this.songlistId
                    + ", firstPrioritySongList=" + this.firstPrioritySongs
                    + ", secondPrioritySongList=" + this.secondPrioritySongs+ ")";
        }
    }

    /**
     * One song from either priority list, read from JSON by key. Unlike DataBean, its twelve
     * fields are not final and each has a setter.
     */
    public static final class FavoriteSongMixBean {
        @SerializedName("id")
        @NotNull
        /*
        歌曲id
        */
        private  String id;
        @SerializedName("name")
        @NotNull
        //歌曲名称
        private  String  name;
        @SerializedName("isrc")
        @NotNull
        //歌曲isrc编码
        private String isrc;
        /**
         * A plain int with no range check. The mask constructor below can set it to 0.
         */
        @SerializedName("duration")
        //歌曲播放时长
        private  int duration;
        @SerializedName("preview_url")
        @NotNull
        //歌曲预览URL
        private  String previewUrl;
        @SerializedName("content_id")
        @NotNull
        //ContentID
        private String contentId;
        /**
         * The keys is_myuta, is_like and is_spp_on_demand map to isMyUta, isLike and
         * isSppOnDemand. Their getters keep the is prefix, while their setters drop it: setMyUta,
         * setLike and setSppOnDemand.
         */
        @SerializedName("is_myuta")
        //是否myuta
        private boolean isMyUta;
        @SerializedName("is_like")
        //是否喜欢
        private   boolean isLike ;
        @SerializedName("is_spp_on_demand")
        private   boolean isSppOnDemand;
        /**
         * Album, Artist and Payload are nested objects marked non-null. hashCode dereferences all
         * three, so a null in any of them throws there.
         */
        @NotNull
        @SerializedName("album")
        //专辑,专辑相关信息
        private  Album album;
        @NotNull
        @SerializedName("artist")
        private Artist artist;
        @NotNull
        @SerializedName("payload")
        private  Payload payload;

        /**
         * Stores each argument as given, with no null or range checks.
         */
        public FavoriteSongMixBean(@NotNull String id, @NotNull String name, @NotNull String isrc, int duration,
                                   @NotNull String previewUrl, @NotNull String contentId, boolean isMyUta, boolean isLike,
                                   boolean isSppOnDemand, @NotNull Album album, @NotNull Artist artist, @NotNull Payload payload) {
            this.id = id;
            this.name = name;
            this.isrc = isrc;
            this.duration = duration;
            this.previewUrl = previewUrl;
            this.contentId = contentId;
            this.isMyUta = isMyUta;
            this.isLike = isLike;
            this.isSppOnDemand = isSppOnDemand;
            this.album = album;
            this.artist = artist;
            this.payload = payload;
        }


        @NotNull
        public final String getId() {
            return this.id;
        }

        @NotNull
        public final Album getAlbum() {
            return this.album;
        }

        /**
         * Setters change fields that equals and hashCode read, so a bean's hash changes after any
         * setter call. A bean kept in a hash-based collection must not be modified while it is
         * there.
         */
        public final void setAlbum(@NotNull Album album) {

            this.album = album;
        }

        @NotNull
        public final Artist getArtist() {
            return this.artist;
        }

        public final void setArtist(@NotNull Artist artist) {

            this.artist = artist;
        }

        @NotNull
        public final Payload getPayload() {
            return this.payload;
        }

        public final void setPayload(@NotNull Payload payload) {

            this.payload = payload;
        }

        public final void setContentId(@NotNull String contentId) {
            this.contentId = contentId;
        }

        public final void setDuration(int duration) {
            this.duration = duration;
        }

        public final void setId(@NotNull String id) {
            this.id = id;
        }

        public final void setIsrc(@NotNull String isrc) {
            this.isrc = isrc;
        }

        public final void setLike(boolean isLike) {
            this.isLike = isLike;
        }

        public final void setMyUta(boolean isMyUta) {
            this.isMyUta = isMyUta;
        }

        public final void setName(@NotNull String name) {
            this.name = name;
        }

        public final void setPreviewUrl(@NotNull String previewUrl) {
            this.previewUrl = previewUrl;
        }

        public final void setSppOnDemand(boolean isSppOnDemand) {
            this.isSppOnDemand = isSppOnDemand;
        }

        /**
         * componentN follow constructor order: 1 id, 2 name, 3 isrc, 4 duration, 5 previewUrl, 6
         * contentId, 7 isMyUta, 8 isLike, 9 isSppOnDemand, 10 album, 11 artist, 12 payload.
         */
        @NotNull
        public final String component1() {
            return this.id;
        }

        @NotNull
        public final Album component10() {
            return this.album;
        }

        @NotNull
        public final Artist component11() {
            return this.artist;
        }

        @NotNull
        public final Payload component12() {
            return this.payload;
        }

        @NotNull
        public final String component2() {
            return this.name;
        }

        @NotNull
        public final String component3() {
            return this.isrc;
        }

        public final int component4() {
            return this.duration;
        }

        @NotNull
        public final String component5() {
            return this.previewUrl;
        }

        @NotNull
        public final String component6() {
            return this.contentId;
        }

        public final boolean component7() {
            return this.isMyUta;
        }

        public final boolean component8() {
            return this.isLike;
        }

        public final boolean component9() {
            return this.isSppOnDemand;
        }

        /**
         * Builds a new bean from all twelve arguments; the album, artist and payload references
         * are shared with the caller.
         */
        @NotNull
        public final FavoriteSongMixBean copy(@NotNull String id, @NotNull String name, @NotNull String isrc, int duration,
                                              @NotNull String previewUrl, @NotNull String contentId, boolean isMyUta,
                                              boolean isLike, boolean isSppOnDemand, @NotNull Album album,
                                              @NotNull Artist artist, @NotNull Payload payload) {
            return new FavoriteSongMixBean(id, name, isrc, duration, previewUrl, contentId, isMyUta, isLike,
                    isSppOnDemand, album, artist, payload);
        }

        /**
         * Mask bits from 1 to 2048 match the parameters in order, id first and payload last. A set
         * bit replaces that argument with bean's value. Example: mask 2056 (2048+8) keeps bean's
         * payload and duration and takes the other ten from the arguments.
         */
        public static FavoriteSongMixBean copy$default(
                FavoriteSongMixBean bean,
                String id, String name,
                String isrc,
                int duration, String previewUrl, String contentId,
                 boolean isMyUta, boolean isLike, boolean isSppOnDemand,
                    Album album, Artist artist,
                Payload payload, int mask, Object marker) {
            if ((mask & 1) != 0) {
                id = bean.id;
            }

            if ((mask & 2) != 0) {
                name = bean.name;
            }

            if ((mask & 4) != 0) {
                isrc = bean.isrc;
            }

            if ((mask & 8) != 0) {
                duration = bean.duration;
            }

            if ((mask & 16) != 0) {
                previewUrl = bean.previewUrl;
            }

            if ((mask & 32) != 0) {
                contentId = bean.contentId;
            }

            if ((mask & 64) != 0) {
                isMyUta = bean.isMyUta;
            }

            if ((mask & 128) != 0) {
                isLike = bean.isLike;
            }

            if ((mask & 256) != 0) {
                isSppOnDemand = bean.isSppOnDemand;
            }

            if ((mask & 512) != 0) {
                album = bean.album;
            }

            if ((mask & 1024) != 0) {
                artist = bean.artist;
            }

            if ((mask & 2048) != 0) {
                payload = bean.payload;
            }

            return bean.copy(id, name, isrc, duration, previewUrl, contentId, isMyUta, isLike, isSppOnDemand, album, artist, payload);
        }

        // Defaults duration to 0 when bit 8 of the mask is set
        public FavoriteSongMixBean(String id, String name, String isrc, int duration, String previewUrl, String contentId, boolean isMyUta, boolean isLike, boolean isSppOnDemand,
                                   Album album, Artist artist, Payload payload, int mask, DefaultConstructorMarker marker) {
            // All other arguments pass through whatever the mask holds, so duration is the only
            // field with a default. The marker is never read.
            this(id, name, isrc, (mask & 8) != 0 ? 0 : duration, previewUrl, contentId, isMyUta, isLike, isSppOnDemand, album, artist, payload);
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        @NotNull
        public final String getIsrc() {
            return this.isrc;
        }

        public final int getDuration() {
            return this.duration;
        }

        @NotNull
        public final String getPreviewUrl() {
            return this.previewUrl;
        }

        @NotNull
        public final String getContentId() {
            return this.contentId;
        }

        /**
         * These is-prefixed getters read the three flags written by setMyUta, setLike and
         * setSppOnDemand.
         */
        public final boolean isMyUta() {
            return this.isMyUta;
        }

        public final boolean isLike() {
            return this.isLike;
        }

        public final boolean isSppOnDemand() {
            return this.isSppOnDemand;
        }



        /**
         * Checks fields in constructor order and stops at the first mismatch. Object fields use
         * null-safe Intrinsics.areEqual, while the int and the booleans use ==.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof FavoriteSongMixBean) {
                    FavoriteSongMixBean bean = (FavoriteSongMixBean)other;
                    if (!Intrinsics.areEqual(this.id, bean.id)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.name, bean.name)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.isrc, bean.isrc)) {
                        return false;
                    }

                    if (!(this.duration == bean.duration)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.previewUrl, bean.previewUrl)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.contentId, bean.contentId)) {
                        return false;
                    }


                    if (!(this.isMyUta == bean.isMyUta)) {
                        return false;
                    }

                    if (!(this.isLike == bean.isLike)) {
                        return false;
                    }

                    if (!(this.isSppOnDemand == bean.isSppOnDemand)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.album, bean.album)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.artist, bean.artist)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.payload, bean.payload)) {
                        return false;
                    }

                    return true;
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Folds fields in constructor order with multiplier 31; duration adds its raw int
            // value.
            int result = ((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.isrc.hashCode()) * 31 + this.duration;
            result = (result * 31 + this.previewUrl.hashCode()) * 31 + this.contentId.hashCode();
            // Boolean.hashCode gives 1231 for true and 1237 for false. Flipping isLike alone
            // therefore shifts the result by 6 times 31 to the fourth power, modulo int overflow.
            result = ((result * 31 + Boolean.hashCode(this.isMyUta)) * 31 + Boolean.hashCode(this.isLike)) * 31 + Boolean.hashCode(this.isSppOnDemand);
            result = result * 31 + this.album.hashCode();
            result = result * 31 + this.artist.hashCode();
            result = result * 31 + this.payload.hashCode();
            return result;
        }

        /**
         * Lists all twelve fields in constructor order; album, artist and payload print through
         * their own toString.
         */
        @Override
        @NotNull
        public String toString() {
            return "FavoriteSongMixBean(id=" + this.id + ", name=" + this.name + ", isrc=" + this.isrc
                    + ", duration=" + this.duration + ", previewUrl=" + this.previewUrl
                    + ", contentId=" + this.contentId + ", isMyUta=" + this.isMyUta + ", isLike=" + this.isLike
                    + ", isSppOnDemand=" + this.isSppOnDemand + ", album=" + this.album
                    + ", artist=" + this.artist + ", payload=" + this.payload + ")";
        }
    }
}
