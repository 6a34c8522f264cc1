/*
 * Toggles the disliked state of streamAudio. A song already disliked is removed from the dislike
 * list; otherwise it is unliked on the server for the current sid and then added to that list.
 * Success reports the dislike state read back afterward, so true means it is now disliked.
 */
package com.lanretix.android.UtaPass.domain.usecase.like

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.util.TrackUtil
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority

import javax.inject.Inject

class DislikeStreamSongUseCase @Inject constructor(
    private val dislikeTracksRepository: DislikeTracksRepository,
    private val favoriteSongRepository: FavoriteSongRepository,
    private val loginRepository: LoginRepository,
    private val mediaManager: MediaManager
    ) : UseCase() {

    var streamAudio: StreamAudio? = null

    /**
     * Tags the task with the class name and gives it the LIKE_TRACK_LOCK lock name at MID
     * priority; how these take effect is up to the UseCase base.
     */
    override fun config(): UseCaseConfig {
        return UseCaseParamsBuilder().addTag(DislikeStreamSongUseCase::class.java.simpleName)
            .lock("LIKE_TRACK_LOCK")
            .priority(UseCasePriority.MID).build()
    }

    /**
     * Nothing in execute catches, so an APIException from the repositories leaves execute instead
     * of reaching notifyErrorListener.
     */
    @Throws(APIException::class)
    override fun execute() {
        // Playlists without dislike mode end the call with no listener notified.
        if(!TrackUtil.hasDislikeMode(mediaManager.getPlaylist().playlistType)) return

        // A null streamAudio falls through to the trailing elvis and is reported as an error.
        streamAudio?.let { streamAudio ->
            val disLikeTracksRepository = dislikeTracksRepository
            val encryptedSongId = streamAudio.property.encryptedSongId
            if(disLikeTracksRepository.isDislike(encryptedSongId)) {
                if(!disLikeTracksRepository.removeTrack(streamAudio, false)) {
                    notifyErrorListener(null)
                    return
                }
            } else {
                //Unlike the song on the server
                favoriteSongRepository.unlikeSong(loginRepository.sid, streamAudio)
                //Mark the song as disliked
                if(!disLikeTracksRepository.addTracks(streamAudio, false)) {
                    notifyErrorListener(null)
                    return
                }
            }
            notifySuccessListener(disLikeTracksRepository.isDislike(streamAudio.property.encryptedSongId))
        } ?: notifyErrorListener(null)
    }
}
