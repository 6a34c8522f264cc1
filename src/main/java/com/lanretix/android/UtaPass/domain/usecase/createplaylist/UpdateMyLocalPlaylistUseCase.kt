/*
 * Saves an edited local playlist in three separate repository writes: first the title, then the
 * tracks, then an update date stamped with the current time. Only after all three writes does it
 * notify the success listener with `playlistId`. `playlistId`, `playlistTitle` and
 * `playlistTrackList` must be set before `execute`.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist

import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import java.util.Date
import javax.inject.Inject

class UpdateMyLocalPlaylistUseCase @Inject constructor(
    private val localPlaylistRepository: MyLocalPlaylistRepository
) : UseCase() {

    var playlistId: String? = null
        set(value) {
            field = value
        }
    var playlistTitle: String? = null
        set(value) {
            field = value
        }
    var playlistTrackList: List<*> = emptyList<Any>()
        set(value) {
            field = value
        }

    override fun execute() {
        localPlaylistRepository.updatePlaylistTitle(
            playlistId,
            playlistTitle
        )

        // Items that are not CandidateTrackInfo are dropped. An empty or all-other list therefore
        // writes an empty track list.
        val playlistTracks = playlistTrackList
            .filterIsInstance<CandidateTrackInfo>()
            .map { it.playlistLazyTrack }

        localPlaylistRepository.updatePlaylistTracks(
            playlistId,
            playlistTracks
        )

        localPlaylistRepository.updataPlaylistUpdateDate(
            playlistId,
            Date()
        )

        notifySuccessListener(playlistId)
    }
}
