/*
 * Builds the list of all tracks by an artist, with a shuffle play header at the front when there
 * is at least one track, and sends it as ArtistAllTracksDetailUIData to the success listener. An
 * unknown artistId makes requireNotNull run its message lambda, which notifies the error listener,
 * and then requireNotNull throws IllegalArgumentException. High-tier GP users get the list
 * returned by the inherited re-download filter; everyone else gets every track of the artist.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail

import com.lanretix.android.UtaPass.data.model.DetailPlayInfo
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.uidata.ArtistAllTracksDetailUIData
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.FilterReDownloadMyUtaTrackUseCase

import javax.inject.Inject

class ArtistAllTracksDetailUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    loginRepository: LoginRepository,
    reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository
) : FilterReDownloadMyUtaTrackUseCase(
    mediaRepository,
    loginRepository,
    reDownloadedMyUtaInfoRepository
) {
    var artistId: Long = -1L

    override fun execute() {
        // Reports the error to the listener, then throws
        requireNotNull(mediaRepository.getArtist(artistId)) {
            notifyErrorListener(NullPointerException("No such artist"))
        }

        // Holds either the filtered tracks or the raw tracks, so the rest of execute treats both
        // cases the same way.
        val list = mutableListOf<LazyItem<out TrackInfo>>()
        val artistTracks = mediaRepository.getArtistTracks(artistId)

        if (loginRepository.isHighTierGPUser()) {
            list.addAll(hideReDownloadMyUtaTrack(artistTracks))
        } else {
            list.addAll(artistTracks)
        }

        val localArtistAllTracksDetailInfo = ArtistAllTracksDetailUIData()
        localArtistAllTracksDetailInfo.detailList.addAll(list)
        // The play header goes first, as on the album page, when the artist has tracks.
        if (list.isNotEmpty()) {
            // The header is keyed by the artist id as a string and always starts in shuffle mode.
            val detailPlayInfo = DetailPlayInfo(artistId.toString(), false, SeparatePlayMode.SHUFFLE, DetailPlayInfo.PlayAction.Default)
            localArtistAllTracksDetailInfo.detailPlayInfo = detailPlayInfo
            localArtistAllTracksDetailInfo.detailList.add(0, detailPlayInfo)
        }

        notifySuccessListener(localArtistAllTracksDetailInfo)
    }
}
