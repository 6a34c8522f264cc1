/*
 * Reports the user's liked artists as a companion status code, adding the artist list only for
 * EXIST_MY_PLAYLIST. Being offline short-circuits before anything else, and clearCache empties the
 * repository even if the user then turns out not to be logged in. Free-trial logins are let
 * through here; only logged-out users and demo mode get NEED_LOGIN.
 */
package com.lanretix.android.UtaPass.domain.usecase.like

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetAllLikedArtistsUseCase @Inject constructor(
    private val appManager: AppManager,
    private val loginRepository: LoginRepository,
    private val favoriteArtistRepository: FavoriteArtistRepository,
    private val networkDetector: NetworkDetector
): UseCase() {
    /**
     * Either flag triggers a SOURCE fetch of PAGE_SIZE artists before the cache read.
     */
    var isLoadMore = false
    var clearCache = false

    companion object {
        const val EXIST_MY_PLAYLIST = 1
        const val EMPTY_MY_PLAYLIST = 0
        const val NEED_LOGIN = -1
        const val OFFLINE = 2
        const val PAGE_SIZE = 30
    }

    override fun execute() {
        try {
            val isOffline = !networkDetector.isConnected()
            if (isOffline) {
                notifySuccessListener(OFFLINE)
                return
            }
            if (clearCache) favoriteArtistRepository.clear()
            if (loginRepository.isLogin() && !appManager.isAuShopDemo()) {
                val artistList : List<StreamArtist>
                if (isLoadMore || clearCache) {
                    // The return value is ignored; the reported list comes only from the
                    // CACHE_ONLY read below, which passes -1 as the count.
                    favoriteArtistRepository.getFavoriteArtists(GetPolicy.SOURCE.getValue(), loginRepository.sid, PAGE_SIZE)
                }
                artistList = favoriteArtistRepository.getFavoriteArtists(GetPolicy.CACHE_ONLY.getValue(), loginRepository.sid, -1)

                // An empty cache read is reported as EMPTY_MY_PLAYLIST with no list.
                if( artistList.isEmpty()){
                    notifySuccessListener(EMPTY_MY_PLAYLIST)
                    return
                }
                notifySuccessListener(EXIST_MY_PLAYLIST, artistList)
                return
            }
            notifySuccessListener(NEED_LOGIN)
        } catch (e: APIException) {
            notifyErrorListener(e)
        }
    }
}
