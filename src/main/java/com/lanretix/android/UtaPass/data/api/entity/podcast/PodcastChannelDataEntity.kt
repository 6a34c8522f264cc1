/*
 * Gson wrapper holding a mutable "data" list of podcast channel entities.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastChannelDataEntity(
    @SerializedName("data")
    var data: MutableList<PodcastChannelEntity>?
)
