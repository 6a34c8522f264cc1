package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

/**
 * data class
 * User playlist
 */
data class MyPlaylistBean(
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        val type: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("content")
        val content: String,
        @SerializedName("cover")
        val cover: CoverBean,
        @SerializedName("covers")
        val covers: List<CoverBean>,
        @SerializedName("updated_at")
        val updatedAt: Long,
        /** Ids of songs in playlist */
        @SerializedName("song_ids")
        val songIds: List<String>
)
