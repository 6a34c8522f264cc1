/*
 * Fetches album search results from the search API and converts the response into a SearchDataSet
 * through channelMapper. cancel stops both the base store and any request in progress on the API
 * client.
 */
package com.lanretix.android.UtaPass.data.repository.search

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class SearchStreamAlbumServerDataStore(
    val searchAPIClient: SearchAPIClient,
    val channelMapper: ChannelMapper
) : AbstractServerDataStore<SearchStreamAlbumRepository.SearchDataSet>() {

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): SearchStreamAlbumRepository.SearchDataSet {
        // Arguments are read in the order sid, query, queryFrom, the same order the repository
        // passes them to getData.
        val sid = args[0] as String
        val query = args[1] as String
        val queryFrom = args[2] as String

        searchAPIClient.searchAlbums(sid, query, queryFrom).let {
            return channelMapper.toSearchAlbumsDataSet(it)
        }
    }

    override fun cancel() {
        // The base store is cancelled first, then the API client.
        super.cancel()
        searchAPIClient.cancel()
    }

}
