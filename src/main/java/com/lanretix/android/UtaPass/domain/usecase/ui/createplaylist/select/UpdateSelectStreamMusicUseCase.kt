/*
 * Adds stream tracks to the shared playlist selection, or removes them, and then reports the new
 * selected count; only high-tier users are handled. Callers set either playlistId, which adds
 * every song of that stream playlist, or selectStreamItems with isItemSelected.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class UpdateSelectStreamMusicUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val myStreamPlaylistRepository: MyStreamPlaylistRepository,
    private val selectPlaylistRepository: SelectPlaylistRepository
) : UseCase() {

    var selectStreamItems: List<StreamAudio> = ArrayList()
    var playlistId: String? = null
    var isItemSelected: Boolean = true

    @Throws(APIException::class)
    override fun execute() {
        if (!loginRepository.isHighTierUser()) return
        // Copied to a local so that the null check smart-casts the mutable property.
        val playlistId = this.playlistId
        // playlistId takes priority, so isItemSelected and selectStreamItems are ignored while it
        // is set.
        if (playlistId != null) {
            val playlistDetail =
                myStreamPlaylistRepository.getMyPlaylistDetail(loginRepository.sid, playlistId)
            selectPlaylistRepository.addStreamItems(playlistDetail.songs)
        } else if (isItemSelected) {
            selectPlaylistRepository.addStreamItems(selectStreamItems)
        } else {
            selectPlaylistRepository.removeStreamItems(selectStreamItems)
        }

        notifySuccessListener(selectPlaylistRepository.selectedStreamTrackList.size)
    }
}
