/*
 * Deletes a local playlist and its recently-played entry, then reports success. A null playlistId
 * makes execute do nothing, with no listener call.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist

import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class DeleteMyLocalPlaylistUseCase @Inject constructor(
    private val localPlaylistRepository: MyLocalPlaylistRepository,
    private val recentlyPlayInfoRepository: RecentlyPlayInfoRepository
) : UseCase() {
    var playlistId: String? = null

    override fun execute() {
        // The playlist is removed first, then the recently-played record keyed by the same id and
        // the local playlist type.
        playlistId?.let { targetPlaylistId ->
            localPlaylistRepository.removePlaylist(targetPlaylistId)
            recentlyPlayInfoRepository.removeRecentlyPlayInfo(
                targetPlaylistId,
                RecentlyPlayInfoType.MyLocalPlaylist.value
            )
            notifySuccessListener()
        }
    }
}
