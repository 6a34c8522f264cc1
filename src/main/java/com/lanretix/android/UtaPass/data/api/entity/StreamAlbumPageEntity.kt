/*
 * Gson model for an album page response: a top-level data object holds one album, which carries
 * its artist, song list, cover image and like figures. Each nested class maps one level of that
 * JSON nesting.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.api.entity.entrance.StreamAudioBean

data class StreamAlbumPageEntity(
        @SerializedName("data")
        var data: DataBean
) {

    data class DataBean(
            @SerializedName("album")
            var streamAlbumBean: StreamAlbumBean
    ) {

        /**
         * Gson accepts either listed key for id and for the cover, and if a payload has both, the
         * one read last wins. Artist, songs and release date are nullable, so a missing key leaves
         * them null.
         */
        data class StreamAlbumBean(
                @SerializedName(value = "id", alternate = ["album_id"])
                var id: String,
                @SerializedName("name")
                var name: String,
                @SerializedName("is_like")
                var isLike: Boolean = false,
                @SerializedName("artist")
                var albumPageArtistBean: StreamAlbumPageArtistBean?,
                @SerializedName("songs")
                var songList: List<StreamAudioBean>?,
                @SerializedName(value = "cover_info", alternate = ["image"])
                var coverInfoBean: URLInfoBean,
                @SerializedName("release_date")
                var releaseDate: String?,
                @SerializedName("like_count")
                var likedCount: Int
        )

        /**
         * The artist image is read from avatar or image into the same URL info type that the album
         * cover uses.
         */
        data class StreamAlbumPageArtistBean(
                @SerializedName(value = "id", alternate = ["artist_id"])
                var id: String,
                @SerializedName("name")
                var name: String,
                @SerializedName("is_like")
                var isLike: Boolean,
                @SerializedName("is_various_artists")
                var isVariousArtists: Boolean,
                @SerializedName(value = "avatar", alternate = ["image"])
                var urlInfoBean: URLInfoBean
        )
    }
}
