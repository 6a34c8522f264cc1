/*
 * Builds the detail-screen data for a user's local playlist and passes it, with the current
 * download state, to the success listener. execute loads the playlist by playlistId and, for
 * high-tier users, lets checkToHidePlayActionView decide whether the play row is dropped. It then
 * fills the list in display order: description, optional play row, tracks, and a show-more or
 * no-music entry. getTotalDuration supplies the length that is split into hours, minutes and
 * seconds. The caller sets playlistId and isShowMore before execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview

import com.lanretix.android.UtaPass.data.model.DetailNoMusicInfo
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo
import com.lanretix.android.UtaPass.data.model.DetailShowMoreInfo
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.UserPlaylistDescriptionInfo
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack
import com.lanretix.android.UtaPass.data.model.uidata.DetailViewUserUIData
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.FilterReDownloadMyUtaTrackUseCase

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GetUserLocalDetailViewUIDataUseCase @Inject constructor(
        private val myLocalPlaylistRepository: MyLocalPlaylistRepository,
        private val playModeRepository: PlayModeRepository,
        mediaRepository: MediaRepository,
        loginRepository: LoginRepository,
        reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository,
        private val downloadingSongRepository: DownloadingSongRepository
) : FilterReDownloadMyUtaTrackUseCase(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository) {

    companion object {
        /**
         * With isShowMore set and more tracks than this, only this many tracks are listed,
         * followed by a show-more entry.
         */
        const val FIRST_SHOW_TRACK_COUNT = 10
    }

    /**
     * Only checkToHidePlayActionView assigns this, and execute never resets it, so a run that
     * skips that check reuses the value from an earlier run.
     */
    private var isHidePlayActionView = false
    var playlistId: String? = null
    var isShowMore = false

    /**
     * The list goes to the inherited hideReDownloadMyUtaPlaylistTrack first. For high-tier GP
     * users the play row is hidden only when every track is MyUta; the first non-MyUta track
     * clears the flag and returns. An empty list leaves it true.
     */
    private fun checkToHidePlayActionView(tracks: List<PlaylistTrack>) {
        hideReDownloadMyUtaPlaylistTrack(tracks as MutableList)
        if (loginRepository.isHighTierGPUser()) {
            isHidePlayActionView = true
            for (track in tracks) {
                if (!track.trackProperty.isMyUta) {
                    isHidePlayActionView = false
                    return
                }
            }
        }

    }

    /**
     * High-tier users get the summed durations of non-MyUta tracks only. Example: tracks of 200000
     * and 180000 ms plus a MyUta track give 380000 ms.
     */
    private fun getTotalDuration(playlist: Playlist): Long {
        if (loginRepository.isHighTierUser()) {
            return playlist.tracks.fold(0) { total, next -> total + getTrackDurationForHighTierUser(next) }.toLong()
        }
        return playlist.totalDuration
    }

    private fun getTrackDurationForHighTierUser(track: PlaylistTrack): Int {
        return if (track.trackProperty.isMyUta) 0 else track.track.duration
    }

    override fun execute() {
        val playlist = myLocalPlaylistRepository.getPlaylist(playlistId)

        if (loginRepository.isHighTierUser()) {
            checkToHidePlayActionView(playlist.tracks)
        }

        // Only lazy tracks are counted and listed, while getTotalDuration still sums over every
        // track in the playlist.
        val trackList: List<PlaylistLazyTrack> = playlist.tracks.filterIsInstance(PlaylistLazyTrack::class.java)
        val description = UserPlaylistDescriptionInfo()
        val uiData = DetailViewUserUIData()
        description.title = playlist.title
        description.trackListCount = trackList.size
        uiData.detailList.add(description)
        // High-tier users with tracks get the first track's album cover, looked up by id. If the
        // lookup, its album or its cover is null, the playlist's own cover is kept.
        uiData.coverUrl = if (loginRepository.isHighTierUser() && trackList.isNotEmpty()) {
            var playlistPicUrl: String = playlist.cover

            val firstTrack: PlaylistLazyTrack? = trackList[0]
            val newTrackData: TrackInfo? = mediaRepository.getTrack(firstTrack?.trackProperty?.id!!)
            newTrackData?.let {
                if (newTrackData.album != null) {
                    it.album?.cover?.let { cover ->
                        playlistPicUrl = cover
                    }
                }
            }

            playlistPicUrl
        } else {
            playlist.cover
        }
        uiData.title = playlist.title
        uiData.isEmptyTracks = trackList.isEmpty()
        val playMode = playModeRepository.defaultLocalPlayModeWithHTStream

        // Example: with 15 tracks and isShowMore set, the list holds the description, the play
        // row, tracks 1 to 10 and a show-more entry, 13 rows in all.
        if (trackList.size > FIRST_SHOW_TRACK_COUNT) {
            if (!isHidePlayActionView) {
                uiData.detailPlayInfo = DetailPlayInfo(playlist.id, true, playMode, DetailPlayInfo.PlayAction.Default)
                uiData.detailList.add(uiData.detailPlayInfo)
            }
            if (isShowMore) {
                uiData.detailList.addAll(trackList.subList(0, FIRST_SHOW_TRACK_COUNT))
                uiData.detailList.add(DetailShowMoreInfo())
            } else {
                uiData.detailList.addAll(trackList)
            }

        } else {
            // An empty playlist gets no play row, only a no-music entry after the description.
            if (trackList.isNotEmpty() && !isHidePlayActionView) {
                uiData.detailPlayInfo = DetailPlayInfo(playlist.id, true, playMode, DetailPlayInfo.PlayAction.Default)
                uiData.detailList.add(uiData.detailPlayInfo)
            }
            uiData.detailList.addAll(trackList)
            if (trackList.isEmpty()) {
                uiData.detailList.add(DetailNoMusicInfo())
            }
        }
        val totalDuration = getTotalDuration(playlist)

        // Each larger unit is subtracted before the next is taken. Example: 3725000 ms gives 1
        // hour, then 125000 ms gives 2 minutes, then 5000 ms gives 5 seconds.
        val totalHour = TimeUnit.MILLISECONDS.toHours(totalDuration)
        description.totalHourLength = totalHour

        val minuteMillis = totalDuration - TimeUnit.HOURS.toMillis(totalHour)
        val totalMinute = TimeUnit.MILLISECONDS.toMinutes(minuteMillis)
        description.totalMinuteLength = totalMinute

        val secondMillis = minuteMillis - TimeUnit.MINUTES.toMillis(totalMinute)
        description.totalSecondLength = TimeUnit.MILLISECONDS.toSeconds(secondMillis)

        // The downloaded encrypted ids, a copy of the waiting queue and the song now downloading
        // go along with the UI data.
        val downloadedEncryptedIdList = mediaRepository.getDownloadedEncryptedIdList(268435456)
        val downloadingList = downloadingSongRepository.waitDownloadSongIdList.toMutableList()
        val downloadingEncryptedId = downloadingSongRepository.downloadingSong
        notifySuccessListener(uiData, DownloadStateChecker(downloadedEncryptedIdList, downloadingList, downloadingEncryptedId))
    }
}
