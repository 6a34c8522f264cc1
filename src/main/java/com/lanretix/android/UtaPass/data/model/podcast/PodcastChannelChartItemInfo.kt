package com.lanretix.android.UtaPass.data.model.podcast

import java.io.Serializable

/**
 * Written for the missing PodcastChannelChartItemInfo (from its one caller,
 * PodcastChannelEntity.toPodcastChannelChartItemInfo): a channel as a chart item, without
 * categories, image info, follow state or follower count.
 */
data class PodcastChannelChartItemInfo(
    val id: String,
    val title: String,
    val authorInfo: PodcastAuthorInfo,
    val description: String?,
    val image: String?,
    val url: String?
) : Serializable
