/*
 * Fetches one page of an artist's search results from the search API and maps the response into a
 * SearchArtist data set. cancel stops both the base store and the API client.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class SearchArtistLoader(val searchAPIClient: SearchAPIClient,
                         val channelMapper: PlaylistMapper): AbstractServerDataStore<SearchArtist.SearchDataSet>() {
    override fun cancel() {
        super.cancel()
        searchAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): SearchArtist.SearchDataSet {
        // args must hold artistId, offset and limit in that order, all as Strings; anything else
        // throws on the casts.
        val artistId = args[0] as String
        val offset = args[1] as String
        val limit = args[2] as String
        val response = searchAPIClient.searchArtist(artistId, offset, limit)
        return channelMapper.toSearchArtistDataSet(response)
    }
}
