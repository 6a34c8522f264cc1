/*
 * Gson model for a response whose "data" object holds an "albums" list. StreamAlbumsInfo wraps a
 * nullable StreamAlbumsData, which in turn wraps an album list that must not be null. Both classes
 * carry Kotlin-style data-class members, so equality, hashing and copying follow their fields.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StreamAlbumsInfo {
    /**
     * Null when the JSON lacks this object or the constructor got null, so callers must check it
     * before reading albums.
     */
    @Nullable
    @SerializedName("data")
    private StreamAlbumsData data;

    public StreamAlbumsInfo(@Nullable StreamAlbumsData data) {
        this.data = data;
    }

    /**
     * Bit 1 of mask replaces the given data with info's own. Mask 1 therefore yields an equal
     * copy, and mask 0 yields a copy holding the passed data, even if that is null.
     */
    public static StreamAlbumsInfo copyDefault(StreamAlbumsInfo info, StreamAlbumsData data, int mask, Object marker) {
        if ((mask & 1) != 0) {
            data = info.data;
        }

        return info.copy(data);
    }

    @Nullable
    public final StreamAlbumsData getData() {
        return this.data;
    }

    @NotNull
    public final StreamAlbumsInfo copy(@Nullable StreamAlbumsData data) {
        return new StreamAlbumsInfo(data);
    }

    @Nullable
    public final StreamAlbumsData component1() {
        return this.data;
    }

    public final void setData(@Nullable StreamAlbumsData data) {
        this.data = data;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof StreamAlbumsInfo) {
                StreamAlbumsInfo info = (StreamAlbumsInfo) other;
                if (Intrinsics.areEqual(this.data, info.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Null data hashes to 0, which matches equals treating two instances with null data as equal.
     */
    public int hashCode() {
        StreamAlbumsData data = this.data;
        if (data == null) {
            return 0;
        }
        return data.hashCode();
    }

    @NotNull
    public String toString() {
        // The label printed is StreamAlbumsInfoEntity rather than the class name, so logs show
        // that text.
        return "StreamAlbumsInfoEntity(data=" + this.data + ')';
    }

    public static final class StreamAlbumsData {

        /**
         * Read from the JSON name "albums"; the constructor, copy and setter all reject null.
         */
        @NotNull
        @SerializedName("albums")
        private List<StreamAlbumPageEntity.DataBean.StreamAlbumBean> albums;

        public StreamAlbumsData(@NotNull List<StreamAlbumPageEntity.DataBean.StreamAlbumBean> albums) {
            // A null list throws, and the error names the parameter "streamAlbumsBean".
            Intrinsics.checkNotNullParameter(albums, "streamAlbumsBean");

            this.albums = albums;
        }

        /**
         * Same masking as the outer copyDefault: bit 1 takes albums from data, and copy then
         * checks the result for null again.
         */
        public static StreamAlbumsInfo.StreamAlbumsData copyDefault(StreamAlbumsInfo.StreamAlbumsData data, List albums, int mask, Object marker) {
            if ((mask & 1) != 0) {
                albums = data.albums;
            }

            return data.copy(albums);
        }

        @NotNull
        public final List<StreamAlbumPageEntity.DataBean.StreamAlbumBean> getAlbums() {
            return this.albums;
        }

        @NotNull
        public final StreamAlbumsInfo.StreamAlbumsData copy(@NotNull List<StreamAlbumPageEntity.DataBean.StreamAlbumBean> albums) {

            Intrinsics.checkNotNullParameter(albums, "streamAlbumsBean");
            return new StreamAlbumsData(albums);
        }

        @NotNull
        public final List<StreamAlbumPageEntity.DataBean.StreamAlbumBean> component1() {
            return this.albums;
        }

        public final void setAlbums(@NotNull List<StreamAlbumPageEntity.DataBean.StreamAlbumBean> albums) {
            Intrinsics.checkNotNullParameter(albums, "<set-?>");
            this.albums = albums;
        }

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof StreamAlbumsData) {
                    StreamAlbumsData data = (StreamAlbumsData) other;
                    if (Intrinsics.areEqual(this.albums, data.albums)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Delegates entirely to the list, so wrappers of equal album lists hash alike, matching
         * equals.
         */
        public int hashCode() {
            return this.albums.hashCode();
        }

        @NotNull
        public String toString() {
            // Prints under the label DataBean, with the field shown as streamAlbumsBean.
            return "DataBean(streamAlbumsBean=" + this.albums + ')';
        }
    }
}
