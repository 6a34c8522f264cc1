/*
 * Fetches the daily mix playlists for the current login sid and reports the one at index to the
 * success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.protocol

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.DailyMixRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetDailyMixPlaylistUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val dailyMixRepository: DailyMixRepository
) : UseCase() {

    /**
     * The caller must set this to a position within the fetched list before execute.
     */
    var index = -1

    override fun execute() {
        val dailyMixPlaylists = dailyMixRepository.getDailyMixPlaylists(loginRepository.sid)
        notifySuccessListener(dailyMixPlaylists[index])
    }
}
