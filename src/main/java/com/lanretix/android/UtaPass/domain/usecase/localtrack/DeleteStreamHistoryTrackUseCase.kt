/*
 * Removes one track from the media repository by its encrypted song id. encryptedSongId is
 * lateinit, so it must be assigned before execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.localtrack

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class DeleteStreamHistoryTrackUseCase @Inject constructor(private val mediaRepository: MediaRepository) :
    UseCase() {

    lateinit var encryptedSongId: String

    override fun execute() {
        mediaRepository.removeTrackById(encryptedSongId, 12288)
    }
}
