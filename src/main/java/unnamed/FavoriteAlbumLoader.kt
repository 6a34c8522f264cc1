/*
 * Loads one page of favorite albums from the server and converts it into an album resource paired
 * with the caller's page parameter. mapResult runs the base store's execute, which reaches
 * getting; getting calls the API client and maps the raw response into albums plus a string.
 * mapResult then writes that string back into the parameter as the next pivot. cancel also
 * releases the API client.
 */
package unnamed

import android.util.Pair
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class FavoriteAlbumLoader(
        private val favoriteAPIClient: FavoriteApiClient,
        private val favoriteAlbumMapper: FavoriteAlbumMapper) : AbstractServerDataStore<Pair<Resource<Album>, String>>(),
        ReadSource<Resource<Album>, FavoriteAlbumPageParam> {

    override fun cancel() {
        super.cancel()
        favoriteAPIClient.release()
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): Pair<Resource<Album>, String> {
        // The first argument must be a FavoriteAlbumPageParam, or the cast throws.
        val key = args[0] as FavoriteAlbumPageParam

        val response = favoriteAPIClient.getFavoriteSongs(key.sessionIdValue, key.key, key.loadSize, 1)
        return favoriteAlbumMapper.toFavoriteAlbums(response!!)
    }

    @Throws(APIException::class)
    override fun mapResult(param: FavoriteAlbumPageParam?): Pair<Resource<Album>, FavoriteAlbumPageParam> {
        val result: Pair<Resource<Album>, String>? = execute(param) as Pair<Resource<Album>, String>?

        return if (result != null) {
            if (param == null) {
                // A null parameter still pays for the fetch, but the caller gets an empty album
                // and a new empty parameter.
                return Pair(Resource(Album.newInstance()), FavoriteAlbumPageParam.EMPTY.newInstance())
            } else {
                param.pivot = result.second
                // A null or empty pivot turns placeholders off, which marks the end of paging.
                param.placeholdersEnabled = !result.second.isNullOrEmpty()
                Pair(result.first, param)
            }
        } else {
            throw APIException("FavoriteAlbum is null", -107)
        }
    }

}
