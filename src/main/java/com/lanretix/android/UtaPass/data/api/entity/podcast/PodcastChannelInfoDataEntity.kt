/*
 * Gson wrapper whose "data" field is a single channel, not a list.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastChannelInfoDataEntity(
    @SerializedName(value = "data")
    var data: PodcastChannelEntity?
)
