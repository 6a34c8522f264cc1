/*
 * Builds the playlist-picker list from local playlists of type MY_LOCAL_PLAYLIST, newest
 * update_date first. For each row it loads the full playlist using the id in the row's first tag
 * and may run the hide step on its tracks. It then replaces the row's tags with the property plus
 * the isEnableToAddTrackToPlaylist result and wraps the row with its selected flag. Each row costs
 * one extra getPlaylist call, and the listener receives the list along with the selected-track
 * count.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncLocalMusicItemSelectStateUseCase

import javax.inject.Inject

class GetCandidateLocalPlaylistUIDataUseCase  @Inject constructor(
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
    private fun getCandidatePlaylist(): List<CandidatePlaylistInfo> {
        val candidatePlaylistList = mutableListOf<CandidatePlaylistInfo>()
        // The filter keeps only rows whose playlist_type equals MY_LOCAL_PLAYLIST.
        val condition =
            SQLStringBuilder.Condition.IsEqual("playlist_type", PlaylistType.MY_LOCAL_PLAYLIST).toString()
        // Descending on update_date, so the most recently updated playlist comes first in the
        // output.
        val orderStr = SQLStringBuilder.Clause.Desc("update_date").toString()
        for (playlist in playlistRepository.getPlaylists(condition, orderStr)) {
            // Expects the first tag of every listed item to be a PlaylistProperty; any other type
            // makes this cast throw ClassCastException.
            val playlistProperty = playlist.tags[0] as PlaylistProperty
            // The listed row's tracks are not used; the full record is fetched by id so that its
            // tracks can be examined.
            val fullPlaylist = playlistRepository.getPlaylist(playlistProperty.id)
            // The hide step runs on fullPlaylist.tracks before that same list is passed to
            // isEnableToAddTrackToPlaylist below.
            if (loginRepository.isHighTierUser()) {
                hideReDownloadMyUtaPlaylistTrack(fullPlaylist.tracks)
            }
            // Re-tag the item with whether more tracks can still be added to it
            playlist.setTags(playlistProperty, isEnableToAddTrackToPlaylist(fullPlaylist.tracks))
            // isPlaylistItemSelected sees the row after its tags were replaced above.
            candidatePlaylistList.add(
                CandidatePlaylistInfo(
                    isPlaylistItemSelected(playlist),
                    playlist
                )
            )
        }
        return candidatePlaylistList
    }

    override fun execute() {
        notifySuccessListener(getCandidatePlaylist(), selectPlaylistRepository.selectedTrackList.size)
    }

}
