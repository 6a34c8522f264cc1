package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist

import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

/**
 * Use Case sync Checked Delete Stream item.
 *
 * @property selectPlaylistRepository Select Playlist [Repository][SelectPlaylistRepository].
 * @property trackId Track id.
 * @property isDelete Is delete.
 * @constructor Create empty Sync Checked Delete Stream item use case.
 */
class SyncCheckedDeleteStreamItemUseCase @Inject constructor(
    private val selectPlaylistRepository: SelectPlaylistRepository
) : UseCase() {

    /**
     * Null marks an unset id. With it, execute leaves the repository unchanged and calls no
     * listener.
     */
    var trackId: String? = null
    var isDelete: Boolean = false

    override fun execute() {
        trackId?.let {
            // True adds the id to the checked-delete list and false removes it.
            if (isDelete) selectPlaylistRepository.addCheckedDeleteTrackList(it)
            else selectPlaylistRepository.removeCheckedDeleteTrackList(it)

            notifySuccessListener()
        }
    }
}
