/*
 * Deserializes one page of podcast channels together with its paging block, then converts it into
 * a domain list of channel infos plus the offset cursor.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelsWithOffset

data class PodcastChannelDataWithPageEntity(
    @SerializedName("data")
    var data: MutableList<PodcastChannelEntity>?,
    @SerializedName("paging")
    var paging: PodcastPagingEntity?
) {
    fun toPodcastChannelsWithOffset(): PodcastChannelsWithOffset {
        // A missing paging block gives an empty offset string, and a null data list gives an empty
        // channel list; otherwise response order is kept.
        val offset = paging?.offset ?: ""
        val podcastChannelInfoList = mutableListOf<PodcastChannelInfo>()
        data?.forEach {
            podcastChannelInfoList.add(it.toPodcastChannelInfo())
        }
        return PodcastChannelsWithOffset(
            offset = offset,
            list = podcastChannelInfoList
        )
    }
}
