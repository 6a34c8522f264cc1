/*
 * Looks up one track by trackId and reports it, or reports a NullPointerException when the
 * repository returns null.
 */
package com.lanretix.android.UtaPass.domain.usecase.removecontent

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class GetTrackByIdUseCase @Inject constructor(private val mediaRepository: MediaRepository) : UseCase() {
    /**
     * Set this before execute, because -1 is passed to getTrack unchecked.
     */
    var trackId = -1L

    override fun execute() {
        mediaRepository.getTrack(trackId)?.let {
            notifySuccessListener(it)
        } ?: notifyErrorListener(NullPointerException())
    }
}
