/*
 * Holds a podcast channel's fields as Gson fills them from the JSON keys named in SerializedName.
 * The class is Serializable and is nested inside each episode record.
 */
package com.lanretix.android.UtaPass.data.model.podcast

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.PodcastCategoryTag

class PodcastChannelInfo : Serializable {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("display_title")
    var displayTitle: String = ""

    @SerializedName("image_info")
    var imageInfo: Photo? = null

    @SerializedName("description")
    var description: String? = ""

    @SerializedName("image")
    var image: String? = ""

    @SerializedName("url")
    var url: String? = ""

    @SerializedName("categories")
    var categories: List<PodcastCategoryTag>? = null

    @SerializedName("author")
    var author: PodcastAuthorInfo? = null

    @SerializedName("isFollowed")
    var isFollowed: Boolean? = false

    /**
     * This stays -1 when the JSON omits totalFollowers.
     */
    @SerializedName("totalFollowers")
    var totalFollowers: Int = -1
}
