/*
 * Builds the two-entry more menu for a channel detail view: a share entry with the playlist's
 * cover, id, name and description, and a download-all entry whose flag comes from isDownloadAll
 * over the channel's tracks. The caller sets the four lateinit fields, then execute fetches the
 * tracks through getSongs and hands the finished list to the success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview

import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.isDownloadAll
import javax.inject.Inject

class GetMoreItemContextMenuUseCase @Inject constructor(private val loginRepository: LoginRepository,
                                                        private val mediaRepository: MediaRepository,
                                                        private val downloadingSongRepository: DownloadingSongRepository,
                                                        private val channelRepository: ChannelRepository) : UseCase() {

    /**
     * All four fields must be set before execute; the share entry reads them outside any try, so
     * an unset one makes execute throw.
     */
    lateinit var playlistName: String
    lateinit var playlistDescription: String
    lateinit var playlistCover: String
    lateinit var playlistId: String
    private var query = ""
    private var queryFrom = ""
    private var isUseCache = true

    /**
     * Same lookup as the channel download-all check: no user info, no sid or any exception gives
     * an empty list, and that list still goes to isDownloadAll.
     */
    private fun getSongs(): List<PlaylistTrack> {
        return try {
            val data = loginRepository.userInfo
            data?.sid?.let {
                channelRepository.getDetailChannel(it, playlistId,
                    queryFrom, query, isUseCache).tracks
            } ?: emptyList()
        } catch (ex: Exception) {
            emptyList()
        }
    }

    override fun execute() {
        // The share entry comes first and the download-all entry second; getSongs runs while this
        // list is built, so the channel is loaded on every execute before the callback.
        val moreMenuInfo: List<ContextMenuInfo> = listOf(
                ContextMenuInfo(ContextMenuInfo.TYPE_SOCIAL_SHARE,
                ShareContextMenu(
                playlistCover,
                playlistId,
                playlistName,
                playlistDescription
        )),
                ContextMenuInfo(ContextMenuInfo.TYPE_DOWNLOAD_ALL,
                DownloadAllContextMenu(playlistId, playlistName,
                getSongs().isDownloadAll(loginRepository, downloadingSongRepository, mediaRepository)))
        )
        notifySuccessListener(moreMenuInfo)
    }

    data class ShareContextMenu(val playlistCover: String, val playlistId: String, val playlistName: String, val playlistDescription: String)
    data class DownloadAllContextMenu(val playlistId: String, val playlistName: String, val isDownloadAll : Boolean)
}
