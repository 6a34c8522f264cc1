/*
 * Wraps the onboarding endpoints: each method checks the sid, builds query parameters with
 * URLQuery, passes the call built by OnBoardAPI to APICaller and returns the response body. Most
 * methods run the request at once on the calling thread, but the best-playlist method returns a
 * Flow that runs it only when collected.
 */
package com.lanretix.android.UtaPass.data.api.onboard

import com.lanretix.android.UtaPass.data.api.OnBoardAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.FavoriteMixEntity
import com.lanretix.android.UtaPass.data.api.entity.OnBoardArtistEntity
import com.lanretix.android.UtaPass.data.api.entity.OnBoardBestPlaylistEntity
import com.lanretix.android.UtaPass.data.api.extension.checkIsValidParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class OnBoardAPIClient(
    val api: APICaller,
    private val onBoardAPI: OnBoardAPI,
    private val urlQuery: URLQuery
) : RetrofitAPIClient(api) {


    @Throws(APIException::class)
    fun getFavoriteMix(sid: String): FavoriteMixEntity? {
        sid.checkIsValidParameters()
        // The safe call makes a null result from execute come back as null rather than throwing;
        // the same artist parameters also serve the artist and skip requests.
        return apiCaller.execute(onBoardAPI.getFavoriteMix(urlQuery.createOnBoardArtistParams(sid)))?.body()
    }


    @Throws(APIException::class)
    fun getOnBoardArtist(sid: String): OnBoardArtistEntity? {
        sid.checkIsValidParameters()
        return apiCaller.execute(onBoardAPI.getOnBoardArtist(urlQuery.createOnBoardArtistParams(sid)))?.body()
    }


    @Throws(APIException::class)
    fun getOnBoardBestPlaylist(
        sid: String,
        idList: List<String>,
        artistListPage: Int = 3,
    ): Flow<OnBoardBestPlaylistEntity> {
        sid.checkIsValidParameters()
        // The sid check and the building of the call happen when this method is called, but
        // execute runs only inside the collector, and a null body there fails with
        // NullPointerException instead of emitting.
        return flowOf(
            onBoardAPI.getOnBoardBestPlaylist(
                urlQuery.createOnBoardBestPlaylistParams(
                    sid,
                    idList,
                    artistListPage
                )
            )
        )
            .map { apiCaller.execute(it) }
            .catch {
                throw it
            }
            .map { it.body()!! }
    }

    @Throws(APIException::class)
    fun setOnBoardSelectArtist(
        sid: String,
        idList: List<String>
    ): Unit? {
        sid.checkIsValidParameters()
        // Success carries no data, so a Unit body means it worked and null means execute gave no
        // response.
        return apiCaller.execute(
            onBoardAPI.setOnBoardSelectArtist(
                urlQuery.createOnBoardSelectArtistParams(
                    sid,
                    idList
                )
            )
        )?.body()
    }

    @Throws(APIException::class)
    fun skipOnBoardArtist(sid: String): Unit? {
        sid.checkIsValidParameters()
        return apiCaller.execute(onBoardAPI.skipOnBoardArtist(urlQuery.createOnBoardArtistParams(sid)))?.body()
    }
}
