/*
 * Gson maps one page of podcast search results: the result items plus their paging details.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastSearchResultItemsWithPageEntity(
    @SerializedName("items") var items: MutableList<PodcastSearchResultEntity>,
    @SerializedName("paging") var paging: PodcastSearchResultPagingEntity
)
