/*
 * Builds the artist list for the local-music picker from a caller-supplied sorted list of pairs.
 * Each pair's second element becomes a CandidateArtistInfo with its selected flag, and the list
 * goes to the success listener with the selected-track count. sortArtistList must be assigned
 * before execute. For isHighTierUser users, the same list object goes through
 * hideReDownloadMyUtaPairArtistTrack first.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select

import android.util.Pair

import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncLocalMusicItemSelectStateUseCase

import javax.inject.Inject

class GetCandidateLocalArtistListUIDataUseCase @Inject constructor(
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
     * Caller-supplied; only the second element of each pair is used here.
     */
    lateinit var sortArtistList: List<Pair<String, LazyItem<Artist>>>

    private fun getCandidateArtistList(): List<CandidateArtistInfo> {
        val candidateArtistList = mutableListOf<CandidateArtistInfo>()
        if (loginRepository.isHighTierUser()) {
            // Casting keeps the same list instance, so any change made by the hide call shows up
            // in the loop below.
            hideReDownloadMyUtaPairArtistTrack(sortArtistList as MutableList)
        }
        // Produces one entry per pair still in the list, in list order; an empty list yields an
        // empty result and the listener is still notified.
        for (pair in sortArtistList) {
            val second = pair.second
            candidateArtistList.add(
                CandidateArtistInfo(
                    isArtistItemSelected(second),
                    second
                )
            )
        }
        return candidateArtistList
    }

    override fun execute() {
        notifySuccessListener(getCandidateArtistList(), selectPlaylistRepository.selectedTrackList.size)
    }
}
