/*
 * Maps one favorite song from the favorite-songs list response, with its album and artist nested
 * as separate beans.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance

import com.google.gson.annotations.SerializedName

data class FavoriteSongBean(
        @SerializedName("id")
        var id: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("isrc")
        var isrc: String,
        @SerializedName("duration")
        var duration: Int = 0,
        @SerializedName("preview_url")
        var previewUrl: String,
        @SerializedName("content_id")
        var contentId: String,
        @SerializedName("is_myuta")
        var isMyUta: Boolean,
        @SerializedName("is_like")
        var isLike: Boolean,
        @SerializedName("is_spp_on_demand")
        var isSppOnDemand: Boolean,
        @SerializedName("album")
        var album: AlbumBean,
        @SerializedName("artist")
        var artist: ArtistBean
)
