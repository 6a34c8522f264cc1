/*
 * Holds one featured podcast section as Gson maps it from JSON, exposing its shared fields through
 * PodcastBaseCategoryInfo so other code can treat it like other category types.
 */
package com.lanretix.android.UtaPass.data.model.podcast

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Items are typed as Any, so each element must be cast before use.
 */
data class PodcastFeaturedInfo (
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    override var name: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("category")
    override var category: String?,
    @SerializedName("categoryName")
    override var categoryName: String?,
    @SerializedName("items")
    override var items: List<Any>?,
    override var hasMore: Boolean = true
) : Serializable,
    PodcastBaseCategoryInfo
