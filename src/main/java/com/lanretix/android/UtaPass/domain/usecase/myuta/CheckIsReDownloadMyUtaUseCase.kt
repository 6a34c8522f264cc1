/*
 * Scans the track properties returned by the media repository for these arguments, and reports the
 * first whose encryptedSongId matches trackProperty's, or null if none does. trackProperty must be
 * set before execution.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta

import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class CheckIsReDownloadMyUtaUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
): UseCase() {
    lateinit var trackProperty: TrackProperty

    override fun execute() {
        // The !! throws NullPointerException if the repository returns null.
        val trackProperties = mediaRepository.getTrackProperties(
            1,
            65536,
            4)!!
        val matcher = trackProperties.firstOrNull { it.encryptedSongId == trackProperty.encryptedSongId }
        notifySuccessListener(matcher)
    }
}
