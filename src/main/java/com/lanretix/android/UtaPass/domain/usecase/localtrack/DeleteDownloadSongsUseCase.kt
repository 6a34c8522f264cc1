/*
 * Removes each candidate track from the media repository by its encrypted song id, then reports
 * success once. setDownloadSongs must run before execute, since the list is lateinit and reading
 * it unset throws.
 */
package com.lanretix.android.UtaPass.domain.usecase.localtrack

import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class DeleteDownloadSongsUseCase @Inject constructor(private val mediaRepository: MediaRepository) :
    UseCase() {

    private lateinit var deleteTrackList: List<CandidateTrackInfo>

    override fun execute() {
        deleteTrackList.forEach {
            mediaRepository.removeTrackById(
                it.playlistLazyTrack.trackProperty.encryptedSongId,
                268435456
            )
        }
        // Reached after all removals, so success is reported even for an empty list.
        notifySuccessListener()
    }

    fun setDownloadSongs(deleteTrackList: List<CandidateTrackInfo>) {
        this.deleteTrackList = deleteTrackList
    }
}
