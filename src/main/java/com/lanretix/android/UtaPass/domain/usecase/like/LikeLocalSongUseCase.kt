/*
 * Toggles the liked state of one local audio track chosen by trackId and reports the resulting
 * state. A video track, or an id with no property or track data, ends with
 * notifyErrorListener(null). Otherwise the track is removed from or added to
 * LikedTracksRepository, and the success listener receives isLike read back after the change.
 */
package com.lanretix.android.UtaPass.domain.usecase.like

import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import javax.inject.Inject

class LikeLocalSongUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val likedTracksRepository: LikedTracksRepository
) : UseCase() {

    /**
     * Must be set before execute; when it is null, execute does nothing and no listener is called.
     */
    var trackId: Long? = null

    override fun execute() {
        trackId?.run {
            val trackProperty = mediaRepository.getTrackProperty(this)
            if (trackProperty == null) {
                notifyErrorListener(null)
                // run is inline, so this return leaves execute itself.
                return
            }

            if (trackProperty.isVideo) {
                notifyErrorListener(null)
                return
            }

            val track: TrackInfo = mediaRepository.getTrack(this) ?: run {
                notifyErrorListener(null)
                return
            }

            if (likedTracksRepository.isLike(this)) {
                likedTracksRepository.removeTrack(track, false)
            } else {
                likedTracksRepository.addTracks(track, false)
            }

            // Read again from the repository, so the listener gets the stored state after the
            // write.
            notifySuccessListener(likedTracksRepository.isLike(this))
        }
    }

    override fun config(): UseCaseConfig = UseCaseParamsBuilder()
        .addTag(LikeLocalSongUseCase::class.java.simpleName)
        .lock("LIKE_TRACK_LOCK")
        .priority(UseCasePriority.MID)
        .build()

}
