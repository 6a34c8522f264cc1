/*
 * Gson fills the offset and limit of a search page; either missing field keeps 0.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastSearchResultPagingEntity(
    @SerializedName("offset") var offset: Int = 0,
    @SerializedName("limit") var limit: Int = 0
)
