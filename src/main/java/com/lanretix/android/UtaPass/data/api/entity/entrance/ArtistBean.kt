/*
 * Gson maps an artist JSON object onto ArtistBean, nesting avatar as a URLInfoBean and reading
 * is_various_artists as a Boolean.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.api.entity.URLInfoBean

data class ArtistBean(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("avatar")
        val avatar: URLInfoBean,
        @SerializedName("is_various_artists")
        val isVariousArtists: Boolean
)
