/*
 * Decides ad behaviour from the login tier, the playlist and the track. isAdAccumulatedTrack says
 * whether played time counts toward the ad threshold, and isAdEnabled says whether ads apply to a
 * playlist. isNeedPlayAdNow adds a track's played time to the repository total and compares the
 * sum with the threshold. Both checks test tiers in the same order, and a user in none of the four
 * tiers gets false.
 */
package com.lanretix.android.UtaPass.domain.usecase.ad

import com.lanretix.android.UtaPass.data.model.ADStreamPlaylist
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.StreamADAudio
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.StreamPlaylist
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import dagger.Lazy
import javax.inject.Inject

/**
 * AdPlayRepository is behind Lazy, so it is only resolved on the first get() in isNeedPlayAdNow.
 */
class AdBehaviorUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val playlistBehaviorUseCase: PlaylistBehaviorUseCase,
    private val adPlayRepository: Lazy<AdPlayRepository>
) {
    /**
     * Check if the played time of the track counts toward the ad threshold.
     * A flag set on the track wins; otherwise only smart pass users accumulate.
     */
    fun isAdAccumulatedTrack(trackInfo: TrackInfo?): Boolean {
        // A non-null flag on the track decides alone, before any tier check, so a high tier user
        // accumulates when it is true. A null track yields null here and falls through.
        val needAccumulatedPlayedTimeForAD = trackInfo?.isNeedAccumulatedPlayedTimeForAD
        if (needAccumulatedPlayedTimeForAD != null) {
            return needAccumulatedPlayedTimeForAD
        }

        if (loginRepository.isHighTierUser()) {
            return false
        }
        if (loginRepository.isPremiumUser()) {
            return false
        }
        if (loginRepository.isBasicUser()) {
            return false
        }
        // when takes the first matching branch, so a track matching both StreamADAudio and
        // StreamAudio gets false.
        if (loginRepository.isSmartPassUser()) {
            return (when (trackInfo) {
                is EpisodeMusic -> playlistBehaviorUseCase.isOnDemandTrack(trackInfo)
                is StreamADAudio -> false
                is StreamAudio -> true
                else -> false
            })
        }
        return false
    }

    /**
     * Check if ad enabled or not
     */
    fun isAdEnabled(playlist: Playlist?, trackInfo: TrackInfo?): Boolean {
        if (loginRepository.isHighTierUser()) {
            return false
        }
        if (loginRepository.isPremiumUser()) {
            return false
        }
        if (loginRepository.isBasicUser()) {
            return false
        }
        if (loginRepository.isSmartPassUser()) {
            // Branch order matters. Null and ADStreamPlaylist are rejected first, then
            // playlistType 20 defers to the track, and only then does any other StreamPlaylist
            // enable ads.
            return when {
                playlist == null -> {
                    return false
                }
                playlist is ADStreamPlaylist -> {
                    return false
                }
                20 == playlist.playlistType -> {
                    when (trackInfo) {
                        is EpisodeMusic -> playlistBehaviorUseCase.isOnDemandTrack(trackInfo)
                        is StreamADAudio -> false
                        is StreamAudio -> true
                        else -> false
                    }
                }
                playlist is StreamPlaylist -> {
                    return true
                }
                else -> false
            }
        }
        return false
    }

    /**
     * Check if play ad now
     */
    fun isNeedPlayAdNow(trackInfo: TrackInfo?, playedTime: Int): Boolean {
        // Played time is added only for accumulating tracks. With a total of 100, playedTime 30
        // and threshold 120, an accumulating track gives 130 >= 120, true, and any other track
        // gives 100, false. Nothing is stored here.
        return adPlayRepository.get().getAccumulatedPlayedTime() + (playedTime.takeIf { isAdAccumulatedTrack(trackInfo) }
            ?: 0) >= adPlayRepository.get()
            .getPlayAdThresholdTime()
    }
}
