/*
 * Reports how many stream tracks are in the shared playlist selection, and does so only for
 * high-tier users.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class GetSelectStreamMusicUIUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val selectPlaylistRepository: SelectPlaylistRepository
) : UseCase() {

    var playlistId: String? = null

    override fun execute() {
        // Other users get no callback at all, neither success nor error.
        if (!loginRepository.isHighTierUser()) return
        notifySuccessListener(selectPlaylistRepository.selectedStreamTrackList.size)
    }
}
