/*
 * Adds a song to the local liked tracks when the liked-tracks repository says it is a liked
 * re-download track, and only for high-tier users. When a precondition fails it throws
 * IllegalArgumentException instead of notifying listeners. It shares the LIKE_TRACK_LOCK name with
 * the like toggle.
 */
package com.lanretix.android.UtaPass.domain.usecase.like

import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority

import javax.inject.Inject

class SyncReDownloadMyUtaWithFavoriteUseCase @Inject constructor(
    private val likedTracksRepository: LikedTracksRepository,
    private val mediaRepository: MediaRepository,
    private val loginRepository: LoginRepository
) : UseCase() {
    /**
     * Must be assigned before execute, because reading an unassigned lateinit property throws; an
     * empty value is rejected with IllegalArgumentException.
     */
    lateinit var encryptedSongId: String

    override fun config(): UseCaseConfig {
        val result = UseCaseParamsBuilder()
            .addTag(SyncReDownloadMyUtaWithFavoriteUseCase::class.java.simpleName)
            .lock("LIKE_TRACK_LOCK")
            .priority(UseCasePriority.MID)
            .build()
        return result
    }

    override fun execute() {
        if (!loginRepository.isHighTierGPUser()) {
            throw IllegalArgumentException("Not HighTierGPUser")
        }

        if (encryptedSongId.isEmpty()) {
            throw IllegalArgumentException("EncryptedSongId is empty")
        }

        val isReDownloadMyUta = likedTracksRepository.isLikedReDownloadMyUtaTrack(encryptedSongId)
        val track = mediaRepository.getTrack(encryptedSongId, 268435456)
        // Only a positive check stores the fetched track; a negative one leaves the liked tracks
        // unchanged.
        if (isReDownloadMyUta) {
            likedTracksRepository.addTracks(track, true)
        }
    }
}
