/*
 * Sends a stream playlist's title and tracks to the repository, passing the login session id. It
 * returns without calling any listener when the user is not high-tier or `playlistId` is null. An
 * APIException goes to the error listener, and any other exception propagates.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class UpdateMyStreamPlaylistForAuthorizedUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val streamPlaylistRepository: MyStreamPlaylistRepository
) : UseCase() {

    var playlistId: String? = null
        set(value) {
            field = value
        }

    var playlistTracks: List<PlaylistTrack> = mutableListOf()
        set(value) {
            field = value
        }

    var playlistTitle: String = ""
        set(value) {
            field = value
        }

    override fun execute() {
        if (!loginRepository.isHighTierUser()) {
            return
        }

        playlistId?.let {
            try {
                val authInfo = loginRepository.sid
                // An empty description is sent on every update.
                val playlistDescription = ""

                streamPlaylistRepository.updatePlaylistTracks(
                    authInfo,
                    it,
                    playlistTitle,
                    playlistDescription,
                    getTrackIdList(),
                    playlistTracks
                )

                notifySuccessListener()
            } catch (e: APIException) {
                notifyErrorListener(e)
            }
        }
    }

    /**
     * The ids follow the order of `playlistTracks`, so the two lists passed to the repository line
     * up index by index.
     */
    private fun getTrackIdList(): List<String> {
        return playlistTracks.map { it.trackProperty.encryptedSongId }
    }
}
