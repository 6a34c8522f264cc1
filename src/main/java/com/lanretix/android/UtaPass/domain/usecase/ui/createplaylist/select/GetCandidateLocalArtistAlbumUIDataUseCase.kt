/*
 * Lists the albums of one local artist, looked up by artistId. Each album becomes a
 * CandidateAlbumInfo that records whether it counts as selected, and the list goes to the success
 * listener with the selected-track count. artistId must be set before execute and must parse as a
 * Long. For isHighTierUser users, the album list passes through hideReDownloadMyUtaAlbumTrack
 * before the loop reads it.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select

import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncLocalMusicItemSelectStateUseCase

import javax.inject.Inject

class GetCandidateLocalArtistAlbumUIDataUseCase @Inject constructor(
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
     * Read once per execute; an unset value throws UninitializedPropertyAccessException and a
     * non-numeric one throws NumberFormatException.
     */
    lateinit var artistId: String
    private fun getCandidateAlbumList(): List<CandidateAlbumInfo> {
        val candidateAlbumList = mutableListOf<CandidateAlbumInfo>()
        val albums = mediaRepository.getArtistAlbums(artistId.toLong())
        if (loginRepository.isHighTierUser()) {
            hideReDownloadMyUtaAlbumTrack(albums)
        }
        // The output keeps the order returned by getArtistAlbums; nothing is sorted or filtered in
        // this loop.
        for (album in albums) {
            candidateAlbumList.add(
                CandidateAlbumInfo(
                    isAlbumItemSelected(album),
                    album
                )
            )
        }
        return candidateAlbumList
    }

    override fun execute() {
        notifySuccessListener(getCandidateAlbumList(), selectPlaylistRepository.selectedTrackList.size)
    }
}
