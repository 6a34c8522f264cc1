/*
 * Holds the JSON body of an artist page playlist listing: a "data" object with avatar, name, like
 * flag, a best-playlist flag and a list of playlists, all filled in by Gson through the
 * @SerializedName keys.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ArtistPagePlaylistEntity {

    @SerializedName("data")
    @Nullable
    private DataBean data;

    @Nullable
    public final DataBean getData() {
        return this.data;
    }

    public final void setData(@Nullable DataBean data) {
        this.data = data;
    }

    public static final class DataBean {
        @SerializedName("avatar")
        @Nullable
        private URLInfoBean urlInfoBean;
        @SerializedName("name")
        @Nullable
        private String name;
        /**
         * Boxed, so null means the key was absent, and the value must not be unboxed blindly.
         */
        @SerializedName("is_like")
        @Nullable
        private Boolean isLike;
        /**
         * Unlike the other fields this is a primitive boolean, so a missing
         * "has_artist_best_playlist" key reads as false rather than null.
         */
        @SerializedName("has_artist_best_playlist")
        private boolean hasArtistBestPlaylist;
        @SerializedName("playlists")
        @Nullable
        private List<? extends PlaylistBean> playlistBeans;

        public final boolean getHasArtistBestPlaylist() {
            return this.hasArtistBestPlaylist;
        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        /**
         * Casts the wildcard list to List<PlaylistBean> and returns that same list object without
         * copying it; null when "playlists" is absent.
         */
        @Nullable
        public final List<PlaylistBean> getPlaylistBeans() {
            return (List<PlaylistBean>) this.playlistBeans;
        }

        @Nullable
        public final URLInfoBean getUrlInfoBean() {
            return this.urlInfoBean;
        }

        @Nullable
        public final Boolean isLike() {
            return this.isLike;
        }

        public final void setHasArtistBestPlaylist(boolean hasArtistBestPlaylist) {
            this.hasArtistBestPlaylist = hasArtistBestPlaylist;
        }

        public final void setLike(@Nullable Boolean isLike) {
            this.isLike = isLike;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }

        public final void setPlaylistBeans(@Nullable List<? extends PlaylistBean> playlistBeans) {
            this.playlistBeans = playlistBeans;
        }

        public final void setUrlInfoBean(@Nullable URLInfoBean urlInfoBean) {
            this.urlInfoBean = urlInfoBean;
        }
    }
}
