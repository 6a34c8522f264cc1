/*
 * Holds the JSON body of an artist page song listing: a "data" object with avatar, name, like flag
 * and two StreamAudioBean lists, one under "songs_order_by_popularity" and one under
 * "songs_order_by_new_released". Each list keeps the order of its JSON array, because nothing here
 * sorts.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.entrance.StreamAudioBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ArtistPageSongEntity {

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

        @SerializedName("avatar")
        @Nullable
        private URLInfoBean urlInfoBean;
        @SerializedName("name")
        @Nullable
        private String name;
        /**
         * Null when "is_like" is missing, so unboxing needs a null check.
         */
        @SerializedName("is_like")
        @Nullable
        private Boolean isLike;
        /**
         * The two lists are filled independently, so one may be null while the other holds songs,
         * and both need checking.
         */
        @SerializedName("songs_order_by_popularity")
        @Nullable
        private List<? extends StreamAudioBean> songsOrderByPopularity;
        @SerializedName("songs_order_by_new_released")
        @Nullable
        private List<? extends StreamAudioBean> songsOrderByNewReleased;

        @Nullable
        public final String getName() {
            return name;
        }

        /**
         * Returns the stored list itself under a plain List<StreamAudioBean> type by way of a
         * cast; no copy is made, so a caller's changes to it show up in this object.
         */
        @Nullable
        public final List<StreamAudioBean> getSongsOrderByNewReleased() {
            return (List<StreamAudioBean>) songsOrderByNewReleased;
        }

        @Nullable
        public final List<StreamAudioBean> getSongsOrderByPopularity() {
            return (List<StreamAudioBean>) songsOrderByPopularity;
        }

        @Nullable
        public final URLInfoBean getUrlInfoBean() {
            return this.urlInfoBean;
        }


        @Nullable
        public final Boolean isLike() {
            return this.isLike;
        }

        public final void setLike(@Nullable Boolean isLike) {
            this.isLike = isLike;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }

        public final void setSongsOrderByNewReleased(@Nullable List<? extends StreamAudioBean> songsOrderByNewReleased) {
            this.songsOrderByNewReleased = songsOrderByNewReleased;
        }

        public final void setSongsOrderByPopularity(@Nullable List<? extends StreamAudioBean> songsOrderByPopularity) {
            this.songsOrderByPopularity = songsOrderByPopularity;
        }

        public final void setUrlInfoBean(@Nullable URLInfoBean urlInfoBean) {
            this.urlInfoBean = urlInfoBean;
        }
    }
}
