/*
 * Serves curation playlists by forwarding each request unchanged to the server data store.
 */
package com.lanretix.android.UtaPass.data.repository.curation

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.CurationPlaylistInfo

class CurationRepositoryImpl(private val curationServerDataSource: CurationServerDataStore) :
    CurationRepository {
    @Throws(APIException::class)
    override fun getCurationPlaylists(
        id: Int,
        nextCursor: String,
        limit: Int,
        page: Int
    ): CurationPlaylistInfo? {
        // All four arguments are passed positionally, so the interface's fourth value arrives as
        // the data store's page and the data store's own defaults never apply.
        return curationServerDataSource.fetchCurationPlaylists(id, nextCursor, limit, page)
    }
}
