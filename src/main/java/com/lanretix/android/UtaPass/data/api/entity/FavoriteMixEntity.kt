/*
 * Mirrors a nested JSON reply: an outer data object holds a playlists array, and each entry
 * becomes a FavoriteMixBean.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class FavoriteMixEntity (
    @SerializedName("data")
    val data:DataBean
) {
    /**
     * Maps the JSON key playlists onto the playlistBeans property.
     */
    data class DataBean(
        @SerializedName("playlists")
        val playlistBeans:List<FavoriteMixBean>
        ) {
        /**
         * One playlist entry; coverUrls and artistTags are its only nullable fields, so Kotlin
         * callers must handle null for those two, while the time fields are read as Long numbers.
         */
        data class FavoriteMixBean(
            @SerializedName("id") val id: String,
            @SerializedName("type") val type: String,
            @SerializedName("title") val title: String,
            @SerializedName("content") val content: String,
            @SerializedName("cover_url") val coverUrl: String,
            @SerializedName("cover_urls") val coverUrls: String?,
            @SerializedName("is_like") val isLike: Boolean,
            @SerializedName("like_count") val likeCount: Int,
            @SerializedName("started_at") val startedAt: Long,
            @SerializedName("ended_at") val endedAt: Long,
            @SerializedName("updated_at") val updatedAt: Long,
            @SerializedName(value = "artist_tags") val artistTags: List<String>?
        )
    }
}
