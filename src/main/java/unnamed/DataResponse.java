/*
 * Gson-mapped model for a response whose "data" object describes one artist: name, avatar image, a
 * liked flag and a list of albums, each with id, title, release date and cover image. Gson fills
 * the private fields through their @SerializedName keys. The getters and setters read and replace
 * the stored references directly. Every field is nullable, so a missing key leaves null, and
 * callers must check each level before reading deeper: response, artist, album list, then album.
 */
package unnamed;

import java.util.List;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

public final class DataResponse {
    /**
     * Null when the JSON has no "data" key or it is null; the whole artist payload hangs off this
     * one field.
     */
    @SerializedName(value = "data")
    @Nullable
    private DataResponse.Artist data;

    @Nullable
    public final Artist getData() {
        return data;
    }

    public final void setData(@Nullable Artist data) {
        this.data = data;
    }

    public static final class Artist {
        @SerializedName(value = "albums")
        @Nullable
        private List<DataResponse.Artist.Album> albums;

        @Nullable
        public final List<DataResponse.Artist.Album> getAlbums() {
            return this.albums;
        }

        @SerializedName(value = "name")
        @Nullable
        private String name;

        @Nullable
        public final String getName() {
            return this.name;
        }

        @SerializedName(value = "avatar")
        @Nullable
        private ImageInfo avatar;

        @Nullable
        public final ImageInfo getAvatar() {
            return this.avatar;
        }

        /**
         * Boxed so that an absent "is_like" key stays null and can be told apart from an explicit
         * false.
         */
        @SerializedName(value = "is_like")
        @Nullable
        private Boolean isLike;

        @Nullable
        public final Boolean getIsLike() {
            return isLike;
        }

        public final void setAlbums(@Nullable List<DataResponse.Artist.Album> albums) {
            this.albums = albums;
        }

        public final void setIsLike(@Nullable Boolean isLike) {
            this.isLike = isLike;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }

        public final void setAvatar(@Nullable ImageInfo avatar) {
            this.avatar = avatar;
        }

        public static final class Album {
            @SerializedName(value = "cover_info")
            @Nullable
            private ImageInfo coverInfo;

            @Nullable
            public final ImageInfo getCoverInfo() {
                return this.coverInfo;
            }

            @SerializedName(value = "id")
            @Nullable
            private String id;

            @Nullable
            public final String getId() {
                return this.id;
            }

            /**
             * The JSON key is "name", the same key the artist uses, but here it is stored and
             * exposed as the album title.
             */
            @SerializedName(value = "name")
            @Nullable
            private String title;

            @Nullable
            public final String getTitle() {
                return this.title;
            }

            /**
             * Kept as the raw string from the JSON; nothing here parses or validates the date
             * format.
             */
            @SerializedName(value = "release_date")
            @Nullable
            private String releaseDate;

            @Nullable
            public final String getReleaseDate() {
                return this.releaseDate;
            }

            public final void setCoverInfo(@Nullable ImageInfo coverInfo) {
                this.coverInfo = coverInfo;
            }

            public final void setId(@Nullable String id) {
                this.id = id;
            }

            public final void setTitle(@Nullable String title) {
                this.title = title;
            }

            public final void setReleaseDate(@Nullable String releaseDate) {
                this.releaseDate = releaseDate;
            }
        }
    }
}
