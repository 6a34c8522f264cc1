/*
 * Gson model that wraps an episode search's paged results under the "episodes" key.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastEpisodeSearchResultDataEntity(
    @SerializedName("episodes")
    var episodes: PodcastSearchResultItemsWithPageEntity
)
