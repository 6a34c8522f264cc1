package com.lanretix.android.UtaPass.domain.usecase.downloadsong

import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.extension.isUnauthorizedMyUtaSongWithHTGP

import de.greenrobot.event.EventBus

import javax.inject.Inject

/**
 * Queues every re-downloadable MyUta song, in sortBy order, that has not been re-downloaded yet
 * (the list CheckReDownloadMyUtaListUseCase counts); protected songs are left out.
 */
class ReDownloadAllMyUtaUseCase @Inject constructor(
                                eventBus: EventBus,
                                downloadingSongRepository: DownloadingSongRepository,
                                mediaRepository: MediaRepository,
                                loginRepository: LoginRepository,
                                private val reDownloadMyUtaRepository: ReDownloadedMyUtaInfoRepository) : DownloadUseCase(
        eventBus, downloadingSongRepository, mediaRepository, loginRepository) {
    private var sortBy = 0

    fun setSortBy(sortBy: Int) {
        this.sortBy = sortBy
    }

    override fun getSongs(): List<TrackProperty> {
        if (!loginRepository.isLogin()) {
            return emptyList()
        }
        val reDownloadedList = reDownloadMyUtaRepository.getMyUtaInfoList()
        val isHighTierGPUser = loginRepository.isHighTierGPUser()
        return mediaRepository.getTracks(1, 65536, sortBy).orEmpty().mapNotNull {
            val itemId = it.second.itemId
            val trackProperty = mediaRepository.getTrackProperty(itemId)
            val track = mediaRepository.getTrack(itemId)
            if (trackProperty == null || reDownloadedList.contains(trackProperty.encryptedSongId) ||
                    track?.isUnauthorizedMyUtaSongWithHTGP(isHighTierGPUser) == true) null else trackProperty
        }
    }
}
