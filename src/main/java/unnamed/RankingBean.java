/*
 * Gson-mapped ranking section: a type, title, subtitle, playlist id and a list of SongBean
 * entries, each field bound to a JSON key by @SerializedName. toRankingModel converts the bean and
 * its songs into a RankingInfo, copying each song field by field into a RankingInfo.SongInfo in
 * list order. The bean has value semantics: equals, hashCode and toString cover every field, and
 * copy and copy$default create modified copies. Apart from the two flags on SongBean, which have
 * setters, fields are only set at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nRankingBean.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RankingBean.kt\ncom/kddi/android/UtaPass/data/api/entity/entrance/RankingBean\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,33:1\n1869#2,2:34\n*S KotlinDebug\n*F\n+ 1 RankingBean.kt\ncom/kddi/android/UtaPass/data/api/entity/entrance/RankingBean\n*L\n27#1:34,2\n*E\n"})
public final class RankingBean {
    // The constructor's null checks apply only to objects built through it; the JSON key names
    // must match the server payload for Gson to fill these fields.
    @SerializedName("type")
    @NotNull
    private final String type;
    @SerializedName("title")
    @NotNull
    private final String title;
    @SerializedName("subtitle")
    @NotNull
    private final String subtitle;
    @SerializedName("list")
    @NotNull
    private final List<SongBean> list;
    @SerializedName("playlist_id")
    @NotNull
    private final String playlistId;

    // One ranked song. myUta and sppOnDemand are its only mutable fields; changing them alters
    // equals and hashCode, so don't mutate a SongBean while it is a key in a hash-based
    // collection.
    public static final class SongBean {
        @SerializedName("id")
        @NotNull
        private final String id;
        @SerializedName("image_url")
        @NotNull
        private final String imageUrl;
        @SerializedName("title")
        @NotNull
        private final String title;
        @SerializedName("subtitle")
        @NotNull
        private final String subtitle;
        @SerializedName("is_myuta")
        private boolean myUta;
        @SerializedName("is_spp_on_demand")
        private boolean sppOnDemand;

        public SongBean(@NotNull String id, @NotNull String imageUrl, @NotNull String title, @NotNull String subtitle, boolean isMyUta, boolean isSppOnDemand) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            this.id = id;
            this.imageUrl = imageUrl;
            this.title = title;
            this.subtitle = subtitle;
            this.myUta = isMyUta;
            this.sppOnDemand = isSppOnDemand;
        }

        /**
         * Mask bits: 1 for id, 2 for imageUrl, 4 for title, 8 for subtitle, 16 for myUta, 32 for
         * sppOnDemand. For example, mask = 47 (every bit but 16) keeps everything except myUta, which
         * comes from isMyUta.
         */
        public static SongBean copy$default(SongBean songBean, String id, String imageUrl, String title, String subtitle, boolean isMyUta, boolean isSppOnDemand, int mask, Object marker) {
            if ((mask & 1) != 0) {
                id = songBean.id;
            }
            if ((mask & 2) != 0) {
                imageUrl = songBean.imageUrl;
            }
            if ((mask & 4) != 0) {
                title = songBean.title;
            }
            if ((mask & 8) != 0) {
                subtitle = songBean.subtitle;
            }
            if ((mask & 16) != 0) {
                isMyUta = songBean.myUta;
            }
            if ((mask & 32) != 0) {
                isSppOnDemand = songBean.sppOnDemand;
            }
            return songBean.copy(id, imageUrl, title, subtitle, isMyUta, isSppOnDemand);
        }

        @NotNull
        public final String getId() {
            return this.id;
        }

        @NotNull
        public final String getImageUrl() {
            return this.imageUrl;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        @NotNull
        public final String getSubtitle() {
            return this.subtitle;
        }

        public final boolean isMyUta() {
            return this.myUta;
        }

        public final boolean isSppOnDemand() {
            return this.sppOnDemand;
        }

        @NotNull
        public final SongBean copy(@NotNull String id, @NotNull String imageUrl, @NotNull String title, @NotNull String subtitle, boolean isMyUta, boolean isSppOnDemand) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            return new SongBean(id, imageUrl, title, subtitle, isMyUta, isSppOnDemand);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SongBean)) {
                return false;
            }
            SongBean songBean = (SongBean) other;
            return Intrinsics.areEqual(this.id, songBean.id) && Intrinsics.areEqual(this.imageUrl, songBean.imageUrl) && Intrinsics.areEqual(this.title, songBean.title) && Intrinsics.areEqual(this.subtitle, songBean.subtitle) && this.myUta == songBean.myUta && this.sppOnDemand == songBean.sppOnDemand;
        }

        /**
         * Return the same values as the get/is accessors; toRankingModel reads through these.
         */
        @NotNull
        public final String readId() {
            return this.id;
        }

        @NotNull
        public final String readImageUrl() {
            return this.imageUrl;
        }

        @NotNull
        public final String readSubtitle() {
            return this.subtitle;
        }

        @NotNull
        public final String readTitle() {
            return this.title;
        }

        public final boolean readMyUta() {
            return this.myUta;
        }

        public final boolean readSppOnDemand() {
            return this.sppOnDemand;
        }

        /**
         * These setters change state that equals, hashCode and toRankingModel all read.
         */
        public final void setMyUta(boolean myUta) {
            this.myUta = myUta;
        }

        public final void setSppOnDemand(boolean sppOnDemand) {
            this.sppOnDemand = sppOnDemand;
        }

        /**
         * Mixes all six fields with multiplier 31 in the order equals compares them; int overflow
         * simply wraps.
         */
        public int hashCode() {
            return (((((((((this.id.hashCode() * 31) + this.imageUrl.hashCode()) * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + Boolean.hashCode(this.myUta)) * 31) + Boolean.hashCode(this.sppOnDemand);
        }

        @NotNull
        public String toString() {
            return "SongBean(id=" + this.id + ", imageUrl=" + this.imageUrl + ", title=" + this.title + ", subtitle=" + this.subtitle + ", isMyUta=" + this.myUta + ", isSppOnDemand=" + this.sppOnDemand + ")";
        }
    }

    public RankingBean(@NotNull String type, @NotNull String title, @NotNull String subtitle, @NotNull List<SongBean> list, @NotNull String playlistId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.list = list;
        this.playlistId = playlistId;
    }

    // Mask bits keep this bean's value: 1 type, 2 title, 4 subtitle, 8 list, 16 playlistId. For
    // example, mask = 23 (1 + 2 + 4 + 16) keeps everything except the list, so a new song list can
    // be supplied. A kept list is the same reference, not a copy.
    public static RankingBean copy$default(RankingBean rankingBean, String type, String title, String subtitle, List list, String playlistId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            type = rankingBean.type;
        }
        if ((mask & 2) != 0) {
            title = rankingBean.title;
        }
        if ((mask & 4) != 0) {
            subtitle = rankingBean.subtitle;
        }
        if ((mask & 8) != 0) {
            list = rankingBean.list;
        }
        if ((mask & 16) != 0) {
            playlistId = rankingBean.playlistId;
        }
        return rankingBean.copy(type, title, subtitle, list, playlistId);
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getSubtitle() {
        return this.subtitle;
    }

    // getList and getSongs return the same backing list, not a copy, so changes made through
    // either are seen by this bean, its equals and its hashCode.
    @NotNull
    public final List<SongBean> getList() {
        return this.list;
    }

    @NotNull
    public final String getPlaylistId() {
        return this.playlistId;
    }

    @NotNull
    public final List<SongBean> getSongs() {
        return this.list;
    }

    @NotNull
    public final RankingBean copy(@NotNull String type, @NotNull String title, @NotNull String subtitle, @NotNull List<SongBean> list, @NotNull String playlistId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        return new RankingBean(type, title, subtitle, list, playlistId);
    }

    // List equality is delegated to the list's own equals, which for standard lists compares
    // SongBean elements pairwise in order.
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankingBean)) {
            return false;
        }
        RankingBean rankingBean = (RankingBean) other;
        return Intrinsics.areEqual(this.type, rankingBean.type) && Intrinsics.areEqual(this.title, rankingBean.title) && Intrinsics.areEqual(this.subtitle, rankingBean.subtitle) && Intrinsics.areEqual(this.list, rankingBean.list) && Intrinsics.areEqual(this.playlistId, rankingBean.playlistId);
    }

    @NotNull
    public final String readPlaylistId() {
        return this.playlistId;
    }

    @NotNull
    public final String readSubtitle() {
        return this.subtitle;
    }

    @NotNull
    public final String readTitle() {
        return this.title;
    }

    @NotNull
    public final String readType() {
        return this.type;
    }

    public int hashCode() {
        // Combines the five fields with multiplier 31 in equals order; the list contributes its
        // own hashCode.
        return (((((((this.type.hashCode() * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.list.hashCode()) * 31) + this.playlistId.hashCode();
    }

    @NotNull
    public String toString() {
        return "RankingBean(type=" + this.type + ", title=" + this.title + ", subtitle=" + this.subtitle + ", list=" + this.list + ", playlistId=" + this.playlistId + ")";
    }

    // Builds a new ArrayList of RankingInfo.SongInfo in the same order as list, copying all six
    // fields of each song. For example, a bean with two songs yields a RankingInfo holding two
    // SongInfo entries. An empty list gives an empty one. The four strings are passed through
    // unchanged.
    @NotNull
    public final RankingInfo toRankingModel() {
        List<RankingInfo.SongInfo> songInfos = new ArrayList<>();
        for (SongBean songBean : this.list) {
            RankingInfo.SongInfo songInfo = new RankingInfo.SongInfo(songBean.readId(), songBean.readImageUrl(), songBean.readTitle(), songBean.readSubtitle(), songBean.readMyUta(), songBean.readSppOnDemand());
            songInfos.add(songInfo);
        }
        return new RankingInfo(this.type, this.title, this.subtitle, songInfos, this.playlistId);
    }
}
