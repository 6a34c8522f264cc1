/*
 * Gson-mapped wrapper for a response whose JSON holds a data object containing a playlist object,
 * laid out as a Kotlin-style data class. Each of the two classes holds one non-null field with
 * getter, setter, component1, copy, equality, hash and string form. Outer equality and hash
 * delegate to DataBean, which delegates in turn to PlaylistBean.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

public final class StreamAlbumPlaylistEntity {
    /**
     * Gson maps this field from the JSON key data, and the nested bean from the key playlist.
     */
    @SerializedName("data")
    @NonNull
    private DataBean data;

    public static final class DataBean {
        @SerializedName("playlist")
        @NonNull
        private PlaylistBean playlist;

        /**
         * A null playlist throws at the parameter check, reported under the name
         * streamAlbumPlaylistBean rather than the field name.
         */
        public DataBean(@NonNull PlaylistBean streamAlbumPlaylistBean) {
            Intrinsics.checkNotNullParameter(streamAlbumPlaylistBean, "streamAlbumPlaylistBean");
            this.playlist = streamAlbumPlaylistBean;
        }

        /**
         * Mask bit 1 marks the playlist as omitted, so the current one is reused; for example
         * copy$default(d, null, 1, null) returns a new DataBean holding d's playlist.
         */
        public static DataBean copy$default(DataBean dataBean, PlaylistBean playlistBean, int mask, Object marker) {
            if ((mask & 1) != 0) {
                playlistBean = dataBean.playlist;
            }
            return dataBean.copy(playlistBean);
        }

        @NonNull
        public final PlaylistBean component1() {
            return this.playlist;
        }

        @NonNull
        public final DataBean copy(@NonNull PlaylistBean streamAlbumPlaylistBean) {
            Intrinsics.checkNotNullParameter(streamAlbumPlaylistBean, "streamAlbumPlaylistBean");
            return new DataBean(streamAlbumPlaylistBean);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DataBean)) {
                return false;
            }
            DataBean dataBean = (DataBean) obj;
            // Two distinct DataBeans are equal whenever their playlists are equal, compared
            // through the null-tolerant Intrinsics.areEqual.
            return Intrinsics.areEqual(this.playlist, dataBean.playlist);
        }

        @NonNull
        public final PlaylistBean getPlaylist() {
            return this.playlist;
        }

        @Override
        public int hashCode() {
            // Hash comes from the playlist alone, matching the rule used by equals.
            return this.playlist.hashCode();
        }

        public final void setPlaylist(@NonNull PlaylistBean playlistBean) {
            // A null argument throws before the field changes, so the field keeps its non-null
            // value.
            Intrinsics.checkNotNullParameter(playlistBean, "<set-?>");
            this.playlist = playlistBean;
        }

        @Override
        @NonNull
        public String toString() {
            // The string form labels the field streamAlbumPlaylistBean, not playlist.
            return "DataBean(streamAlbumPlaylistBean=" + this.playlist + ")";
        }
    }

    public StreamAlbumPlaylistEntity(@NonNull DataBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    /**
     * Same mask rule as DataBean: bit 1 set means the current data bean is reused.
     */
    public static StreamAlbumPlaylistEntity copy$default(StreamAlbumPlaylistEntity streamAlbumPlaylistEntity, DataBean dataBean, int mask, Object marker) {
        if ((mask & 1) != 0) {
            dataBean = streamAlbumPlaylistEntity.data;
        }
        return streamAlbumPlaylistEntity.copy(dataBean);
    }

    @NonNull
    public final DataBean component1() {
        return this.data;
    }

    @NonNull
    public final StreamAlbumPlaylistEntity copy(@NonNull DataBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return new StreamAlbumPlaylistEntity(data);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamAlbumPlaylistEntity)) {
            return false;
        }
        StreamAlbumPlaylistEntity streamAlbumPlaylistEntity = (StreamAlbumPlaylistEntity) obj;
        // Equality reaches down through DataBean to PlaylistBean.equals, so entities with equal
        // playlists compare equal.
        return Intrinsics.areEqual(this.data, streamAlbumPlaylistEntity.data);
    }

    @NonNull
    public final DataBean getData() {
        return this.data;
    }

    @Override
    public int hashCode() {
        // Delegates to DataBean's hash, which is the playlist's hash, in step with equals.
        return this.data.hashCode();
    }

    public final void setData(@NonNull DataBean dataBean) {
        Intrinsics.checkNotNullParameter(dataBean, "<set-?>");
        this.data = dataBean;
    }

    @Override
    @NonNull
    public String toString() {
        return "StreamAlbumPlaylistEntity(data=" + this.data + ")";
    }
}
