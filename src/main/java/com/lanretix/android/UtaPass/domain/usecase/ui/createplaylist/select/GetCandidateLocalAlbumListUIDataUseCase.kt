/*
 * Builds the album list for the local-music picker. Each pair in a caller-supplied sorted list
 * becomes a CandidateAlbumInfo that carries its current selected flag. The result goes to the
 * success listener together with the number of tracks already selected. Callers must set
 * sortAlbumList before execute. For users who pass isHighTierUser, the list first goes through
 * hideReDownloadMyUtaPairAlbumTrack, and the loop then reads that same list object.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select

import android.util.Pair

import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncLocalMusicItemSelectStateUseCase

import javax.inject.Inject

class GetCandidateLocalAlbumListUIDataUseCase @Inject constructor(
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
     * Set by the caller before execute; reading it earlier throws
     * UninitializedPropertyAccessException. The first element of each pair is never read here.
     */
    lateinit var sortAlbumList: List<Pair<String, LazyItem<Album>>>
    private fun loadCandidateAlbumList(): List<CandidateAlbumInfo> {
        val candidateAlbumList = mutableListOf<CandidateAlbumInfo>()
        if (loginRepository.isHighTierUser()) {
            // The cast does not copy the list, so the loop below iterates over the list exactly as
            // this call leaves it.
            hideReDownloadMyUtaPairAlbumTrack(sortAlbumList as MutableList)
        }
        for (pair in sortAlbumList) {
            val second = pair.second
            candidateAlbumList.add(
                CandidateAlbumInfo(
                    isAlbumItemSelected(second),
                    second
                )
            )
        }
        return candidateAlbumList
    }

    override fun execute() {
        // Kotlin evaluates arguments left to right, so the selected-track count is read after the
        // candidate list has been built.
        notifySuccessListener(loadCandidateAlbumList(), selectPlaylistRepository.selectedTrackList.size)
    }

}
