/*
 * Fetches top search results for a sid, query and query source from the search API client, and
 * maps the response into a SearchDataSet.
 */
package com.lanretix.android.UtaPass.data.repository.search

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient
import com.lanretix.android.UtaPass.data.mapper.SearchTopResultMapper
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamTopResultRepository.SearchDataSet

class SearchStreamTopResultServerDataStore(private val searchAPIClient: SearchAPIClient,
    private val mapper: SearchTopResultMapper
) : AbstractServerDataStore<SearchDataSet>() {

    /**
     * Cancels both the base store and the in-flight client request.
     */
    override fun cancel() {
        super.cancel()
        searchAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): SearchDataSet {
        val sid = args[0] as String
        val query = args[1] as String
        val querySource = args[2] as String
        val searchTopResultEntity = searchAPIClient.searchTopResults(sid, query, querySource)
        val searchTopResultList = mapper.toSearchTopResultInfoList(searchTopResultEntity!!)
        return SearchDataSet(searchTopResultList)
    }
}
