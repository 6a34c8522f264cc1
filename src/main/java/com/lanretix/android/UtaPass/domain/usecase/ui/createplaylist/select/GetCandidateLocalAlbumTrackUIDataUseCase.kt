/*
 * Loads the tracks of one local album, looked up by albumId in the media repository. It wraps each
 * track with its selection state for the playlist picker and reports the list with the current
 * selected-track count. albumId must be assigned before execute and must hold a decimal number.
 * The hide step here is gated on isHighTierGPUser, not on the isHighTierUser check that the
 * sibling use cases use.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select

import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncLocalMusicItemSelectStateUseCase

import javax.inject.Inject

class GetCandidateLocalAlbumTrackUIDataUseCase  @Inject constructor(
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

    /**
     * Parsed with toLong, so a non-numeric value throws NumberFormatException before any track is
     * fetched.
     */
    lateinit var albumId: String
    private fun getCandidateAlbumTrackList(): List<CandidateTrackInfo> {
        val candidateTrackList = mutableListOf<CandidateTrackInfo>()
        val tracks = mediaRepository.getAlbumTracks(albumId.toLong())
        if (loginRepository.isHighTierGPUser()) {
            // Runs on the fetched list before the loop, so the loop sees the list as this call
            // leaves it.
            hideReDownloadMyUtaTrack(tracks)
        }
        // One CandidateTrackInfo per track, in repository order; the third argument is always
        // false in this use case.
        for (track in tracks) {
            candidateTrackList.add(
                CandidateTrackInfo(
                    isTrackItemSelected(track),
                    track,
                    false
                )
            )
        }
        return candidateTrackList
    }

    override fun execute() {
        notifySuccessListener(getCandidateAlbumTrackList(), selectPlaylistRepository.selectedTrackList.size)
    }

}
