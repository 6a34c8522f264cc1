/*
 * Reports the user's liked albums as one of the companion status codes, with the album list only
 * for EXIST_MY_PLAYLIST. The checks run in order: offline, optional cache clear, login, then
 * reading. A SOURCE fetch of one page runs only when loading more or clearing, its result is
 * discarded, and the list reported always comes from the CACHE_ONLY read that follows.
 */
package com.lanretix.android.UtaPass.domain.usecase.like

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.model.StreamAlbum
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetAllLikedAlbumsUseCase @Inject constructor(
    private val appManager: AppManager,
    private val loginRepository: LoginRepository,
    private val favoriteAlbumRepository: FavoriteAlbumRepository,
    private val networkDetector: NetworkDetector): UseCase() {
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
            // Checked before clearCache, so an offline call leaves the cache untouched.
            val isOffline = !networkDetector.isConnected()
            if (isOffline) {
                notifySuccessListener(OFFLINE)
                return
            }
            if (clearCache) favoriteAlbumRepository.clear()
            // Free-trial logins and demo mode get NEED_LOGIN, the same as logged-out users, even
            // though the cache may already have been cleared above.
            if (loginRepository.isLogin() && !loginRepository.isFreeTrialLogin() && !appManager.isAuShopDemo()) {
                val albumList : List<StreamAlbum>
                if (isLoadMore || clearCache) {
                    favoriteAlbumRepository.getFavoriteAlbums(GetPolicy.SOURCE.getValue(), loginRepository.sid, PAGE_SIZE)
                }
                albumList = favoriteAlbumRepository.getFavoriteAlbums(GetPolicy.CACHE_ONLY.getValue(), loginRepository.sid, -1)

                if (albumList.isEmpty()) {
                    notifySuccessListener(EMPTY_MY_PLAYLIST)
                    return
                }
                notifySuccessListener(EXIST_MY_PLAYLIST, albumList)
                return
            }
            notifySuccessListener(NEED_LOGIN)
        } catch (e: APIException) {
            notifyErrorListener(e)
        }
    }
}
