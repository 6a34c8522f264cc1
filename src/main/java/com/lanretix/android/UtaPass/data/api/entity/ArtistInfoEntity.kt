package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Written for the missing ArtistInfoEntity (from its callers, ArtistPageAPIClient.checkArtists and
 * ArtistPageInfoMapper.toStreamArtist): the artists answered for a list of artist ids. Fields
 * default to null, so a response lacking any of them still parses.
 */
data class ArtistInfoEntity(@SerializedName(value = "data") val data: DataBean? = null) {

    data class DataBean(@SerializedName(value = "artists") val artistEntity: List<ArtistBean>? = null)

    data class ArtistBean(
        @SerializedName(value = "id") val id: String? = null,
        @SerializedName(value = "name") val name: String? = null,
        @SerializedName(value = "avatar") val avatar: AvatarBean? = null
    )

    data class AvatarBean(
        @SerializedName(value = "url") val url: String? = null,
        @SerializedName(value = "url_template") val urlTemplate: String? = null
    )
}
