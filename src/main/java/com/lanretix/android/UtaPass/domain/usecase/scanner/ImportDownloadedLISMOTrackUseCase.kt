/*
 * Stores a downloaded LISMO track's info under its absolute file path in the download-info
 * repository, then signals success.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner

import com.lanretix.android.UtaPass.data.model.DownloadedTrackInfo
import com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo.DownloadInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class ImportDownloadedLISMOTrackUseCase @Inject constructor(
    private val downloadInfoRepository: DownloadInfoRepository
) : UseCase() {

    var downloadedTrackInfo: DownloadedTrackInfo? = null
    var absoluteFilePath: String? = null

    override fun execute() {
        // If either field is still null, nothing is stored and neither the success nor the error
        // listener is notified.
        downloadedTrackInfo?.let { trackInfo ->
            absoluteFilePath?.let { filePath ->
                downloadInfoRepository.putDownloadedTrackInfo(trackInfo, filePath)
                notifySuccessListener()
            }
        }
    }
}
