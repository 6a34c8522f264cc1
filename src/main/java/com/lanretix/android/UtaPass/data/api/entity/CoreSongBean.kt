package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Written for the missing CoreSongBean (from its callers, MyPlaylistDetailBean.songs and
 * StreamAudioMapper.toStreamAudio): one song of a my-playlist detail, with its artist and album.
 */
data class CoreSongBean(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        /**
         * In seconds.
         */
        @SerializedName("duration")
        val duration: Int,
        @SerializedName("available_service")
        val availableService: List<String>?,
        @SerializedName("artist")
        val artist: ArtistBean?,
        @SerializedName("album")
        val album: AlbumBean?
) {
    data class ArtistBean(
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("is_various_artists")
            val isVariousArtists: Boolean
    )

    data class AlbumBean(
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("cover")
            val cover: CoverBean?
    )
}
