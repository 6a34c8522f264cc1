/*
 * Fetches the you-may-like playlists for the current login sid and reports the one at the
 * caller-set index to the success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.protocol

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetYouMayLikePlaylistUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val youMayLikeRepository: YouMayLikeRepository
) : UseCase() {

    var index = -1

    override fun execute() {
        // Any exception, such as one from a null list or an out-of-range index, ends execute with
        // no listener call.
        try {
            val youMayLikePlaylists = youMayLikeRepository.getYouMayLikePlaylists(loginRepository.sid)
            notifySuccessListener(youMayLikePlaylists!![index])
        } catch (e: Exception) {
        }
    }
}
