/*
 * Fetches one page of a user's favorite albums from the API for the paged repository. getPage
 * hands its param to the inherited getData; getting reads that param, calls the API with its sid,
 * pivot and page size, and maps the reply into a page plus the next pivot. getPage then writes the
 * pivot and a hasNext flag back into the same param object and returns that object with the page,
 * so the caller's param is changed in place.
 */
package com.lanretix.android.UtaPass.data.repository.favorite

import android.util.Pair

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.favorite.FavoriteAPIClient
import com.lanretix.android.UtaPass.data.mapper.FavoriteAlbumsMapper
import com.lanretix.android.UtaPass.data.model.StreamAlbum
import com.lanretix.android.UtaPass.data.repository.base.page.Page
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.SourcePageDataStore
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class FavoriteAlbumSourceDataStore(
    private val favoriteAPIClient: FavoriteAPIClient,
    private val favoriteAlbumMapper: FavoriteAlbumsMapper
) : AbstractServerDataStore<Pair<Page<StreamAlbum>, String?>>(),
    SourcePageDataStore<Page<StreamAlbum>, FavoriteAlbumPageParam> {
    override fun getPage(param: FavoriteAlbumPageParam?): Pair<Page<StreamAlbum>, FavoriteAlbumPageParam> {
        // A null response becomes an APIException with the unknown-error code.
        val response = getData(param)
            ?: throw APIException("FavoriteAlbum is null", APIException.ErrorCodes.UNKNOWN_ERROR)
        if (param == null) {
            // A null param gives an empty album page paired with the empty placeholder param.
            return Pair(Page(StreamAlbum.emptyObject), FavoriteAlbumPageParam.emptyObject)
        }
        param.pivot = response.second
        // A null or empty next pivot ends paging, e.g. pivot "" gives hasNext false, while any
        // other value gives true.
        param.hasNext = !(response.second.isNullOrEmpty())
        return Pair(response.first, param)
    }

    override fun getting(vararg params: Any): Pair<Page<StreamAlbum>, String?>? {
        // params[0] must be a FavoriteAlbumPageParam; anything else throws ClassCastException.
        val pageParam = params[0] as FavoriteAlbumPageParam
        val entity = favoriteAPIClient.browseFavoriteAlbums(
            pageParam.sid,
            pageParam.pivot,
            pageParam.pageSize,
            1
        )
        // A null reply from the client returns null without calling the mapper.
        return entity?.let { favoriteAlbumMapper.toPageParams(it) }
    }

    override fun cancel() {
        super.cancel()
        favoriteAPIClient.cancel()
    }
}
