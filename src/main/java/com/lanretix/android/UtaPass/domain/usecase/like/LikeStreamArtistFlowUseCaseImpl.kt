/*
 * Provides a cold Flow that sets an artist's favorite state on the server each time it is
 * collected. Here isLiked is the target state, so true calls likeArtist. A true result from the
 * repository emits the (artistId, isLiked) pair once; a false result makes the flow throw to the
 * collector. flowOn runs the repository calls on Dispatchers.IO, while the collector keeps its own
 * context.
 */
package com.lanretix.android.UtaPass.domain.usecase.like

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LikeStreamArtistFlowUseCaseImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val favoriteArtistRepository: FavoriteArtistRepository,
) : LikeStreamArtistFlowUseCase {
    override fun updateArtistFavoriteStatus(artistId: String, isLiked: Boolean): Flow<Pair<String, Boolean>> =
        flow {
            val sid = loginRepository.sid

            val isSuccess = if (isLiked) {
                favoriteArtistRepository.likeArtist(sid, artistId)
            } else {
                favoriteArtistRepository.unlikeArtist(sid, artistId)
            }

            if (isSuccess) {
                emit(artistId to isLiked)
            } else {
                throw Exception("Failed to update artist favorite status")
            }

        }.flowOn(Dispatchers.IO)
}
