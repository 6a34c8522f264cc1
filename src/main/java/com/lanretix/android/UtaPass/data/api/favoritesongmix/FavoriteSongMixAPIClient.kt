/*
 * Fetches the favorite song mix list for a sid. The sid is validated first, then a Retrofit call
 * is built from URLQuery parameters and run through the inherited APICaller.
 */
package com.lanretix.android.UtaPass.data.api.favoritesongmix

import com.lanretix.android.UtaPass.data.api.FavoriteSongMixAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.FavoriteSongMixEntity
import com.lanretix.android.UtaPass.data.api.extension.checkIsValidParameters
import com.lanretix.android.UtaPass.data.model.FavoriteSongMixRefreshType

class FavoriteSongMixAPIClient(
    val api: APICaller,
    private val favoriteSongMixAPI: FavoriteSongMixAPI,
    private val urlQuery: URLQuery,
) : RetrofitAPIClient(api) {
    @Throws(APIException::class)
    fun getFavoriteSongMixList(sid: String, refresh: FavoriteSongMixRefreshType): FavoriteSongMixEntity? {
        // let on the Unit result only orders the request after validation, so an invalid sid
        // throws before any request is built.
        return sid.checkIsValidParameters().let {
            val get = favoriteSongMixAPI.getFavoriteSongMixList(urlQuery.createFavoriteSongMixGetParams(sid, refresh.value))
            // This return exits getFavoriteSongMixList itself, and a null response gives null.
            return apiCaller.execute(get)?.body()
        }
    }
}
