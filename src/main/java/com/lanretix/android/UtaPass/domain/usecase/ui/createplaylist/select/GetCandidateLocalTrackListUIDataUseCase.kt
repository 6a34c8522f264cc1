/*
 * Builds the rows for the local-track picker while a playlist is being created. Each row marks
 * whether its track is already selected. The caller assigns sortTrackList and then runs execute.
 * The candidateTrackList getter builds the rows, and execute sends them to the success listener
 * together with the count of selected tracks. The selection checks and repositories come from
 * SyncLocalMusicItemSelectStateUseCase.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select

import android.util.Pair
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncLocalMusicItemSelectStateUseCase
import javax.inject.Inject

class GetCandidateLocalTrackListUIDataUseCase @Inject constructor(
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
     * Must be assigned before execute runs, or reading it throws
     * UninitializedPropertyAccessException; only the second element of each pair is read here.
     */
    lateinit var sortTrackList: List<Pair<String, LazyItem<out TrackInfo>>>

    /**
     * Rebuilt on every read, with one entry per sortTrackList element in the same order; an empty
     * sortTrackList gives an empty list.
     */
    private val candidateTrackList: List<CandidateTrackInfo>
        get() {
            val candidateTrackList = ArrayList<CandidateTrackInfo>()
            for (track in sortTrackList) {
                val traceItem = track.second
                candidateTrackList.add(
                    CandidateTrackInfo(
                        isTrackItemSelected(traceItem),
                        traceItem,
                        false
                    )
                )
            }
            return candidateTrackList
        }

    override fun execute() {
        notifySuccessListener(candidateTrackList, selectPlaylistRepository.selectedTrackList.size)
    }
}
