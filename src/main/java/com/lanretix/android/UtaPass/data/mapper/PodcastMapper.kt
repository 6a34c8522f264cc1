/*
 * Builds podcast search result models for channels and episodes, either from raw search response
 * entities or from already mapped PodcastChannelInfo and PodcastEpisodeInfo objects. The two data
 * set builders walk the nullable response chain, fall back to an empty list when any link is null,
 * and map each item through the private entity overloads. The public info overloads are also used
 * by SearchTopResultMapper to give top results the same shape.
 */
package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelSearchResultRootEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeSearchResultRootEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastSearchResultEntity
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastChannelResultInfo
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastEpisodeResultInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastChannelRepository
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastEpisodeRepository

class PodcastMapper {

    /**
     * Channel and episode results share one raw entity type, so the two private builders differ
     * only in the result class they produce; a missing id, title, subtitle or image becomes an
     * empty string rather than null.
     */
    private fun toSearchPodcastChannelResultInfo(entity: PodcastSearchResultEntity): SearchStreamPodcastChannelResultInfo {
        return SearchStreamPodcastChannelResultInfo(
            id = entity.id.orEmpty(),
            title = entity.title.orEmpty(),
            subtitle = entity.subtitle.orEmpty(),
            image = entity.image.orEmpty()
        )
    }

    private fun toSearchPodcastEpisodeResultInfo(entity: PodcastSearchResultEntity): SearchStreamPodcastEpisodeResultInfo {
        return SearchStreamPodcastEpisodeResultInfo(
            id = entity.id.orEmpty(),
            title = entity.title.orEmpty(),
            subtitle = entity.subtitle.orEmpty(),
            image = entity.image.orEmpty()
        )
    }

    fun toSearchPodcastChannelDataSet(entity: PodcastChannelSearchResultRootEntity?): SearchStreamPodcastChannelRepository.SearchDataSet {
        // A null entity, data, channels or items collapses to an empty list, so the data set comes
        // back empty instead of the call failing.
        val result = entity?.data?.channels?.items ?: arrayListOf()

        val dataList = result.map { item ->
            this.toSearchPodcastChannelResultInfo(item)
        }
        return SearchStreamPodcastChannelRepository.SearchDataSet(dataList)
    }

    fun toSearchPodcastEpisodeDataSet(entity: PodcastEpisodeSearchResultRootEntity?): SearchStreamPodcastEpisodeRepository.SearchDataSet {
        val result = entity?.data?.episodes?.items ?: arrayListOf()

        val dataList = result.map { item ->
            this.toSearchPodcastEpisodeResultInfo(item)
        }
        return SearchStreamPodcastEpisodeRepository.SearchDataSet(dataList)
    }

    /**
     * Unlike the raw-entity path, id and title are taken as they are; the subtitle is the author's
     * name, or an empty string when the author or its name is null.
     */
    fun toSearchPodcastChannelResultInfo(podcastChannelInfo: PodcastChannelInfo): SearchStreamPodcastChannelResultInfo {
        return SearchStreamPodcastChannelResultInfo(
            id = podcastChannelInfo.id,
            title = podcastChannelInfo.displayTitle,
            subtitle = podcastChannelInfo.author?.name.orEmpty(),
            image = podcastChannelInfo.image.orEmpty()
        )
    }

    /**
     * For an episode the subtitle is the display title of the channel it belongs to.
     */
    fun toSearchPodcastEpisodeResultInfo(podcastEpisodeInfo: PodcastEpisodeInfo): SearchStreamPodcastEpisodeResultInfo {
        return SearchStreamPodcastEpisodeResultInfo(
            id = podcastEpisodeInfo.id,
            title = podcastEpisodeInfo.displayTitle,
            subtitle = podcastEpisodeInfo.channel.displayTitle,
            image = podcastEpisodeInfo.image.orEmpty()
        )
    }
}
