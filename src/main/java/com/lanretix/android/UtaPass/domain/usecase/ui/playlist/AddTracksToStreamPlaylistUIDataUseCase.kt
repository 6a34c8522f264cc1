/*
 * Fetches the user's stream playlists from the server so tracks can be added to one, and only for
 * high-tier users.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playlist

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class AddTracksToStreamPlaylistUIDataUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val myStreamPlaylistRepository: MyStreamPlaylistRepository
) : UseCase() {

    override fun execute() {
        // When the user is not high tier, execute returns without calling either listener, so the
        // caller gets no callback.
        val isHighTierIAP = loginRepository.isHighTierUser()
        if (isHighTierIAP) {
            try {
                // Uses the SOURCE policy every time, while GetMyStreamPlaylistsUIDataUseCase uses
                // CACHE_FIRST unless forced.
                val result = myStreamPlaylistRepository.getMyPlaylists(
                    GetPolicy.SOURCE.getValue(),
                    loginRepository.sid
                )

                notifySuccessListener(result)
            } catch (error: APIException) {
                notifyErrorListener(error)
            }
        }
    }
}
