/*
 * Gson maps an album JSON object onto this read-only data class, nesting the artist object as an
 * ArtistBean and cover_info as a URLInfoBean.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.api.entity.URLInfoBean

/**
 * Gson sets fields by reflection, so a missing key can still leave a non-null property null.
 */
data class AlbumBean (
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("is_Like")
        val isLike: Boolean,
        @SerializedName("like_count")
        val likeCount: Int,
        @SerializedName("cover_info")
        val coverInfo: URLInfoBean,
        @SerializedName("artist")
        val artist: ArtistBean
)
