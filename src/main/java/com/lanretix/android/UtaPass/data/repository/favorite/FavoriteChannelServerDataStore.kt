/*
 * Backs the server-side hooks of AbstractServerDataStore with the favorite API client. Liking and
 * unliking send only the first channel of the given detail. Each returns that same detail on
 * success, or null when the client reports failure. Browsing passes the paging arguments through
 * and maps the client's response into a FavoriteDetail.
 */
package com.lanretix.android.UtaPass.data.repository.favorite

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.favorite.FavoriteAPIClient
import com.lanretix.android.UtaPass.data.mapper.FavoriteMapper
import com.lanretix.android.UtaPass.data.model.stream.FavoriteDetail
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class FavoriteChannelServerDataStore(private var favoriteAPIClient: FavoriteAPIClient, private val favoriteMapper: FavoriteMapper) : AbstractServerDataStore<FavoriteDetail>() {

    @Throws(APIException::class)
    override fun adding(data: FavoriteDetail, vararg args: Any?): FavoriteDetail? {
        // The token is read as a nullable String from args[0], and an empty channel list fails at
        // index 0 before any request is sent.
        val authToken = args[0] as String?
        return if (favoriteAPIClient.likePlaylist(authToken, data.channels[0].id)) {
            data
        } else {
            null
        }
    }

    /**
     * Args are auth token, page token, page number and page size, in that order; the first two may
     * be null.
     */
    @Throws(APIException::class)
    override fun getting(vararg args: Any?): FavoriteDetail {
        val authToken = args[0] as String?
        val cursorPageToken = args[1] as String?
        val currentPageNum = args[2] as Int
        val currentPageSize = args[3] as Int

        return favoriteMapper.toFavoriteDetail(
            favoriteAPIClient.browseFavoritePlaylists(
                authToken,
                cursorPageToken,
                currentPageNum,
                currentPageSize
            )
        )
    }

    @Throws(APIException::class)
    override fun removing(data: FavoriteDetail, vararg args: Any?): FavoriteDetail? {
        val authToken = args[0] as String?
        return if (favoriteAPIClient.unlikePlaylist(authToken, data.channels[0].id)) {
            data
        } else {
            null
        }
    }

    /**
     * Cancels the base store's work and also cancels the API client.
     */
    override fun cancel() {
        super.cancel()
        favoriteAPIClient.cancel()
    }
}
