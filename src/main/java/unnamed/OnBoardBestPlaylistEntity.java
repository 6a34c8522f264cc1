/*
 * Maps a JSON response, with keys taken from the Gson @SerializedName annotations, into nested
 * value types with final fields. The entity holds a DataBean, which holds a list of ArtistBean
 * entries. Each entry has an optional AvatarBean and an optional ArtistBestPlaylistBean carrying a
 * CoverInfo2. toPlaylists walks the artists in order and builds one OnBoardPlaylistItem for each,
 * replacing missing strings with "" and a missing playlist with a new Channel. Each type gives
 * value equality over all its fields, a matching hashCode, and copy methods where a bitmask picks
 * which current values to keep.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.Channel;

@SourceDebugExtension("""
    SMAP
    OnBoardBestPlaylistEntity.kt
    Kotlin
    *S Kotlin
    *F
    + 1 OnBoardBestPlaylistEntity.kt
    com/lanretix/android/UtaPass/data/api/entity/OnBoardBestPlaylistEntity
    + 2 _Collections.kt
    kotlin/collections/CollectionsKt___CollectionsKt
    *L
    1#1,61:1
    1563#2:62
    1634#2,3:63
    *S KotlinDebug
    *F
    + 1 OnBoardBestPlaylistEntity.kt
    com/lanretix/android/UtaPass/data/api/entity/OnBoardBestPlaylistEntity
    *L
    48#1:62
    48#1:63,3
    *E
    """)
public final class OnBoardBestPlaylistEntity {
    /**
     * The only field. Gson fills it from the "data" key, and it stays null when that key is
     * absent, which toPlaylists treats as no artists.
     */
    @SerializedName("data")
    @Nullable
    private final DataBean data;

    public OnBoardBestPlaylistEntity() {
        // Calls the masked constructor with bit 0 set, so data starts as null; the first null
        // argument is ignored because of that bit.
        this(null, 1, null);
    }

    /**
     * Bit 0 of i selects the current data over the dataBean argument: i = 1 copies this.data, and
     * i = 0 takes dataBean as given. The trailing obj argument is never read.
     */
    public static OnBoardBestPlaylistEntity copy$default(OnBoardBestPlaylistEntity onBoardBestPlaylistEntity, DataBean dataBean, int i, Object obj) {
        if ((i & 1) != 0) {
            dataBean = onBoardBestPlaylistEntity.data;
        }
        return onBoardBestPlaylistEntity.copy(dataBean);
    }

    @Nullable
    public final DataBean component1() {
        // Same value as getData; the name lets callers destructure the entity by position.
        return this.data;
    }

    @NonNull
    public final OnBoardBestPlaylistEntity copy(@Nullable DataBean dataBean) {
        // Builds a new entity rather than changing this one, since data is final.
        return new OnBoardBestPlaylistEntity(dataBean);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            // Two distinct entities are equal only when both are OnBoardBestPlaylistEntity and
            // their data values are equal, with null matching only null through
            // Intrinsics.areEqual.
            return (obj instanceof OnBoardBestPlaylistEntity) && Intrinsics.areEqual(this.data, ((OnBoardBestPlaylistEntity) obj).data);
        }
        return true;
    }

    @Nullable
    public final DataBean getData() {
        return this.data;
    }

    public int hashCode() {
        DataBean dataBean = this.data;
        // A null payload hashes to 0, so two entities whose data are both null agree with equals.
        if (dataBean == null) {
            return 0;
        }
        return dataBean.hashCode();
    }

    @NonNull
    public String toString() {
        DataBean dataBean = this.data;
        // String concatenation prints a null payload as data=null rather than failing.
        return "OnBoardBestPlaylistEntity(data=" + dataBean + ")";
    }

    public OnBoardBestPlaylistEntity(@Nullable DataBean dataBean) {
        // Stores the reference as given; null is allowed.
        this.data = dataBean;
    }

    public OnBoardBestPlaylistEntity(DataBean dataBean, int i, DefaultConstructorMarker defaultConstructorMarker2) {
        // Bit 0 of i forces data to null whatever dataBean holds; the marker argument only sets
        // this overload apart from the public one.
        this((i & 1) != 0 ? null : dataBean);
    }

    /**
     * Produces one OnBoardPlaylistItem per artist, in the artist list's order, so the result has
     * exactly as many items as data.artists. Null data or a null artist list yields
     * CollectionDefaults.emptyList() instead. No null string or playlist from an artist reaches an
     * item: strings fall back to "" and the playlist to a new Channel.
     */
    @NonNull
    public final List<OnBoardPlaylistItem> toPlaylists() {
        DataBean dataBean = this.data;
        List<DataBean.ArtistBean> artistList = dataBean != null ? dataBean.getArtists() : null;
        if (artistList != null) {
            Iterable<DataBean.ArtistBean> iterable = artistList;
            // Presized to the list size; collectionSizeOrDefault only uses 10 when given an
            // Iterable that is not a Collection, which cannot happen for this List.
            ArrayList<OnBoardPlaylistItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DataBean.ArtistBean artistBean : iterable) {
                Channel artistBestPlaylist;
                // str ends up holding the avatar url template, and keeps this "" when either the
                // avatar or its template is missing.
                String str = "";
                String id;
                // The item id is the artist's own id; a missing one becomes "".
                if ((id = artistBean.getId()) == null) {
                    id = "";
                }
                String name = artistBean.getName();
                // A null name becomes "", so the item never receives a null name.
                if (name == null) {
                    name = "";
                }
                DataBean.ArtistBean.AvatarBean avatar = artistBean.getAvatar();
                String avatarUrl;
                // The short-circuit skips getUrl when avatar is null; a null avatar or a null url
                // each leave avatarUrl as "".
                if (avatar == null || (avatarUrl = avatar.getUrl()) == null) {
                    avatarUrl = "";
                }
                // The avatar is fetched a second time for the template; both calls read the same
                // final field, so they see the same object.
                DataBean.ArtistBean.AvatarBean avatar2 = artistBean.getAvatar();
                if (avatar2 != null) {
                    String urlTemplateValue = avatar2.getUrlTemplate();
                    if (urlTemplateValue != null) {
                        str = urlTemplateValue;
                    }
                }
                // ArtistInfo takes the url first and the template second; both are non-null here.
                OnBoardPlaylistItem.ArtistInfo artistInfo = new OnBoardPlaylistItem.ArtistInfo(avatarUrl, str);
                DataBean.ArtistBean.ArtistBestPlaylistBean bestPlaylist2 = artistBean.getArtistBestPlaylist();
                // Three cases: no playlist gives a new Channel; a playlist the mapper maps to null
                // also gives a new Channel; otherwise the mapped Channel is used. Every item
                // therefore carries a non-null Channel.
                if (bestPlaylist2 != null) {
                    // A fresh PlaylistMapper2 wrapping a fresh SongBeanMapper is built for each
                    // artist that has a playlist, not shared across the loop.
                    artistBestPlaylist = new PlaylistMapper2(new SongBeanMapper()).toArtistBestPlaylist(bestPlaylist2);
                    if (artistBestPlaylist == null) {
                        artistBestPlaylist = new Channel();
                    }
                } else {
                    artistBestPlaylist = new Channel();
                }
                // Argument order is id, name, artist info, playlist.
                arrayList.add(new OnBoardPlaylistItem(id, name, artistInfo, artistBestPlaylist));
            }
            return arrayList;
        }
        // An empty artist list does not reach here; it takes the loop path and returns an empty
        // ArrayList.
        return CollectionDefaults.emptyList();
    }

    /**
     * Middle layer of the response, holding only the artist list read from the "artists" key.
     */
    public static final class DataBean {
        /**
         * Null when the "artists" key is absent or null; toPlaylists then returns the empty
         * default list.
         */
        @SerializedName("artists")
        @Nullable
        private final List<ArtistBean> artists;

        public DataBean() {
            // Mask 1 makes the artists list null.
            this(null, 1, null);
        }

        /**
         * Bit 0 of i keeps the current list instead of the list argument; obj is ignored.
         */
        public static DataBean copy$default(DataBean dataBean, List list, int i, Object obj) {
            if ((i & 1) != 0) {
                list = dataBean.artists;
            }
            return dataBean.copy(list);
        }

        @Nullable
        public final List<ArtistBean> component1() {
            return this.artists;
        }

        @NonNull
        public final DataBean copy(@Nullable List<ArtistBean> list) {
            return new DataBean(list);
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // Lists compare with their own equals, so two DataBeans match when their artists
                // are equal element by element in the same order, or both are null.
                return (obj instanceof DataBean) && Intrinsics.areEqual(this.artists, ((DataBean) obj).artists);
            }
            return true;
        }

        @Nullable
        public final List<ArtistBean> getArtists() {
            return this.artists;
        }

        public int hashCode() {
            List<ArtistBean> list = this.artists;
            // A null list hashes to 0; otherwise the result is the list's own hash, which depends
            // on every ArtistBean's hashCode.
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @NonNull
        public String toString() {
            return "DataBean(artists=" + this.artists + ")";
        }

        public DataBean(@Nullable List<ArtistBean> list) {
            // The list reference is stored as given, so later changes to that list show through
            // this object.
            this.artists = list;
        }

        public DataBean(List list, int i, DefaultConstructorMarker defaultConstructorMarker2) {
            // Bit 0 of i replaces list with null.
            this((i & 1) != 0 ? null : list);
        }

        /**
         * One artist entry as read from JSON. All four fields are nullable and no getter
         * substitutes defaults, so callers such as toPlaylists must handle null.
         */
        public static final class ArtistBean {
            @SerializedName("id")
            @Nullable
            private final String id;
            @SerializedName("name")
            @Nullable
            private final String name;
            @SerializedName("avatar")
            @Nullable
            private final AvatarBean avatar;
            /**
             * Read from "artist_best_playlist"; null when the artist has no such playlist.
             */
            @SerializedName("artist_best_playlist")
            @Nullable
            private final ArtistBestPlaylistBean artistBestPlaylist;

            public ArtistBean() {
                // Mask 15 has bits 0 to 3 set, so all four fields start null.
                this(null, null, null, null, 15, null);
            }

            /**
             * Each set bit of i keeps this artist's value for one field: 1 id, 2 name, 4 avatar, 8
             * playlist. For example i = 6 keeps name and avatar and takes str and
             * artistBestPlaylistBean from the arguments.
             */
            public static ArtistBean copy$default(ArtistBean artistBean, String str, String str2, AvatarBean avatarBean, ArtistBestPlaylistBean artistBestPlaylistBean, int i, Object obj) {
                if ((i & 1) != 0) {
                    str = artistBean.id;
                }
                if ((i & 2) != 0) {
                    str2 = artistBean.name;
                }
                if ((i & 4) != 0) {
                    avatarBean = artistBean.avatar;
                }
                if ((i & 8) != 0) {
                    artistBestPlaylistBean = artistBean.artistBestPlaylist;
                }
                return artistBean.copy(str, str2, avatarBean, artistBestPlaylistBean);
            }

            @Nullable
            public final String component1() {
                return this.id;
            }

            @Nullable
            public final String component2() {
                return this.name;
            }

            @Nullable
            public final AvatarBean component3() {
                return this.avatar;
            }

            @Nullable
            public final ArtistBestPlaylistBean component4() {
                return this.artistBestPlaylist;
            }

            @NonNull
            public final ArtistBean copy(@Nullable String str, @Nullable String str2, @Nullable AvatarBean avatarBean, @Nullable ArtistBestPlaylistBean artistBestPlaylistBean) {
                return new ArtistBean(str, str2, avatarBean, artistBestPlaylistBean);
            }

            public boolean equals(@Nullable Object obj) {
                if (this != obj) {
                    // All four fields must match null-safely; a single differing field, such as a
                    // different avatar, makes the entries unequal.
                    return (obj instanceof ArtistBean) && Intrinsics.areEqual(this.id, ((ArtistBean) obj).id) && Intrinsics.areEqual(this.name, ((ArtistBean) obj).name) && Intrinsics.areEqual(this.avatar, ((ArtistBean) obj).avatar) && Intrinsics.areEqual(this.artistBestPlaylist, ((ArtistBean) obj).artistBestPlaylist);
                }
                return true;
            }

            @Nullable
            public final ArtistBestPlaylistBean getArtistBestPlaylist() {
                return this.artistBestPlaylist;
            }

            @Nullable
            public final AvatarBean getAvatar() {
                return this.avatar;
            }

            public int hashCode() {
                String str = this.id;
                // Folds the fields in declaration order as h = (h + fieldHash) * 31, with null
                // counting as 0 and no multiply after the last field. With only id and name set,
                // the result is (id.hashCode() * 31 + name.hashCode()) * 31 * 31.
                int hashCode = (str == null ? 0 : str.hashCode()) * 31;
                String str2 = this.name;
                int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
                AvatarBean avatarBean = this.avatar;
                int hashCode3 = (hashCode2 + (avatarBean == null ? 0 : avatarBean.hashCode())) * 31;
                ArtistBestPlaylistBean artistBestPlaylistBean = this.artistBestPlaylist;
                return hashCode3 + (artistBestPlaylistBean != null ? artistBestPlaylistBean.hashCode() : 0);
            }

            @Nullable
            public final String getId() {
                return this.id;
            }

            @Nullable
            public final String getName() {
                return this.name;
            }

            @NonNull
            public String toString() {
                String str = this.id;
                String str2 = this.name;
                AvatarBean avatarBean = this.avatar;
                ArtistBestPlaylistBean artistBestPlaylistBean = this.artistBestPlaylist;
                return "ArtistBean(id=" + str + ", name=" + str2 + ", avatar=" + avatarBean + ", artistBestPlaylist=" + artistBestPlaylistBean + ")";
            }

            public ArtistBean(@Nullable String str, @Nullable String str2, @Nullable AvatarBean avatarBean, @Nullable ArtistBestPlaylistBean artistBestPlaylistBean) {
                this.id = str;
                this.name = str2;
                this.avatar = avatarBean;
                this.artistBestPlaylist = artistBestPlaylistBean;
            }

            public ArtistBean(String str, String str2, AvatarBean avatarBean, ArtistBestPlaylistBean artistBestPlaylistBean, int i, DefaultConstructorMarker defaultConstructorMarker2) {
                // Each bit of i, 1 through 8 in field order, replaces that argument with null; the
                // marker argument is unused.
                this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : avatarBean, (i & 8) != 0 ? null : artistBestPlaylistBean);
            }

            /**
             * Playlist data attached to an artist. Its strings and cover info are checked non-null
             * on construction and copy, while coverUrls may be null and the count, flag and
             * timestamps are primitives.
             */
            public static final class ArtistBestPlaylistBean {
                @SerializedName("id")
                @NonNull
                private final String id;
                @SerializedName("type")
                @NonNull
                private final String type;
                @SerializedName("title")
                @NonNull
                private final String title;
                @SerializedName("content")
                @NonNull
                private final String content;
                @SerializedName("cover_info")
                @NonNull
                private final CoverInfo2 coverInfo;
                /**
                 * The only nullable reference here; hashCode counts null as 0 and equals matches
                 * null only with null.
                 */
                @SerializedName("cover_urls")
                @Nullable
                private final List<String> coverUrls;
                @SerializedName("like_count")
                private final int likeCount;
                @SerializedName("is_like")
                private final boolean isLike;
                @SerializedName("license_type")
                @NonNull
                private final String licenseType;
                /**
                 * startedAt, endedAt and updatedAt are plain longs with no unit or range check in
                 * this class.
                 */
                @SerializedName("started_at")
                private final long startedAt;
                @SerializedName("ended_at")
                private final long endedAt;
                @SerializedName("updated_at")
                private final long updatedAt;

                /**
                 * All six non-null references are checked before any field is set, so a null
                 * argument stops construction with nothing assigned; coverUrls and the primitives
                 * are stored unchecked.
                 */
                public ArtistBestPlaylistBean(@NonNull String id, @NonNull String type, @NonNull String title, @NonNull String content, @NonNull CoverInfo2 coverInfo, @Nullable List<String> list, int i, boolean z, @NonNull String licenseType, long j, long j2, long j3) {
                    Intrinsics.checkNotNullParameter(id, "id");
                    Intrinsics.checkNotNullParameter(type, "type");
                    Intrinsics.checkNotNullParameter(title, "title");
                    Intrinsics.checkNotNullParameter(content, "content");
                    Intrinsics.checkNotNullParameter(coverInfo, "coverInfo");
                    Intrinsics.checkNotNullParameter(licenseType, "licenseType");
                    this.id = id;
                    this.type = type;
                    this.title = title;
                    this.content = content;
                    this.coverInfo = coverInfo;
                    this.coverUrls = list;
                    this.likeCount = i;
                    this.isLike = z;
                    this.licenseType = licenseType;
                    this.startedAt = j;
                    this.endedAt = j2;
                    this.updatedAt = j3;
                }

                /**
                 * Each bit of i2 keeps this instance's value for one field, in declaration order:
                 * 1 id, 2 type, 4 title, 8 content, 16 coverInfo, 32 coverUrls, 64 likeCount, 128
                 * isLike, 256 licenseType, 512 startedAt, 1024 endedAt, 2048 updatedAt. For
                 * example i2 = 3584 (512 + 1024 + 2048) keeps all three timestamps and takes the
                 * other nine values from the arguments; obj is not read.
                 */
                public static ArtistBestPlaylistBean copy$default(ArtistBestPlaylistBean artistBestPlaylistBean, String str, String str2, String str3, String str4, CoverInfo2 coverInfo2, List list, int i, boolean z, String str5, long j, long j2, long j3, int i2, Object obj) {
                    long j4;
                    long j5;
                    long j6;
                    String str6 = (i2 & 1) != 0 ? artistBestPlaylistBean.id : str;
                    String str7 = (i2 & 2) != 0 ? artistBestPlaylistBean.type : str2;
                    String str8 = (i2 & 4) != 0 ? artistBestPlaylistBean.title : str3;
                    String str9 = (i2 & 8) != 0 ? artistBestPlaylistBean.content : str4;
                    CoverInfo2 coverInfo22 = (i2 & 16) != 0 ? artistBestPlaylistBean.coverInfo : coverInfo2;
                    List list2 = (i2 & 32) != 0 ? artistBestPlaylistBean.coverUrls : list;
                    int i3 = (i2 & 64) != 0 ? artistBestPlaylistBean.likeCount : i;
                    boolean z2 = (i2 & 128) != 0 ? artistBestPlaylistBean.isLike : z;
                    String str10 = (i2 & 256) != 0 ? artistBestPlaylistBean.licenseType : str5;
                    if ((i2 & 512) != 0) {
                        j4 = artistBestPlaylistBean.startedAt;
                    } else {
                        j4 = j;
                    }
                    if ((i2 & 1024) != 0) {
                        j5 = artistBestPlaylistBean.endedAt;
                    } else {
                        j5 = j2;
                    }
                    if ((i2 & 2048) != 0) {
                        j6 = artistBestPlaylistBean.updatedAt;
                    } else {
                        j6 = j3;
                    }
                    // Because this ends in copy, the kept or passed values face the same non-null
                    // checks as a direct construction.
                    return artistBestPlaylistBean.copy(str6, str7, str8, str9, coverInfo22, list2, i3, z2, str10, j4, j5, j6);
                }

                @NonNull
                public final String component1() {
                    return this.id;
                }

                /**
                 * component10 to component12 return the timestamps; the number follows field
                 * declaration order, not the order in which these methods appear.
                 */
                public final long component10() {
                    return this.startedAt;
                }

                public final long component11() {
                    return this.endedAt;
                }

                public final long component12() {
                    return this.updatedAt;
                }

                @NonNull
                public final String component2() {
                    return this.type;
                }

                @NonNull
                public final String component3() {
                    return this.title;
                }

                @NonNull
                public final String component4() {
                    return this.content;
                }

                @NonNull
                public final CoverInfo2 component5() {
                    return this.coverInfo;
                }

                @Nullable
                public final List<String> component6() {
                    return this.coverUrls;
                }

                public final int component7() {
                    return this.likeCount;
                }

                public final boolean component8() {
                    return this.isLike;
                }

                @NonNull
                public final String component9() {
                    return this.licenseType;
                }

                @NonNull
                public final ArtistBestPlaylistBean copy(@NonNull String id, @NonNull String type, @NonNull String title, @NonNull String content, @NonNull CoverInfo2 coverInfo, @Nullable List<String> list, int i, boolean z, @NonNull String licenseType, long j, long j2, long j3) {
                    Intrinsics.checkNotNullParameter(id, "id");
                    Intrinsics.checkNotNullParameter(type, "type");
                    Intrinsics.checkNotNullParameter(title, "title");
                    Intrinsics.checkNotNullParameter(content, "content");
                    Intrinsics.checkNotNullParameter(coverInfo, "coverInfo");
                    Intrinsics.checkNotNullParameter(licenseType, "licenseType");
                    return new ArtistBestPlaylistBean(id, type, title, content, coverInfo, list, i, z, licenseType, j, j2, j3);
                }

                public boolean equals(@Nullable Object obj) {
                    if (this != obj) {
                        // Compares all twelve fields: references null-safely through
                        // Intrinsics.areEqual, and likeCount, isLike and the timestamps with ==.
                        // The first mismatch short-circuits to false.
                        if ((obj instanceof ArtistBestPlaylistBean) && Intrinsics.areEqual(this.id, ((ArtistBestPlaylistBean) obj).id) && Intrinsics.areEqual(this.type, ((ArtistBestPlaylistBean) obj).type) && Intrinsics.areEqual(this.title, ((ArtistBestPlaylistBean) obj).title) && Intrinsics.areEqual(this.content, ((ArtistBestPlaylistBean) obj).content) && Intrinsics.areEqual(this.coverInfo, ((ArtistBestPlaylistBean) obj).coverInfo) && Intrinsics.areEqual(this.coverUrls, ((ArtistBestPlaylistBean) obj).coverUrls) && this.likeCount == ((ArtistBestPlaylistBean) obj).likeCount && this.isLike == ((ArtistBestPlaylistBean) obj).isLike && Intrinsics.areEqual(this.licenseType, ((ArtistBestPlaylistBean) obj).licenseType) && this.startedAt == ((ArtistBestPlaylistBean) obj).startedAt && this.endedAt == ((ArtistBestPlaylistBean) obj).endedAt && this.updatedAt == ((ArtistBestPlaylistBean) obj).updatedAt) {
                            return true;
                        }
                        return false;
                    }
                    return true;
                }

                @NonNull
                public final String getContent() {
                    return this.content;
                }

                @NonNull
                public final CoverInfo2 getCoverInfo() {
                    return this.coverInfo;
                }

                @Nullable
                public final List<String> getCoverUrls() {
                    return this.coverUrls;
                }

                public final long getEndedAt() {
                    return this.endedAt;
                }

                @NonNull
                public final String getId() {
                    return this.id;
                }

                @NonNull
                public final String getLicenseType() {
                    return this.licenseType;
                }

                public final int getLikeCount() {
                    return this.likeCount;
                }

                public final long getStartedAt() {
                    return this.startedAt;
                }

                @NonNull
                public final String getTitle() {
                    return this.title;
                }

                @NonNull
                public final String getType() {
                    return this.type;
                }

                public final long getUpdatedAt() {
                    return this.updatedAt;
                }

                public int hashCode() {
                    // Uses the same fold as ArtistBean.hashCode over all twelve fields; only
                    // coverUrls can add 0 for null. isLike adds Boolean.hashCode, which is 1231
                    // for true and 1237 for false. Each long adds Long.hashCode, its high and low
                    // 32 bits XORed.
                    int hashCode = ((((((((this.id.hashCode() * 31) + this.type.hashCode()) * 31) + this.title.hashCode()) * 31) + this.content.hashCode()) * 31) + this.coverInfo.hashCode()) * 31;
                    List<String> list = this.coverUrls;
                    return ((((((((((((hashCode + (list == null ? 0 : list.hashCode())) * 31) + this.likeCount) * 31) + Boolean.hashCode(this.isLike)) * 31) + this.licenseType.hashCode()) * 31) + Long.hashCode(this.startedAt)) * 31) + Long.hashCode(this.endedAt)) * 31) + Long.hashCode(this.updatedAt);
                }

                public final boolean isLike() {
                    return this.isLike;
                }

                @NonNull
                public String toString() {
                    String str = this.id;
                    String str2 = this.type;
                    String str3 = this.title;
                    String str4 = this.content;
                    CoverInfo2 coverInfo2 = this.coverInfo;
                    List<String> list = this.coverUrls;
                    int i = this.likeCount;
                    boolean z = this.isLike;
                    String str5 = this.licenseType;
                    long j = this.startedAt;
                    long j2 = this.endedAt;
                    long j3 = this.updatedAt;
                    return "ArtistBestPlaylistBean(id=" + str + ", type=" + str2 + ", title=" + str3 + ", content=" + str4 + ", coverInfo=" + coverInfo2 + ", coverUrls=" + list + ", likeCount=" + i + ", isLike=" + z + ", licenseType=" + str5 + ", startedAt=" + j + ", endedAt=" + j2 + ", updatedAt=" + j3 + ")";
                }

                /**
                 * Cover image location for a playlist; url and template come from "url" and
                 * "url_template", and both must be non-null.
                 */
                public static final class CoverInfo2 {
                    @SerializedName("url")
                    @NonNull
                    private final String url;
                    @SerializedName("url_template")
                    @NonNull
                    private final String urlTemplate;

                    public CoverInfo2(@NonNull String url, @NonNull String urlTemplate) {
                        // Both arguments are checked before assignment; a null url fails before
                        // the template is looked at.
                        Intrinsics.checkNotNullParameter(url, "url");
                        Intrinsics.checkNotNullParameter(urlTemplate, "urlTemplate");
                        this.url = url;
                        this.urlTemplate = urlTemplate;
                    }

                    /**
                     * Bit 1 keeps the current url and bit 2 the current template; i = 3 returns an
                     * equal copy.
                     */
                    public static CoverInfo2 copy$default(CoverInfo2 coverInfo2, String str, String str2, int i, Object obj) {
                        if ((i & 1) != 0) {
                            str = coverInfo2.url;
                        }
                        if ((i & 2) != 0) {
                            str2 = coverInfo2.urlTemplate;
                        }
                        return coverInfo2.copy(str, str2);
                    }

                    @NonNull
                    public final String component1() {
                        return this.url;
                    }

                    @NonNull
                    public final String component2() {
                        return this.urlTemplate;
                    }

                    @NonNull
                    public final CoverInfo2 copy(@NonNull String url, @NonNull String urlTemplate) {
                        Intrinsics.checkNotNullParameter(url, "url");
                        Intrinsics.checkNotNullParameter(urlTemplate, "urlTemplate");
                        return new CoverInfo2(url, urlTemplate);
                    }

                    public boolean equals(@Nullable Object obj) {
                        if (this != obj) {
                            return (obj instanceof CoverInfo2) && Intrinsics.areEqual(this.url, ((CoverInfo2) obj).url) && Intrinsics.areEqual(this.urlTemplate, ((CoverInfo2) obj).urlTemplate);
                        }
                        return true;
                    }

                    @NonNull
                    public final String getUrl() {
                        return this.url;
                    }

                    @NonNull
                    public final String getUrlTemplate() {
                        return this.urlTemplate;
                    }

                    public int hashCode() {
                        // Neither field is null-checked here, relying on the constructor's checks.
                        return (this.url.hashCode() * 31) + this.urlTemplate.hashCode();
                    }

                    @NonNull
                    public String toString() {
                        String str = this.url;
                        String str2 = this.urlTemplate;
                        // The label printed is CoverInfo, not the class name CoverInfo2.
                        return "CoverInfo(url=" + str + ", urlTemplate=" + str2 + ")";
                    }
                }
            }

            /**
             * Avatar location for an artist. Unlike CoverInfo2, both url and template may be null,
             * and toPlaylists turns each null into "".
             */
            public static final class AvatarBean {
                @SerializedName("url")
                @Nullable
                private final String url;
                @SerializedName("url_template")
                @Nullable
                private final String urlTemplate;

                public AvatarBean() {
                    // Mask 3 sets bits 0 and 1, so url and template both start null.
                    this(null, null, 3, null);
                }

                /**
                 * Bit 1 keeps the current url and bit 2 the current template; obj is unused.
                 */
                public static AvatarBean copy$default(AvatarBean avatarBean, String str, String str2, int i, Object obj) {
                    if ((i & 1) != 0) {
                        str = avatarBean.url;
                    }
                    if ((i & 2) != 0) {
                        str2 = avatarBean.urlTemplate;
                    }
                    return avatarBean.copy(str, str2);
                }

                @Nullable
                public final String component1() {
                    return this.url;
                }

                @Nullable
                public final String component2() {
                    return this.urlTemplate;
                }

                @NonNull
                public final AvatarBean copy(@Nullable String str, @Nullable String str2) {
                    return new AvatarBean(str, str2);
                }

                public boolean equals(@Nullable Object obj) {
                    if (this != obj) {
                        // Equal when both url and urlTemplate match, with null matching only null.
                        return (obj instanceof AvatarBean) && Intrinsics.areEqual(this.url, ((AvatarBean) obj).url) && Intrinsics.areEqual(this.urlTemplate, ((AvatarBean) obj).urlTemplate);
                    }
                    return true;
                }

                @Nullable
                public final String getUrl() {
                    return this.url;
                }

                @Nullable
                public final String getUrlTemplate() {
                    return this.urlTemplate;
                }

                public int hashCode() {
                    String str = this.url;
                    // A null url and a null template each add 0, so an AvatarBean with both null
                    // hashes to 0.
                    int hashCode = (str == null ? 0 : str.hashCode()) * 31;
                    String str2 = this.urlTemplate;
                    return hashCode + (str2 != null ? str2.hashCode() : 0);
                }

                @NonNull
                public String toString() {
                    String str = this.url;
                    String str2 = this.urlTemplate;
                    return "AvatarBean(url=" + str + ", urlTemplate=" + str2 + ")";
                }

                public AvatarBean(@Nullable String str, @Nullable String str2) {
                    this.url = str;
                    this.urlTemplate = str2;
                }

                public AvatarBean(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker2) {
                    // Bit 0 of i nulls url and bit 1 nulls the template; the marker is unused.
                    this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2);
                }
            }
        }
    }
}
