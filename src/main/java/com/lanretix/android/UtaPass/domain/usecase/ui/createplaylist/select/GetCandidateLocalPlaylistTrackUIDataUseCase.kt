/*
 * Loads the tracks of one local playlist by id and turns each PlaylistLazyTrack into a
 * CandidateTrackInfo for the selection screen. The list is then reported with the selected-track
 * count. playlistId must be set before execute, and it is passed to getPlaylist as a string rather
 * than parsed into a number. Items of any other track type are skipped, so the result can be
 * shorter than the playlist.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select

import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncLocalMusicItemSelectStateUseCase

import javax.inject.Inject

class GetCandidateLocalPlaylistTrackUIDataUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    selectPlaylistRepository: SelectPlaylistRepository,
    playlistRepository: MyLocalPlaylistRepository,
    loginRepository: LoginRepository,
    downloadingSongRepository: DownloadingSongRepository,
    reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository
) : SyncLocalMusicItemSelectStateUseCase(
    mediaRepository,
    selectPlaylistRepository,
    playlistRepository,
    loginRepository,
    downloadingSongRepository,
    reDownloadedMyUtaInfoRepository
) {
    lateinit var playlistId: String
    private fun getCandidatePlaylistTrackList(): List<CandidateTrackInfo> {
        val candidateTrackList = mutableListOf<CandidateTrackInfo>()
        // The hide call below receives this same track list for isHighTierUser users, and the loop
        // reads the list afterwards.
        val tracks = playlistRepository.getPlaylist(playlistId).tracks
        if (loginRepository.isHighTierUser()) {
            hideReDownloadMyUtaPlaylistTrack(tracks)
        }
        for (track in tracks) {
            // Selection is checked on the inner lazyTrack, while the candidate wraps the playlist
            // entry itself; the third argument is always false.
            if (track is PlaylistLazyTrack) {
                candidateTrackList.add(
                    CandidateTrackInfo(
                        isTrackItemSelected(track.lazyTrack),
                        track,
                        false
                    )
                )
            }
        }
        return candidateTrackList
    }

    override fun execute() {
        notifySuccessListener(getCandidatePlaylistTrackList(), selectPlaylistRepository.selectedTrackList.size)
    }
}
