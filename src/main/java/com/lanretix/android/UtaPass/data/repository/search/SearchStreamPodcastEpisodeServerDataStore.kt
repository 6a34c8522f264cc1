/*
 * Fetches podcast-episode search results from the API client, blocking the caller until the first
 * value of each flow arrives. A full first page of 50 items triggers one more request from the
 * returned offset, and its items are appended to the first page. The result is then mapped into a
 * SearchDataSet. cancel also cancels the API client.
 */
package com.lanretix.android.UtaPass.data.repository.search

import com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClient
import com.lanretix.android.UtaPass.data.mapper.PodcastMapper
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastEpisodeRepository.SearchDataSet

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class SearchStreamPodcastEpisodeServerDataStore(
    private val podcastApiClient: PodcastApiClient,
    private val podcastMapper: PodcastMapper
) : AbstractServerDataStore<SearchDataSet>() {

    override fun cancel() {
        super.cancel()
        podcastApiClient.cancel()
    }

    override fun getting(vararg args: Any?): SearchDataSet {
        // Only the second argument is read, as the query. The other positional arguments are not
        // used here.
        val query = args[1] as String
        // runBlocking ties up the calling thread for the whole request, so this must not run on
        // the main thread.
        return runBlocking {
            var searchPodcastEpisodeEntity = podcastApiClient.searchPodcastEpisode(query).first()
            if (searchPodcastEpisodeEntity != null) {
                val episodes = searchPodcastEpisodeEntity.data.episodes
                val offset = searchPodcastEpisodeEntity.data.episodes.paging.offset
                // A full first page means more episodes may follow; fetch the next page from the returned offset
                if (episodes.items.size == 50) {
                    val searchEpisodesPaginate =
                        podcastApiClient.searchPodcastEpisode(query, offset = offset).first()
                    if (searchEpisodesPaginate != null) {
                        // After the merge, paging reflects the second page. At most two requests
                        // are made, so a 50-item second page still ends the fetch with 100 items.
                        searchPodcastEpisodeEntity.data.episodes.items.addAll(searchEpisodesPaginate.data.episodes.items)
                        searchPodcastEpisodeEntity.data.episodes.paging = searchEpisodesPaginate.data.episodes.paging
                    }
                }
            }
            // If the first emission is null, that null is passed straight to the mapper.
            podcastMapper.toSearchPodcastEpisodeDataSet(searchPodcastEpisodeEntity)
        }
    }
}
