/*
 * Deletes a high-tier user's stream playlist on the server, then clears it from playlist history
 * and from recently-played records. Nothing happens, and no listener fires, when the user is not
 * high tier or playlistId is null.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class DeleteMyStreamPlaylistUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val streamPlaylistRepository: MyStreamPlaylistRepository,
    private val historyPlaylistRepository: HistoryPlaylistRepository,
    private val recentlyPlayInfoRepository: RecentlyPlayInfoRepository
) : UseCase() {
    var playlistId: String? = null

    override fun execute() {
        if (loginRepository.isHighTierUser()) {
            playlistId?.let { targetPlaylistId ->
                try {
                    // The server delete runs first. If it throws an APIException, the history and
                    // recently-played records are left untouched and only the error listener
                    // fires.
                    streamPlaylistRepository.deleteMyPlaylist(loginRepository.sid, targetPlaylistId)
                    historyPlaylistRepository.removeHistoryPlaylists(listOf(targetPlaylistId), false)
                    recentlyPlayInfoRepository.removeRecentlyPlayInfo(
                        targetPlaylistId,
                        RecentlyPlayInfoType.MyStreamPlaylist.value
                    )
                    notifySuccessListener()
                } catch (e: APIException) {
                    // Only APIException is caught; any other exception from these calls propagates
                    // out of execute.
                    notifyErrorListener(e)
                }

            }
        }
    }

}
