/*
 * Gson model pairing an episode id with its saved state, read from the "saved" key into
 * isCollected.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastEpisodeCollectionEntity(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("saved")
    var isCollected: Boolean? = false
)
