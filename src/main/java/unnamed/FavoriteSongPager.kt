/*
 * Loads one page of favourite songs: getting calls the API with the page param's type, cursor and
 * limit, then maps the result into a resource and cursor pair. read obtains that pair through
 * executeTask and returns the resource together with a copy of the key.
 */
package unnamed

import android.util.Pair
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongPageParam
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class FavoriteSongPager(
    private val favoriteAPIClient: FavoriteApiClient,
    private val favoriteMapper: FavoriteSongMapper
) : AbstractServerDataStore<Pair<Resource<StreamAudio>, String>>(),
    ReadSource<Resource<StreamAudio>, FavoriteSongPageParam> {

    override fun cancel() {
        super.cancel()
        // Also cancels the API client, so a request already in flight is stopped as well as the
        // base task.
        favoriteAPIClient.cancel()
    }

    override fun read(
        key: FavoriteSongPageParam
    ): Pair<Resource<StreamAudio>, FavoriteSongPageParam> {
        val favoriteSongPair = executeTask(key)
        // A null result becomes an APIException with code -107 instead of being returned.
        favoriteSongPair ?: throw APIException(
            "favoriteSongPair is null",
            -107
        )
        return Pair(
            favoriteSongPair.first,
            key.copy().apply {
                cursor = favoriteSongPair.second
                // For example, a returned cursor of "" or null gives hasNext false, while any
                // other cursor gives true.
                hasNext = !favoriteSongPair.second.isNullOrEmpty()
            }
        )
    }

    override fun getting(vararg params: Any): Pair<Resource<StreamAudio>, String> {
        val pageParam = params[0] as FavoriteSongPageParam
        return favoriteAPIClient.getFavoriteChannels(
            pageParam.type,
            pageParam.cursor,
            pageParam.limit
        ).let {
            favoriteMapper.toPageParams(it)
        }
    }
}
