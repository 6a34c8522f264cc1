/*
 * Gson-mapped featured podcast section with nullable fields that converts itself, with its items,
 * into the app's PodcastFeaturedInfo model.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.podcast.PodcastFeaturedInfo

open class PodcastFeaturedEntity {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("items")
    var items: List<PodcastFeaturedItemEntity>? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("type")
    var type: String? = null

    /**
     * Passes id in two argument positions and the fixed tag "feature". Each item is converted
     * using this section's type, and a null items list yields an empty mutable list.
     */
    fun toPodcastFeaturedInfo(): PodcastFeaturedInfo {
        return PodcastFeaturedInfo(
            id,
            name,
            type,
            id,
            "feature",
            items?.map {
                it.toPodcastFeaturedItemInfo(type)
            }?.toMutableList<Any>() ?: mutableListOf(),
            false
        )
    }
}
