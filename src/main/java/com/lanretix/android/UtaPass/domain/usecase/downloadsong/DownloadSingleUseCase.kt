/*
 * Download use case for a caller-chosen list of tracks: getSongs returns trackProperty as it is,
 * so DownloadUseCase.execute filters and queues exactly what the caller assigned.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong

import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository

import de.greenrobot.event.EventBus

import javax.inject.Inject

class DownloadSingleUseCase @Inject constructor(
                                eventBus: EventBus,
                                downloadingSongRepository: DownloadingSongRepository,
                                mediaRepository: MediaRepository,
                                loginRepository: LoginRepository) : DownloadUseCase(
        eventBus = eventBus, downloadingSongRepository = downloadingSongRepository, mediaRepository = mediaRepository, loginRepository = loginRepository) {
    /**
     * Must be assigned before execute; an empty list makes execute queue nothing and post no
     * event.
     */
    lateinit var trackProperty: List<TrackProperty>
    override fun getSongs(): List<TrackProperty> = trackProperty

}
