/*
 * Defines podcast episode search: callers pass a get policy plus sid, query and queryFrom to get a
 * data set wrapping the episode list, and can read back or clear the query behind the held result.
 */
package com.lanretix.android.UtaPass.data.repository.search

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastEpisodeResultInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository

interface SearchStreamPodcastEpisodeRepository : NewRepository<SearchStreamPodcastEpisodeRepository.SearchDataSet>{
    data class SearchDataSet(var podcastEpisodes: List<SearchStreamPodcastEpisodeResultInfo>) {

        fun isEmpty(): Boolean{
            return podcastEpisodes.isEmpty()
        }
    }
    @Throws(APIException::class)
    fun getSearchResult(policy: Int, sid: String, query: String, queryFrom: String): SearchDataSet?

    fun getQuery(): String?

    fun getQueryFrom(): String?

    fun isEmpty(): Boolean

    fun clear()
}
