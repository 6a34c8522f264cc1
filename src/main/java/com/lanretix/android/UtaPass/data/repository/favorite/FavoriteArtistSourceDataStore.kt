/*
 * Fetches one page of favorite artists from FavoriteAPIClient and maps it into a page plus the
 * next pivot string. getPage passes the parameter to the base getData, then writes the returned
 * pivot and hasNext back into that same parameter object and returns it with the page. cancel
 * stops both the base store and the client request.
 */
package com.lanretix.android.UtaPass.data.repository.favorite

import android.util.Pair
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.favorite.FavoriteAPIClient
import com.lanretix.android.UtaPass.data.mapper.FavoriteArtistMapper
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.repository.base.page.Page
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.SourcePageDataStore
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

/**
 * An implementation to provide Favorite Artists data from API
 * It will be invoked from repository
 * @param favoriteAPIClient: API client to provoke
 * @param favoriteArtistMapper: To map the entity to related model
 */
class FavoriteArtistSourceDataStore(
    private val favoriteAPIClient: FavoriteAPIClient,
    private val favoriteArtistMapper: FavoriteArtistMapper
) : AbstractServerDataStore<Pair<Page<StreamArtist>, String?>>(),
    SourcePageDataStore<Page<StreamArtist>, FavoriteArtistPageParam> {

    /**
     * Cancel ongoing request
     */
    override fun cancel() {
        super.cancel()
        favoriteAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun getPage(param: FavoriteArtistPageParam?): Pair<Page<StreamArtist>, FavoriteArtistPageParam> {
        // A null result is reported as an APIException rather than returned as a null page.
        val result = getData(param)
            ?: throw APIException("FavoriteArtist is null", APIException.ErrorCodes.UNKNOWN_ERROR)
        if (param == null) {
            return Pair(Page(StreamArtist.emptyObject), FavoriteArtistPageParam.emptyObject)
        }
        // The parameter is updated in place: a next pivot of null or "" sets hasNext false, while
        // any other pivot, for example "p2", keeps paging.
        param.pivot = result.second
        param.hasNext = !result.second.isNullOrEmpty()
        return Pair(result.first, param)
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): Pair<Page<StreamArtist>, String?> {
        val param = args[0] as FavoriteArtistPageParam
        val entity = favoriteAPIClient.browseFavoriteArtists(
            param.sid,
            param.pivot,
            param.pageSize,
            1
        )
        // A null entity from the client throws NullPointerException here, not APIException.
        return favoriteArtistMapper.toPageParams(entity!!)
    }
}
