package com.lanretix.android.UtaPass.domain.usecase.downloadsong

import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.isNotDownloaded

import de.greenrobot.event.EventBus

import javax.inject.Inject

/**
 * Puts the songs of the stored download queue that are still not downloaded back into the
 * waiting queue (their status shows as waiting), without starting a download: that is left to
 * ResumeRemainSongsUseCase. Does nothing when logged out.
 */
class SaveToDownloadingQueueUseCase @Inject constructor(
        private val loginRepository: LoginRepository,
        private val eventBus: EventBus,
        private val downloadingSongRepository: DownloadingSongRepository,
        private val mediaRepository: MediaRepository,
        private val channelRepository: ChannelRepository) : UseCase() {

    override fun execute() {
        if (!loginRepository.isLogin()) {
            return
        }
        val remainSongs: List<TrackProperty> = downloadingSongRepository.restoreDownloadSongs()
                .filter { it.isNotDownloaded(downloadingSongRepository, mediaRepository) }
        if (remainSongs.isNotEmpty()) {
            downloadingSongRepository.putWaitDownloadSongs(remainSongs)
        }
    }
}
