/*
 * Describes one entry inside a featured section, mapped by Gson from JSON; id, action and type are
 * declared non-null, while title, subtitle and image may be missing.
 */
package com.lanretix.android.UtaPass.data.model.podcast

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PodcastFeaturedItemInfo (
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String?,
    @SerializedName("subtitle")
    var subtitle: String?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("action")
    var action: String,
    @SerializedName("type")
    var type: String
) : Serializable
