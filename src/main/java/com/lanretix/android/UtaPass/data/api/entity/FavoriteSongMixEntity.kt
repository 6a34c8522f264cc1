/*
 * Gson builds a favorite-song mix from JSON here: one data block with the mix's title, license
 * type, optional artist tags, song list id and songs split into first and second priority lists.
 * Each song reuses the album and artist beans and keeps its payload as raw JSON.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.api.entity.entrance.AlbumBean
import com.lanretix.android.UtaPass.data.api.entity.entrance.ArtistBean

data class FavoriteSongMixEntity(@SerializedName("data") val data: DataBean) {
    /**
     * Only artistTags is typed nullable, so callers must allow for a missing artist_tags key.
     */
    data class DataBean(
        @SerializedName("title") val title: String,
        @SerializedName("license_type") val licenseType: String,
        @SerializedName("artist_tags") val artistTags: List<String>?,
        @SerializedName("songlist_id") val songlistId: String,
        @SerializedName("first_priority_songs") val firstPrioritySongList: List<FavoriteSongMixEntity.FavoriteSongMixBean>,
        @SerializedName("second_priority_songs") val secondPrioritySongList: List<FavoriteSongMixEntity.FavoriteSongMixBean>
    )

    /**
     * duration, an Int, reads 0 when its key is absent from the JSON.
     */
    data class FavoriteSongMixBean(
        @SerializedName("id") var id: String,
        @SerializedName("name") var name: String,
        @SerializedName("isrc") var isrc: String,
        @SerializedName("duration") var duration: Int = 0,
        @SerializedName("preview_url") var previewUrl: String,
        @SerializedName("content_id") var contentId: String,
        @SerializedName("is_myuta") var isMyUta: Boolean,
        @SerializedName("is_like") var isLike: Boolean,
        @SerializedName("is_spp_on_demand") var isSppOnDemand: Boolean,
        @SerializedName("album") var album: AlbumBean,
        @SerializedName("artist") var artist: ArtistBean,
        @SerializedName("payload") var payload: JsonObject
    )
}
