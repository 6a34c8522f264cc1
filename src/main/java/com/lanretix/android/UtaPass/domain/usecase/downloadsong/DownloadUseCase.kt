/*
 * Base for download use cases: subclasses supply candidate tracks through getSongs, and execute
 * keeps those that isNotDownloaded accepts against the downloading-song and media repositories. It
 * then queues the kept tracks and announces them on the EventBus. putWaitDownloadSongs is called
 * before the DownloadSongs event is posted.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong

import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.isNotDownloaded

import de.greenrobot.event.EventBus

abstract class DownloadUseCase constructor(val eventBus: EventBus,
                                           val downloadingSongRepository: DownloadingSongRepository,
                                           val mediaRepository: MediaRepository,
                                           val loginRepository: LoginRepository) : UseCase() {
    abstract fun getSongs(): List<TrackProperty>

    public override fun execute() {
        getSongs().filter { it.isNotDownloaded(downloadingSongRepository, mediaRepository) }.apply {
            // An empty result skips both steps, so no event fires when nothing passes the filter.
            if (this.isNotEmpty()) {
                downloadingSongRepository.putWaitDownloadSongs(this)
                eventBus.post(OnDemandEvent.DownloadSongs(this))
            }
        }
    }
}
