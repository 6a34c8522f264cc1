/*
 * Fetches curation playlists from the API client and turns the returned entity into the app's
 * model through the mapper.
 */
package com.lanretix.android.UtaPass.data.repository.curation

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.curation.CurationApiClient
import com.lanretix.android.UtaPass.data.api.entity.curation.CurationPlaylistEntity
import com.lanretix.android.UtaPass.data.mapper.CurationMapper
import com.lanretix.android.UtaPass.data.model.CurationPlaylistInfo

class CurationServerDataStore(
    private val curationApiClient: CurationApiClient,
    private val mapper: CurationMapper
) {
    @Throws(APIException::class)
    fun fetchCurationPlaylists(
        id: Int,
        nextCursor: String = "",
        limit: Int = 30,
        page: Int = 1
    ): CurationPlaylistInfo? {
        // The entity is declared nullable and goes to the mapper as is; the mapper's result, which
        // may be null, is what this method returns.
        val entity: CurationPlaylistEntity? =
            curationApiClient.fetchCurationPlaylists(id, nextCursor, limit, page)
        return mapper.toCurationPlaylistInfo(entity)
    }

}
