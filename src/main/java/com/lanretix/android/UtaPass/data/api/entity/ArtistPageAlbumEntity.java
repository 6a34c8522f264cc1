/*
 * Holds the JSON body of an artist page album listing as Gson reads it: a "data" object with the
 * artist's avatar, name, like flag and a list of albums, each with a cover, id, name and release
 * date. Gson leaves a field null when its key is missing, so callers must null-check each level
 * before reading the next.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ArtistPageAlbumEntity {

    /**
     * Null when the body has no "data" key, in which case none of the values below can be reached.
     */
    @SerializedName("data")
    @Nullable
    private DataBean data;

    @Nullable
    public final DataBean getData() {
        return data;
    }

    public final void setData(@Nullable DataBean data) {
        this.data = data;
    }

    public static final class DataBean {
        /**
         * The JSON key "avatar" is bound to the field urlInfoBean through this annotation, so the
         * field can be renamed freely but changing the key string breaks the mapping.
         */
        @SerializedName("avatar")
        @Nullable
        private URLInfoBean urlInfoBean;
        @SerializedName("name")
        @Nullable
        private String name;
        /**
         * Null when "albums" is absent, which differs from an empty list when the array is sent
         * but empty.
         */
        @SerializedName("albums")
        @Nullable
        private List<AlbumBean> albumBeans;
        /**
         * A boxed Boolean has three states: true, false, or null when "is_like" is missing, so
         * unboxing it without a check can throw a NullPointerException.
         */
        @SerializedName("is_like")
        @Nullable
        private Boolean isLike;

        @Nullable
        public final List<AlbumBean> getAlbumBeans() {
            return this.albumBeans;
        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        @Nullable
        public final URLInfoBean getUrlInfoBean() {
            return this.urlInfoBean;
        }

        @Nullable
        public final Boolean isLike() {
            return this.isLike;
        }

        public final void setAlbumBeans(@Nullable List<AlbumBean> albumBeans) {
            this.albumBeans = albumBeans;
        }

        public final void setLike(@Nullable Boolean isLike) {
            this.isLike = isLike;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }

        public final void setUrlInfoBean(@Nullable URLInfoBean urlInfoBean) {
            this.urlInfoBean = urlInfoBean;
        }

        public static final class AlbumBean {
            @SerializedName("cover_info")
            @Nullable
            private URLInfoBean coverInfo;
            @SerializedName("id")
            @Nullable
            private String id;
            @SerializedName("name")
            @Nullable
            private String name;
            /**
             * Kept as the raw JSON string; no date parsing or format check happens here.
             */
            @SerializedName("release_date")
            @Nullable
            private String releaseDate;

            @Nullable
            public final URLInfoBean getCoverInfo() {
                return this.coverInfo;
            }

            @Nullable
            public final String getId() {
                return this.id;
            }

            @Nullable
            public final String getName() {
                return this.name;
            }

            @Nullable
            public final String getReleaseDate() {
                return this.releaseDate;
            }

            public final void setCoverInfo(@Nullable URLInfoBean coverInfo) {
                this.coverInfo = coverInfo;
            }

            public final void setId(@Nullable String id) {
                this.id = id;
            }

            public final void setName(@Nullable String name) {
                this.name = name;
            }

            public final void setReleaseDate(@Nullable String releaseDate) {
                this.releaseDate = releaseDate;
            }
        }
    }
}
