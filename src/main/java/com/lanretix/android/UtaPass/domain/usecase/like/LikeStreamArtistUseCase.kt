/*
 * Deprecated callback form of the artist like toggle. isLiked is the artist's current state, so
 * true calls unlikeArtist; this is the reverse of the Flow version, where isLiked is the target,
 * so callers moving over must flip it. Success is notified whenever no APIException is thrown,
 * without checking the Boolean the repository returns. A null artistId runs nothing.
 */
package com.lanretix.android.UtaPass.domain.usecase.like

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

@Deprecated(message = "Change to LikeStreamArtistFlowUseCase")
class LikeStreamArtistUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val favoriteArtistRepository: FavoriteArtistRepository
) : UseCase() {

    var isLiked: Boolean = false
    var artistId: String? = null

    override fun execute() {
        artistId?.run {
            val sid = loginRepository.sid
            try {
                if (isLiked) {
                    favoriteArtistRepository.unlikeArtist(sid, this)
                } else {
                    favoriteArtistRepository.likeArtist(sid, this)
                }
                notifySuccessListener()
            } catch (e: APIException) {
                notifyErrorListener(e)
            }
        }
    }
}
