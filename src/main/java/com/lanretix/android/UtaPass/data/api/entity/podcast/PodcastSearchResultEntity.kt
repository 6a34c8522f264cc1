/*
 * Gson-mapped podcast search hit. Every parameter has a default, so Kotlin adds a no-arg
 * constructor and fields absent from the JSON keep their defaults.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastSearchResultEntity(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("subtitle")
    var subtitle: String = "",
    @SerializedName("image")
    var image: String = ""
)
