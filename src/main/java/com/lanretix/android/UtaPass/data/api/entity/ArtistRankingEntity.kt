package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.api.entity.entrance.StreamArtistBean

/**
 * Written for the missing ArtistRankingEntity (from its callers, ArtistRankingAPIClient and
 * ArtistRankingServerDataStore): one page of the artist ranking. Fields default to null, so a
 * response lacking them maps to an empty list.
 */
data class ArtistRankingEntity(@SerializedName(value = "data") val data: DataBean? = null) {

    data class DataBean(@SerializedName(value = "artists") val artistsBean: List<StreamArtistBean>? = null)
}
