/*
 * Likes or unlikes one streaming album for the current sid. isLiked is the album's current state,
 * so true calls unlikeAlbum and false calls likeAlbum. Success is notified with no arguments, and
 * an APIException goes to the error listener. When albumId is null, nothing runs.
 */
package com.lanretix.android.UtaPass.domain.usecase.like

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteAlbumRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class LikeStreamAlbumUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val favoriteAlbumRepository: FavoriteAlbumRepository
) : UseCase() {

    var isLiked: Boolean = false
    var albumId: String? = null

    override fun execute() {
        albumId?.run {
            val sid = loginRepository.sid
            try {
                if (isLiked) {
                    favoriteAlbumRepository.unlikeAlbum(sid, this)
                } else {
                    favoriteAlbumRepository.likeAlbum(sid, this)
                }
                notifySuccessListener()
            } catch (e: APIException) {
                notifyErrorListener(e)
            }
        }
    }
}
