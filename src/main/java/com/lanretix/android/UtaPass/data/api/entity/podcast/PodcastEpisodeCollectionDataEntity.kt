/*
 * Gson wrapper that maps a response's "data" array to episode collection entries.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastEpisodeCollectionDataEntity(
    @SerializedName("data")
    var data: List<PodcastEpisodeCollectionEntity>
)
