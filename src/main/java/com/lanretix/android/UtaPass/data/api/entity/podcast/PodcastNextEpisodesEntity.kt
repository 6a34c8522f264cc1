/*
 * Gson response listing upcoming podcast episodes, each mapped into a PodcastEpisodeInfo model.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo

data class PodcastNextEpisodesEntity(@SerializedName("data") val data: List<PodcastEpisodeEntity>) {
    /**
     * The result keeps the count and order of data.
     */
    fun toPodcastEpisodeInfos(): List<PodcastEpisodeInfo> {
        return data.map {
            it.toPodcastEpisodeInfo()
        }
    }
}
