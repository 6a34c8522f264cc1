/*
 * Gson wrapper for a "data" array of episodes, where the list itself may be null.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastEpisodeDataEntity(
    @SerializedName("data")
    var data: List<PodcastEpisodeEntity>?
)
