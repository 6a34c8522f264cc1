/*
 * Gson wrapper holding saved podcast episode collections under the "data" key; the list may be
 * null.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastEpisodesSavedEntity(
    @SerializedName("data")
    var data: List<PodcastEpisodeCollectionEntity>?
)
