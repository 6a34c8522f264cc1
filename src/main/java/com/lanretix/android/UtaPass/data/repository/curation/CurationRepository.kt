/*
 * Declares how a page of curation playlists is fetched by id; calls through this interface default
 * to an empty cursor, 30 items and sort value 1.
 */
package com.lanretix.android.UtaPass.data.repository.curation

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.CurationPlaylistInfo

interface CurationRepository {
    @Throws(APIException::class)
    fun getCurationPlaylists(
        id: Int,
        nextCursor: String = "",
        limit: Int = DEFAULT_LIMIT,
        sortBy: Int = 1
    ): CurationPlaylistInfo?

    companion object {
        const val DEFAULT_LIMIT = 30
    }
}
