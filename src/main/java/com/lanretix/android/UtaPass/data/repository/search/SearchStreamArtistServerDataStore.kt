/*
 * Fetches artist search results from the server: getting passes sid, query and queryFrom through
 * the search API client and maps the response with the channel mapper, while cancel stops both the
 * base store and the client.
 */
package com.lanretix.android.UtaPass.data.repository.search

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class SearchStreamArtistServerDataStore(
    val searchAPIClient: SearchAPIClient,
    val channelMapper: ChannelMapper) : AbstractServerDataStore<SearchStreamArtistRepository.SearchDataSet>() {

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): SearchStreamArtistRepository.SearchDataSet {
        // Arguments must come in the order sid, query, queryFrom; a missing or non-String entry
        // fails at these casts.
        val sid = args[0] as String
        val query = args[1] as String
        val queryFrom = args[2] as String

        val artists = searchAPIClient.searchArtists(sid, query, queryFrom)
        return channelMapper.toSearchArtistDataSet(artists)
    }

    override fun cancel() {
        super.cancel()
        searchAPIClient.cancel()
    }
}
