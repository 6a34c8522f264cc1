/*
 * Declares the contract for a top-result search repository: a data set wrapping a list of top
 * results, accessors for the last query and its source, and a policy-driven fetch that can throw
 * APIException.
 */
package com.lanretix.android.UtaPass.data.repository.search

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.stream.SearchTopResultInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository

interface SearchStreamTopResultRepository :
    NewRepository<SearchStreamTopResultRepository.SearchDataSet> {
    data class SearchDataSet(
        var topResults: List<SearchTopResultInfo>,
    ) {
        /**
         * This is true for a list with no elements. The list itself is non-null.
         */
        val isEmpty: Boolean
            get() = topResults.isEmpty()
    }

    fun getQuery(): String?

    fun getQueryFrom(): String?
    fun isEmpty(): Boolean

    /**
     * Implementations may throw an APIException from the fetch. A null return means no data set
     * was available.
     */
    @Throws(APIException::class)
    fun getSearchResult(
        getPolicy: Int,
        sid: String,
        query: String,
        from: String
    ): SearchDataSet?

    fun clear()
}
