/*
 * Decides whether a local playlist's track list may have tracks added to it and whether it may be
 * edited. Both checks restrict only high-tier users. For everyone else, and for an empty list,
 * both return true. The add check reads only each track's isMyUta flag. The edit check also uses
 * the re-downloaded list, media lookups and the download queue. Subclasses supply execute() and
 * call these checks on the playlists they load.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.addmusic

import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.extension.isAuthorized
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.FilterReDownloadMyUtaTrackUseCase

abstract class CheckLocalPlaylistOperationUseCase(
    mediaRepository: MediaRepository,
    loginRepository: LoginRepository,
    reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository,
    val playlistRepository: MyLocalPlaylistRepository,
    val downloadingSongRepository: DownloadingSongRepository
) : FilterReDownloadMyUtaTrackUseCase(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository) {

    /**
     * Returns false at the first track flagged isMyUta, but only for a high-tier user. For
     * example, the list [normal, MyUta] gives false for a high-tier user and true for anyone else.
     */
    fun isEnableToAddTrackToPlaylist(playlistTrackList: List<PlaylistTrack>): Boolean {
        if (loginRepository.isHighTierUser()) {
            for (playlistTrack in playlistTrackList) {
                if (playlistTrack.trackProperty.isMyUta) return false
            }
        }
        return true
    }

    fun isEnableToEditPlaylist(playlistTrackList: List<PlaylistTrack>): Boolean {
        if (loginRepository.isHighTierUser()) {
            var isContainsTrackNeedToReDownload = false
            var isContainsAvailableTrack = false

            for (playlistTrack in playlistTrackList) {
                val encryptedSongId = playlistTrack.trackProperty.encryptedSongId
                val isMyUtaInPlaylist = playlistTrack.trackProperty.isMyUta
                val isMyUtaReDownloaded =
                    reDownloadedMyUtaInfoRepository.myUtaInfoList.contains(encryptedSongId)
                // Only My Uta tracks whose encrypted song id is missing from the re-downloaded
                // list are examined. Every other track leaves both flags untouched.
                if (!isMyUtaInPlaylist || isMyUtaReDownloaded) continue

                val track = mediaRepository.getTrack(encryptedSongId, 65536) ?: continue

                val isInDownloadQueue =
                    downloadingSongRepository.isSongWaitToDownload(track.property) ||
                        downloadingSongRepository.isSongDownloading(track.property)

                // Unauthorized tracks only matter for free-trial users
                if (!track.isAuthorized()) {
                    // An unauthorized track is ignored unless it reports the unauth status and the
                    // user is a high-tier FT user.
                    if (!track.isUnAuthStatus() || !loginRepository.isHighTierFTUser()) continue
                    // A matching track that is neither waiting nor downloading counts as needing
                    // re-download, not as available.
                    if (!isInDownloadQueue) {
                        isContainsTrackNeedToReDownload = true
                        continue
                    }
                    isContainsTrackNeedToReDownload = false
                }
                isContainsAvailableTrack = true
            }

            // Editing is refused only when some examined track counted as available and the
            // re-download flag is clear after the loop. For example, one authorized My Uta track
            // that has not been re-downloaded gives false, while a list with no examined tracks
            // gives true.
            if (!isContainsTrackNeedToReDownload && isContainsAvailableTrack) return false
        }
        return true
    }
}
