/*
 * Loads an artist and that artist's albums, works out the total play time and song count, and
 * sends the filled LocalArtistDetailInfo to the success listener. artistId must be set first,
 * because the -1 default makes execute throw. An unknown artist goes to the error listener. For
 * high-tier users, both the duration and the count come from fetching every track one by one and
 * skipping MyUta tracks. For other users, they come from the artist's stored total and the size of
 * the artist's track list.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail

import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.model.LocalArtistDetailInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.FilterReDownloadMyUtaTrackUseCase

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ArtistDetailUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    loginRepository: LoginRepository,
    reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository
) : FilterReDownloadMyUtaTrackUseCase(
    mediaRepository,
    loginRepository,
    reDownloadedMyUtaInfoRepository
) {

    var artistId: Long = -1L

    /**
     * For high-tier users, the album tracks are fetched again from the repository for each album
     * in the list, and then each track is fetched on its own. The nested Int sums are widened to
     * Long.
     */
    private fun getTotalDuration(artist: Artist, albums: List<LazyItem<Album>>): Long {
        return if (loginRepository.isHighTierUser()) {
            albums.sumOf { item ->
                mediaRepository.getAlbumTracks(item.itemId).sumOf {
                    getTrackDurationForHighTierUser(it.itemId)
                }
            }.toLong()
        } else {
            artist.totalDuration
        }
    }

    /**
     * Example for a high-tier user: 5 artist tracks, 2 of them MyUta and 1 missing from the
     * repository, give a count of 2.
     */
    private fun getTotalSongCount(): Int {
        val tracks = mediaRepository.getArtistTracks(artistId)

        return if (loginRepository.isHighTierUser()) {
            tracks.sumOf {
                mediaRepository.getTrack(it.itemId)?.run {
                    if (property.isMyUta()) {
                        0
                    } else {
                        1
                    }
                } ?: 0
            }
        } else {
            tracks.size
        }
    }

    private fun getTrackDurationForHighTierUser(trackId: Long): Int {
        return mediaRepository.getTrack(trackId)?.run {
            if (property.isMyUta()) {
                0
            } else {
                duration
            }
        } ?: 0
    }

    override fun execute() {
        if (artistId == -1L) {
            throw IllegalArgumentException("artist id is -1")
        }

        val artist = mediaRepository.getArtist(artistId)

        if (artist == null) {
            notifyErrorListener(NullPointerException("No such artist"))
            return
        } else {
            val localArtistDetailInfo = LocalArtistDetailInfo()
            val albumList = mediaRepository.getArtistAlbums(artistId)

            // This filter is gated on isHighTierUser, unlike the track lists in the other detail
            // use cases, which check isHighTierGPUser.
            if (loginRepository.isHighTierUser()) {
                hideReDownloadMyUtaAlbumTrack(albumList)
            }

            val totalDuration = getTotalDuration(artist, albumList)
            localArtistDetailInfo.run {
                this.artist = artist
                this.albumList = albumList

                // Example: 7,384,000 ms gives 2 hours, which leaves 184,000 ms; that gives 3
                // minutes, which leaves 4 seconds.
                totalHourLength = TimeUnit.MILLISECONDS.toHours(totalDuration)
                totalMinuteLength = TimeUnit.MILLISECONDS.toMinutes(totalDuration - TimeUnit.HOURS.toMillis(totalHourLength))
                totalSecondLength = TimeUnit.MILLISECONDS.toSeconds(totalDuration - TimeUnit.HOURS.toMillis(totalHourLength) -
                    TimeUnit.MINUTES.toMillis(totalMinuteLength))
                // The this@ qualifier calls the use case's own method from inside run, whose
                // receiver is the info object.
                totalSongCount = this@ArtistDetailUseCase.getTotalSongCount()
            }
            notifySuccessListener(localArtistDetailInfo)
            return
        }
    }
}
