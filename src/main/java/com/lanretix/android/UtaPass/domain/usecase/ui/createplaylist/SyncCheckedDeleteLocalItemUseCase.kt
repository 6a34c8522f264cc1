package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist

import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

/**
 * Use Case sync Checked Delete Local item.
 *
 * @property selectPlaylistRepository Select Playlist [Repository][SelectPlaylistRepository].
 * @property trackId Track id.
 * @property isDelete Is delete.
 * @constructor Create empty Sync Checked Delete Local item use case.
 */
class SyncCheckedDeleteLocalItemUseCase @Inject constructor(
    private val selectPlaylistRepository: SelectPlaylistRepository
) : UseCase() {

    /**
     * -1 marks an unset id. With it, execute leaves the repository unchanged and calls no
     * listener.
     */
    var trackId: Long = -1
    var isDelete: Boolean = false

    override fun execute() {
        if (trackId == -1L) return

        // True adds the id to the checked-delete list and false removes it.
        if (isDelete) selectPlaylistRepository.addCheckedDeleteTrackList(trackId)
        else selectPlaylistRepository.removeCheckedDeleteTrackList(trackId)

        notifySuccessListener()
    }
}
