/*
 * Provides a channel's tracks to the filter-and-queue flow in DownloadUseCase, fetching the
 * channel detail through the channel repository with the logged-in user's sid. Callers set
 * playlistId before execute, while the query strings and the cache flag keep their defaults here.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong

import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository

import de.greenrobot.event.EventBus

import javax.inject.Inject

class DownloadChannelUseCase @Inject constructor(
                                    eventBus: EventBus,
                                    downloadingSongRepository: DownloadingSongRepository,
                                    mediaRepository: MediaRepository,
                                    loginRepository: LoginRepository,
                                    val channelRepository: ChannelRepository) : DownloadUseCase(
        eventBus = eventBus, downloadingSongRepository = downloadingSongRepository, mediaRepository = mediaRepository, loginRepository = loginRepository) {
    /**
     * Read only inside the try in getSongs, so if it is never set the lateinit access exception is
     * caught and no songs are returned.
     */
    lateinit var playlistId: String
    private var query = ""
    private var queryFrom = ""
    private var isUseCache = true//for download is always true

    override fun getSongs(): List<TrackProperty> {
        return try {
            // A missing user, sid or track list, or any thrown exception, ends in an empty list,
            // so execute queues nothing.
            loginRepository.userInfo?.sid?.let { sid ->
                channelRepository.getDetailChannel(sid, playlistId, queryFrom, query, isUseCache).tracks?.map { it.trackProperty } ?: emptyList()
            } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
