/*
 * Gson wrapper for featured podcast sections plus their paging info; both fields may be null.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastFeaturedDataEntity(
    @SerializedName("data")
    var data: List<PodcastFeaturedEntity>?,
    @SerializedName("paging")
    var paging: PodcastPagingEntity?
)
