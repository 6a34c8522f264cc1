/*
 * Loads one page of favorite songs from the server and works out the parameter for the next page.
 * getPage passes its page parameter to the inherited getData, and getting takes that parameter
 * back out of its first argument. getting then calls the favorites API with the parameter's sid,
 * pivot and page size, and maps the response into a page plus a pivot string. getPage returns that
 * page together with a parameter that carries the returned pivot.
 */
package com.lanretix.android.UtaPass.data.repository.favorite

import android.util.Pair
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.favorite.FavoriteAPIClient
import com.lanretix.android.UtaPass.data.mapper.FavoriteMapper
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.base.page.Page
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.SourcePageDataStore
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class FavoriteSongSourceDataStore(
        private val favoriteAPIClient: FavoriteAPIClient,
        private val favoriteMapper: FavoriteMapper) :
        AbstractServerDataStore<Pair<Page<StreamAudio>, String>>(),
        SourcePageDataStore<Page<StreamAudio>, FavoriteSongPageParam> {

    override fun cancel() {
        super.cancel()
        favoriteAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any): Pair<Page<StreamAudio>, String> {
        val param = args[0] as FavoriteSongPageParam
        val favoriteSongsEntity = favoriteAPIClient.browseFavoriteSongs(param.sid, param.pivot, param.pageSize)
        return favoriteMapper.toPageParams(favoriteSongsEntity)
    }

    @Throws(APIException::class)
    override fun getPage(pageParam: FavoriteSongPageParam): Pair<Page<StreamAudio>, FavoriteSongPageParam> {
        // The page parameter must be the first argument here, because getting casts args[0] to
        // FavoriteSongPageParam.
        val favoriteSongPair = getData(pageParam)
        if (favoriteSongPair == null) throw APIException("favoriteSongPair is null", APIException.ErrorCodes.UNKNOWN_ERROR)
        val newPageParam = pageParam.copy()
        newPageParam.pivot = favoriteSongPair.second
        // A null or empty pivot ends paging. For example, pivot "p2" sets hasNext to true, while
        // "" or null sets it to false.
        newPageParam.hasNext = !newPageParam.pivot.isNullOrEmpty()
        return Pair(favoriteSongPair.first, newPageParam)
    }


}
