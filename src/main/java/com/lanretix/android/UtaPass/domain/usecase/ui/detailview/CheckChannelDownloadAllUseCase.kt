/*
 * Supplies channel tracks to the shared download-all check: the caller sets playlistId, then the
 * parent's execute calls getSongs, which loads the channel detail with the signed-in user's sid
 * and returns its tracks.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview

import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository
import javax.inject.Inject

class CheckChannelDownloadAllUseCase @Inject constructor(val loginRepository: LoginRepository,
                                                         mediaRepository: MediaRepository,
                                                         downloadingSongRepository: DownloadingSongRepository,
                                                         val channelRepository: ChannelRepository
) : CheckDownloadAllUseCase(loginRepository, mediaRepository, downloadingSongRepository) {

    /**
     * Must be set before execute; if it is not, the read throws inside getSongs' try block and the
     * result is an empty list.
     */
    lateinit var playlistId: String
    private var query = ""
    private var queryFrom = ""
    private var isUseCache = true

    override fun getSongs(): List<PlaylistTrack> {
        return try {
            val data = loginRepository.userInfo
            data?.sid?.let {
                channelRepository.getDetailChannel(it, playlistId,
                    queryFrom, query, isUseCache).tracks
            } ?: emptyList()
        } catch (ex: Exception) {
            // Any failure, including an unset playlistId or a missing sid, gives an empty list, so
            // the parent's execute then sends no callback.
            emptyList()
        }
    }
}
