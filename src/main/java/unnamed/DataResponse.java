package unnamed;

import java.util.List;

/**
 * Response body whose "data" object holds one artist. Every field is nullable, and a key missing
 * from the JSON leaves its field null.
 */
public final class DataResponse {
    @SerializedName(value = "data")
    @Nullable4
    private DataResponse.Artist data;

    @Nullable4
    public final Artist getData() {
        return data;
    }

    public final void setData(@Nullable4 Artist data) {
        this.data = data;
    }

    public static final class Artist {
        @SerializedName(value = "albums")
        @Nullable4
        private List<DataResponse.Artist.Album> albums;

        @Nullable4
        public final List<DataResponse.Artist.Album> getAlbums() {
            return this.albums;
        }

        @SerializedName(value = "name")
        @Nullable4
        private String name;

        @Nullable4
        public final String getName() {
            return this.name;
        }

        @SerializedName(value = "avatar")
        @Nullable4
        private ImageInfo avatar;

        @Nullable4
        public final ImageInfo getAvatar() {
            return this.avatar;
        }

        /**
         * This is a boxed Boolean, so a missing "is_like" stays null and remains distinct from
         * false.
         */
        @SerializedName(value = "is_like")
        @Nullable4
        private Boolean isLike;

        @Nullable4
        public final Boolean getIsLike() {
            return isLike;
        }

        public final void setAlbums(@Nullable4 List<DataResponse.Artist.Album> albums) {
            this.albums = albums;
        }

        public final void setIsLike(@Nullable4 Boolean isLike) {
            this.isLike = isLike;
        }

        public final void setName(@Nullable4 String name) {
            this.name = name;
        }

        public final void setAvatar(@Nullable4 ImageInfo avatar) {
            this.avatar = avatar;
        }

        public static final class Album {
            @SerializedName(value = "cover_info")
            @Nullable4
            private ImageInfo coverInfo;

            @Nullable4
            public final ImageInfo getCoverInfo() {
                return this.coverInfo;
            }

            @SerializedName(value = "id")
            @Nullable4
            private String id;

            @Nullable4
            public final String getId() {
                return this.id;
            }

            /**
             * Here the JSON key "name" fills title, while in Artist the same key fills name.
             */
            @SerializedName(value = "name")
            @Nullable4
            private String title;

            @Nullable4
            public final String getTitle() {
                return this.title;
            }

            /**
             * The release date is kept as the raw string and is not parsed here.
             */
            @SerializedName(value = "release_date")
            @Nullable4
            private String releaseDate;

            @Nullable4
            public final String getReleaseDate() {
                return this.releaseDate;
            }

            public final void setCoverInfo(@Nullable4 ImageInfo coverInfo) {
                this.coverInfo = coverInfo;
            }

            public final void setId(@Nullable4 String id) {
                this.id = id;
            }

            public final void setTitle(@Nullable4 String title) {
                this.title = title;
            }

            public final void setReleaseDate(@Nullable4 String releaseDate) {
                this.releaseDate = releaseDate;
            }
        }
    }
}
