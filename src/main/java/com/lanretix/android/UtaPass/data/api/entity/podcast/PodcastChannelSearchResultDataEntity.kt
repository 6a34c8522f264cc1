/*
 * Gson model that wraps a channel search's paged results under the "channels" key.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastChannelSearchResultDataEntity(
    @SerializedName("channels")
    var channels: PodcastSearchResultItemsWithPageEntity
)
