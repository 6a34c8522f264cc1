package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

/**
 * My playlist data
 */
data class MyPlaylistDetailBean(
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
        /**
         * Detail song info of this playlist
         */
        @SerializedName("songs")
        val songs: List<CoreSongBean>
)
