package com.lanretix.android.UtaPass.domain.usecase.recover

import com.lanretix.android.UtaPass.data.repository.playlist.local.v5.V5PlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

/**
 * Written for RecoverModule.provideCheckIfRecoverMyPlaylistAvailableUseCase (missing in the tree).
 * Reports success if the v5 backup database holds my-playlists to recover, an error otherwise.
 */
class CheckIfRecoverMyPlaylistAvailableUseCase(private val v5PlaylistRepository: V5PlaylistRepository) : UseCase() {

    override fun execute() {
        when (v5PlaylistRepository.hasMyPlaylist()) {
            true -> notifySuccessListener()
            false -> notifyErrorListener(null)
        }
    }
}
