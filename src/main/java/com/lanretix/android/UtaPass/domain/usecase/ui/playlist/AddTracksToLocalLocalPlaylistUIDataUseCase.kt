/*
 * Loads the user's own local playlists, most recently updated first, and hands the result to the
 * success listener. It extends CheckLocalPlaylistOperationUseCase and passes its repositories on
 * in the order that constructor takes them, but execute itself queries only the local playlist
 * repository.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playlist

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.addmusic.CheckLocalPlaylistOperationUseCase
import javax.inject.Inject

class AddTracksToLocalLocalPlaylistUIDataUseCase @Inject constructor(
    private val myLocalPlaylistRepository: MyLocalPlaylistRepository,
    loginRepository: LoginRepository,
    mediaRepository: MediaRepository,
    downloadingSongRepository: DownloadingSongRepository,
    reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository
) :
    CheckLocalPlaylistOperationUseCase(
        mediaRepository,
        loginRepository,
        reDownloadedMyUtaInfoRepository,
        myLocalPlaylistRepository,
        downloadingSongRepository
    ) {

    override fun execute() {
        // Keeps only rows whose playlist_type equals MY_LOCAL_PLAYLIST, so other playlist types in
        // the same store are left out.
        val whereQuery =
            SQLStringBuilder.Condition.IsEqual(
                "playlist_type",
                PlaylistType.MY_LOCAL_PLAYLIST
            )
                .toString()
        // The order is fixed to update_date descending, with no sort option as
        // GetMyLocalPlaylistUIDataUseCase has.
        val orderByQuery =
            SQLStringBuilder.Clause.Desc("update_date").toString()

        // Nothing is caught here, so a failing query leaves execute before the success listener is
        // called.
        val result = myLocalPlaylistRepository.getPlaylists(whereQuery, orderByQuery)

        notifySuccessListener(result)
    }
}
