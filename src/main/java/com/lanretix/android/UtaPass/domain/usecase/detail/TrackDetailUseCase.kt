/*
 * Loads one track by the id given to setTrackId and reports it to the success listener. If no id
 * was set or the track is not found, it reports an error with null.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class TrackDetailUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
) : UseCase() {

    private var trackId: Long? = null

    fun setTrackId(trackId: Long) {
        this.trackId = trackId
    }

    override fun execute() {
        trackId?.let {
            mediaRepository.getTrack(
                it
            )?.let { trackInfo ->

                notifySuccessListener(trackInfo)

            } ?: notifyErrorListener(null)
        } ?: notifyErrorListener(null)
    }

}
