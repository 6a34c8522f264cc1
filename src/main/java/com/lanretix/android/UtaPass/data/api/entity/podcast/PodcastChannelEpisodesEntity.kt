/*
 * Holds one page of a channel's episodes with its paging block and maps it to domain episode infos
 * plus the offset cursor.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelEpisodesWithOffset
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo

data class PodcastChannelEpisodesEntity(
    @SerializedName("data")
    var data: List<PodcastEpisodeEntity>?,
    @SerializedName("paging")
    var paging: PodcastPagingEntity?
) {
    fun toPodcastChannelEpisodesWithOffset(): PodcastChannelEpisodesWithOffset {
        // Missing paging gives an empty offset, and a null data list gives an empty episode list;
        // otherwise response order is kept.
        val offset = paging?.offset ?: ""
        val episodes = mutableListOf<PodcastEpisodeInfo>()
        data?.forEach {
            episodes.add(it.toPodcastEpisodeInfo())
        }
        return PodcastChannelEpisodesWithOffset(
            offset = offset,
            list = episodes
        )
    }
}
