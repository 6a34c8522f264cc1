/*
 * Reads favorite artists one page at a time. read runs the base store's task with the paging
 * params. getting calls the client with sid, userId, offset and a fixed last argument of 1, then
 * maps the response into a resource and a next-page token. read writes that token back into the
 * same params object.
 */
package unnamed

import android.util.Pair
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.mapper.FavoriteArtistMapper
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class FavoriteArtistPageTask(
    val favoriteAPIClient: FavoriteApiClient,
    val favoriteArtistMapper: FavoriteArtistMapper
) : AbstractServerDataStore<Pair<Resource<Artist>, String>>(), ReadSource<Resource<Artist>, PageParams2> {

    override fun cancel() {
        super.cancel()
        favoriteAPIClient.cancel()
    }

    override fun read(t: PageParams2?): Pair<Resource<Artist>, PageParams2> {
        // The null-result check runs before the null-params check, so a null runTask result throws
        // APIException with code -107 even when t is null.
        val page = runTask(t) ?: throw APIException("FavoriteArtist is null", -107)
        if (t == null) return Pair(Resource(Artist.Empty), PageParams2.Empty)
        // t is mutated in place. hasMore is true only for a non-null, non-empty token; for
        // example, "" gives false.
        t.nextPage = page.second
        t.hasMore = !page.second.isNullOrEmpty()
        return Pair(page.first, t)
    }

    override fun getting(vararg args: Any?): Pair<Resource<Artist>, String> {
        // args[0] must be PageParams2, and the !! throws if the client returns null.
        val params = args[0] as PageParams2
        return favoriteArtistMapper.toPage(
            favoriteAPIClient.getFavoriteArtists(params.sid, params.userId, params.offset, 1)!!
        )
    }
}
