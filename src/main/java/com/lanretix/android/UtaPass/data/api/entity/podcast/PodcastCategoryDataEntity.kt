/*
 * Gson wrapper holding the "data" array of podcast category entities.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastCategoryDataEntity(
    @SerializedName(value = "data")
    var data: List<PodcastCategoryEntity>?
)
