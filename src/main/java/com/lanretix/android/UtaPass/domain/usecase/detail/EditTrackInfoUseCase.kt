/*
 * Saves edited track info through the media repository. setNewTrackInfo stores the track, and
 * execute passes it to updateTrack. execute always notifies the success listener, even when no
 * track was set and nothing was saved.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail

import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class EditTrackInfoUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
) : UseCase() {

    private var trackInfo: TrackInfo? = null

    override fun execute() {
        trackInfo?.let {
            mediaRepository.updateTrack(it)
        }
        notifySuccessListener()
    }

    fun setNewTrackInfo(trackInfo: TrackInfo) {
        this.trackInfo = trackInfo
    }
}
