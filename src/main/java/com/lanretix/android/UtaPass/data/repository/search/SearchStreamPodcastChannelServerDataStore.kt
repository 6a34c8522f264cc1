/*
 * Runs a podcast channel search and maps it into the repository's data set, blocking the calling
 * thread on the API client's flows and taking only the first emission of each. When the first page
 * holds exactly 50 items, one more page is requested and appended.
 */
package com.lanretix.android.UtaPass.data.repository.search

import com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClient
import com.lanretix.android.UtaPass.data.mapper.PodcastMapper
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class SearchStreamPodcastChannelServerDataStore(
    private val podcastApiClient: PodcastApiClient,
    private val podcastMapper: PodcastMapper) : AbstractServerDataStore<SearchStreamPodcastChannelRepository.SearchDataSet>() {

    override fun getting(vararg args: Any?): SearchStreamPodcastChannelRepository.SearchDataSet {
        // Only the query argument is used; the sid at index zero is ignored.
        val query = args[1] as String
        val limit = 50

        return runBlocking {
            var channelData = podcastApiClient.searchPodcastChannel(query).first()
            channelData?.data?.channels?.run {
                // A full first page may have more results; fetch the next page and merge it in
                if (items.size == limit) {
                    podcastApiClient.searchPodcastChannel(query = query, offset = paging.offset)
                        .first()?.data?.channels?.run {
                            channelData?.data?.channels?.items?.addAll(items)
                            // For example, 50 items plus 30 on the next page give 80 items, and
                            // paging then reflects the second response.
                            channelData?.data?.channels?.paging = paging
                        }
                }
            }
            podcastMapper.toSearchPodcastChannelDataSet(channelData)
        }
    }

    override fun cancel() {
        super.cancel()
        podcastApiClient.cancel()
    }
}
