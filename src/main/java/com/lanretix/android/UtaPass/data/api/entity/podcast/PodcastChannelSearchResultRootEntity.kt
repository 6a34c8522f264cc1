/*
 * Gson root of a channel search response, whose "data" key holds the channels wrapper.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastChannelSearchResultRootEntity(
    @SerializedName("data")
    var data: PodcastChannelSearchResultDataEntity
)
