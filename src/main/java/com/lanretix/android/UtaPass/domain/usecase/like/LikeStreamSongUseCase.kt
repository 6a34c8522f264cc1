/*
 * Toggles the like state of one stream track for a logged-in user and reports the outcome to
 * listeners. execute reads the current state with isStreamAudioLiked and then calls the favorite
 * repository's unlike or like. Only when that call succeeds does it update the local liked or
 * disliked track store. Callers must set streamAudio before running it. config tags the use case
 * and takes LIKE_TRACK_LOCK, the same lock name that SyncReDownloadMyUtaWithFavoriteUseCase uses.
 */
package com.lanretix.android.UtaPass.domain.usecase.like

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.TrackContextMenuUseCase

import javax.inject.Inject

class LikeStreamSongUseCase @Inject constructor(
    likedTracksRepository: LikedTracksRepository,
    mediaRepository: MediaRepository,
    downloadingSongRepository: DownloadingSongRepository,
    favoriteSongRepository: FavoriteSongRepository,
    private val dislikeTracksRepository: DislikeTracksRepository,
    private val loginRepository: LoginRepository
) : TrackContextMenuUseCase(
    likedTracksRepository,
    mediaRepository,
    downloadingSongRepository,
    favoriteSongRepository
) {
    /**
     * Track to toggle; when it is null, execute returns without notifying any listener.
     */
    var streamAudio: StreamAudio? = null

    override fun config(): UseCaseConfig {
        val result = UseCaseParamsBuilder()
            .addTag(LikeStreamSongUseCase::class.java.simpleName)
            .lock("LIKE_TRACK_LOCK")
            .priority(UseCasePriority.MID)
            .build()
        return result
    }

    override fun execute() {
        // Users who are not logged in get no callback at all, neither success nor error.
        if (!loginRepository.isLogin()) return
        val track = this@LikeStreamSongUseCase.streamAudio ?: return
        val sid = loginRepository.sid
        // Captured before the remote call because it decides whether to like or unlike, and it is
        // passed back unchanged on failure.
        val isLiked = isStreamAudioLiked(track.property.encryptedSongId, sid)

        try {
            val isSuccessful = if (isLiked) {
                val result = favoriteSongRepository.unlikeSong(sid, track)
                // Local stores change only after the server reports success: unliking drops the
                // track from liked tracks, and liking drops it from disliked tracks.
                if (result) {
                    likedTracksRepository.removeTrack(track, true)
                }
                result
            } else {
                val result = favoriteSongRepository.likeSong(sid, track)
                if (result) {
                    dislikeTracksRepository.removeTrack(track, true)
                }
                result
            }

            // Success reports the state re-read after the change, for example true after a like; a
            // false result or an APIException reports the state from before the attempt.
            if (isSuccessful) notifySuccessListener(isStreamAudioLiked(track.property.encryptedSongId, sid))
            else notifyErrorListener(null, isLiked)
        } catch (exception: APIException) {
            notifyErrorListener(exception, isLiked)
        }
    }
}
