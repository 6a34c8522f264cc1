/*
 * Loads one album and its tracks from the media repository, works out the album's total play time
 * split into hours, minutes and seconds, and sends the filled LocalAlbumDetailInfo to the success
 * listener. albumId must be set before execute runs, because the -1 default makes execute throw.
 * An id with no album behind it goes to the error listener instead. When the album has tracks, a
 * shuffle play header is put at the front of the detail list.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail

import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo
import com.lanretix.android.UtaPass.data.model.LocalAlbumDetailInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.FilterReDownloadMyUtaTrackUseCase

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class AlbumDetailUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    loginRepository: LoginRepository,
    reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository
) : FilterReDownloadMyUtaTrackUseCase(
    mediaRepository,
    loginRepository,
    reDownloadedMyUtaInfoRepository
) {

    /**
     * -1 means no album has been chosen; execute throws IllegalArgumentException while it remains.
     */
    var albumId: Long = -1L

    private fun getDetailPlayInfo(): DetailPlayInfo {
        return DetailPlayInfo(albumId.toString(), false, SeparatePlayMode.SHUFFLE, DetailPlayInfo.PlayAction.Default)
    }

    /**
     * High-tier users get the sum of each track's duration fetched from the repository, with MyUta
     * tracks skipped; everyone else gets the album's stored total. The sum is an Int that is
     * widened to Long.
     */
    private fun getTotalDuration(album: Album, tracks: List<LazyItem<out TrackInfo>>): Long {
        return if (loginRepository.isHighTierUser()) {
            tracks.sumOf {
                getTrackDurationForHighTierUser(it.itemId)
            }.toLong()
        } else {
            album.totalDuration
        }
    }

    /**
     * A track the repository can't find, or a MyUta track, counts as 0, so it adds nothing to the
     * total.
     */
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
        if (albumId == -1L) {
            throw IllegalArgumentException("album id is -1")
        }

        val album = mediaRepository.getAlbum(albumId)

        if (album == null) {
            notifyErrorListener(NullPointerException("No such album"))
            return
        } else {
            val localAlbumDetailInfo = LocalAlbumDetailInfo()
            val tracks = mediaRepository.getAlbumTracks(albumId)

            if (loginRepository.isHighTierGPUser()) {
                hideReDownloadMyUtaTrack(tracks)
            }

            val totalDuration = getTotalDuration(album, tracks)

            localAlbumDetailInfo.run {
                this.album = album
                detailList.addAll(tracks)

                // Example: 3,725,000 ms gives 1 hour, which leaves 125,000 ms; that gives 2
                // minutes, which leaves 5,000 ms, or 5 seconds.
                totalHourLength = TimeUnit.MILLISECONDS.toHours(totalDuration)
                totalMinuteLength = TimeUnit.MILLISECONDS.toMinutes(totalDuration - TimeUnit.HOURS.toMillis(totalHourLength))
                totalSecondLength = TimeUnit.MILLISECONDS.toSeconds(totalDuration - TimeUnit.HOURS.toMillis(totalHourLength) -
                    TimeUnit.MINUTES.toMillis(totalMinuteLength))
                // Counted before the play header is inserted, so the header is not counted as a
                // song.
                totalSongCount = tracks.size

                // An empty album gets no play header and no detailPlayInfo.
                if (tracks.size > 0) {
                    val detailPlayInfo = getDetailPlayInfo()
                    localAlbumDetailInfo.detailPlayInfo = detailPlayInfo
                    detailList.add(0, detailPlayInfo)
                }
            }
            notifySuccessListener(localAlbumDetailInfo)
            return
        }
    }
}
