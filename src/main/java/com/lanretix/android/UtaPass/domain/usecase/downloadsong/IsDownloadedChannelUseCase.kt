/*
 * Supplies IsDownloadedUseCase with the track properties of one channel, fetched as channel detail
 * for the logged-in user. The caller must set playlistId before getSongs runs, otherwise the
 * lateinit read throws. query, queryFrom and isUseCache are forwarded to getDetailChannel
 * unchanged. The ChannelRepository comes through dagger.Lazy, so it is obtained only at the first
 * get().
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository
import dagger.Lazy
import javax.inject.Inject

class IsDownloadedChannelUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    mediaRepository: MediaRepository,
    private val channelRepository: Lazy<ChannelRepository>,
    downloadingSongRepository: DownloadingSongRepository
) : IsDownloadedUseCase(loginRepository, mediaRepository, downloadingSongRepository) {

    lateinit var playlistId: String

    var query: String = ""

    var queryFrom: String = ""

    var isUseCache = true

    /**
     * A missing session id, a null channel detail and an APIException all lead to an empty list.
     * Any other exception propagates.
     */
    override fun getSongs(): List<TrackProperty> {
        try {
            val sid = loginRepository.userInfo?.sid
            if (sid != null) {
                val detailChannel = channelRepository.get().getDetailChannel(
                    sid, playlistId, queryFrom, query, isUseCache
                )
                // A channel whose tracks list is null also yields an empty list here.
                return detailChannel?.tracks?.map {
                    it.trackProperty
                } ?: emptyList()
            } else return emptyList()
        } catch (_: APIException) {
            //we catch the exception for set the default values.
            return emptyList()
        }
    }
}
