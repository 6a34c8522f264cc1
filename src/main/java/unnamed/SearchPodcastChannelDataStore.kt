/*
 * Loads podcast channel search results from the API and maps them to a SearchDataSet, blocking the
 * calling thread while the flows are read. When the first page holds exactly 50 channels, one more
 * page is requested from that page's paging offset and merged in before mapping. cancel also
 * cancels the API client.
 */
package unnamed

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClient
import com.lanretix.android.UtaPass.data.mapper.PodcastMapper
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class SearchPodcastChannelDataStore(
    private val podcastApiClient: PodcastApiClient,
    private val podcastMapper: PodcastMapper
) : AbstractServerDataStore<SearchDataSet>() {
    override fun getting(vararg params: Any): SearchDataSet {
        // Only the second parameter is read, as the query, so fewer than two params throws.
        val query = params[1] as String

        return runBlocking {
            val response = podcastApiClient.search(query).firstOrNull()

            // When no response arrives, the mapper still receives the null.
            if (response == null) {
                podcastMapper.map(response)
            } else if (response.data.data.channels.size == 50) {
                // A full page may have more channels behind it; fetch the next page once
                val responseSub = podcastApiClient.search(
                    query,
                    offset = response.data.data.paging.offset
                ).firstOrNull()

                if (responseSub != null) {
                    response.data.data.channels.addAll(responseSub.data.data.channels)
                    response.data.data.paging = responseSub.data.data.paging
                }

                podcastMapper.map(response)
            } else {
                podcastMapper.map(response)
            }

        }
    }

    override fun cancel() {
        super.cancel()
        podcastApiClient.cancel()
    }
}
