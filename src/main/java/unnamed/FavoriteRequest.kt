/*
 * Server data store for favorite channels that uses FavoriteApiClient for all server calls. It
 * reads a page of favorite artists and maps it to FavoriteChannelData, and it adds or removes a
 * channel's favorite status. Arguments arrive as an untyped vararg array whose slots are fixed by
 * each method.
 */
package unnamed

import com.lanretix.android.UtaPass.data.mapper.FavoriteMapper
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class FavoriteRequest(favoriteAPIClient: FavoriteApiClient,
                      private val favoriteMapper: FavoriteMapper
) : AbstractServerDataStore<FavoriteChannelData>() {

    private var favoriteClient: FavoriteApiClient = favoriteAPIClient

    override fun cancel() {
        super.cancel()
        favoriteClient.cancelAll()
    }

    override fun getting(vararg params: Any?): FavoriteChannelData {
        // Expects params in the order auth token, locale, start index and item count; a non-Int in
        // slot 2 or 3 throws ClassCastException.
        val authToken = params[0] as String?
        val locale = params[1] as String?
        val startIndex = params[2] as Int
        val numOfItems = params[3] as Int
        val favoriteModucle = favoriteClient.getFavoriteArtists(authToken, locale, startIndex, numOfItems)
        return favoriteMapper.toFavoriteDetail(favoriteModucle)
    }

    override fun verifyFavorite(data : FavoriteChannelData,vararg params: Any?): FavoriteChannelData? {
        // Only the auth token in params[0] is read, and only the first channel of data is sent;
        // data comes back on success, null otherwise.
        val authToken = params[0] as String?
        val isFavorite =  favoriteClient.addFavoriteChannel(authToken, data.channels[0].channelId )
        if(isFavorite) return data
        return null
    }

    override fun verifyRemoval(data : FavoriteChannelData,vararg params: Any?): FavoriteChannelData? {
        val authToken = params[0] as String?
        val isRemoved = favoriteClient.removeFavoriteChannel(authToken, data.channels[0].channelId)
        if(isRemoved) return data
        return null
    }

}
