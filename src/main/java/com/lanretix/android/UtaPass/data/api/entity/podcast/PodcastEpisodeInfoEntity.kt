/*
 * Gson wrapper for a single-episode response whose "data" key holds one episode.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class PodcastEpisodeInfoEntity(
    @SerializedName("data")
    var data: PodcastEpisodeEntity
)
