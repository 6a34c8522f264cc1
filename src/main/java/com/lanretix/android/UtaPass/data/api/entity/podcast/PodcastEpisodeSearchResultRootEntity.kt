/*
 * Gson root of an episode search response, whose "data" key holds the episodes wrapper.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastEpisodeSearchResultRootEntity(
    @SerializedName("data")
    var data: PodcastEpisodeSearchResultDataEntity
)
