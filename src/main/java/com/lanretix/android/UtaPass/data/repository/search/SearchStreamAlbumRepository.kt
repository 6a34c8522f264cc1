/*
 * Declares the contract for album search: a policy-driven search returning albums, and reads of
 * the last stored query. SearchDataSet wraps the album list and counts as empty when that list is
 * empty.
 */
package com.lanretix.android.UtaPass.data.repository.search

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.StreamAlbum
import com.lanretix.android.UtaPass.data.repository.base.NewRepository

interface SearchStreamAlbumRepository : NewRepository<SearchStreamAlbumRepository.SearchDataSet> {
    /**
     * policy takes a GetPolicy value, and the result may be null when no matching data is held.
     */
    @Throws(APIException::class)
    fun getSearchResult(
        policy: Int,
        sid: String,
        query: String,
        queryFrom: String
    ): SearchDataSet?

    fun clear()

    fun isEmpty(): Boolean

    fun getQuery(): String?
    fun getQueryFrom(): String?

    data class SearchDataSet(
        var albums: List<StreamAlbum>
    ) {
        fun isEmpty(): Boolean = albums.isEmpty()
    }
}
