/*
 * Scans each entry directly inside folderPath as a private track and adds the tracks the scanner
 * reports as new to the media repository. While execute runs, it registers itself with AppManager
 * as a running scan, keyed by its hash code, and the finally block unregisters it even if scanning
 * throws. The scanner calls back into mediaScannerListener, which enriches each new track with
 * extra info before storing it. config tags the work and places it under SCAN_TRACKS_LOCK at MID
 * priority.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner

import com.lanretix.android.UtaPass.data.common.scanner.UtaPassMediaScanner
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByLISMOMetadataRetrieverUseCase
import java.io.File
import javax.inject.Inject
import javax.inject.Provider

class ScanPrivateTrackUseCase @Inject constructor(
    private val scanner: UtaPassMediaScanner,
    private val storageRepository: StorageRepository,
    private val mediaRepository: MediaRepository,
    private val appManager: AppManager,
    private val processTrackTool: ProcessTrackTool,
    private val processTrackByLISMOMetadataRetrieverUseCaseProvider: Provider<ProcessTrackByLISMOMetadataRetrieverUseCase>
) : UseCase() {

    var folderPath: String = ""
    /**
     * When true, each added track gets contentAuthority 16.
     */
    var decryptedFromKDR: Boolean = false

    /**
     * Only onScanNewTracks does work; the start, complete and remove callbacks do nothing.
     */
    private val mediaScannerListener = object : UtaPassMediaScanner.Listener {
        override fun onScanStart(mountPoint: String, contentType: String) {

        }

        override fun onScanComplete(mountPoint: String, contentType: String) {

        }

        override fun onScanNewTracks(
            isFullScan: Boolean,
            mountPoint: String,
            needToAddTracks: List<TrackInfo>,
            contentType: String,
        ) {
            // One storage lookup per callback, because every track in the batch shares the same
            // mount point.
            val storage = storageRepository.getStorageByMountPoint(mountPoint)

            for (track in needToAddTracks) {
                // A fresh map for each track, filled by the processing steps and then handed to
                // addTrack.
                val additionalInfo = HashMap<String, Any>()

                try { // processing failures are ignored; the track is still added
                    // A new retriever use case is taken from the provider for every track; if it
                    // throws, processPrivateTrack is skipped for that track.
                    processTrackTool.processByLISMOMetadataRetriever(processTrackByLISMOMetadataRetrieverUseCaseProvider.get(), track, additionalInfo)

                    processTrackTool.processPrivateTrack(track, additionalInfo)
                } catch (e: Exception) {

                }

                // Set after processing, so it overrides any value that processing may have
                // written.
                if (decryptedFromKDR) {
                    track.property.contentAuthority = 16
                }


                mediaRepository.addTrack(storage, track, additionalInfo, false)
            }
        }

        override fun onScanRemoveTracks(mountPoint: String, needToRemove: List<String>, contentType: String) {

        }
    }

    override fun execute() {
            // The same hash-code key is used for plusScanProcess and subScanProcess, so the two
            // calls pair up for this instance.
            appManager.plusScanProcess(this.hashCode().toString())

            try {
                // A missing or unreadable folder makes listFiles return null, which orEmpty turns
                // into zero scans, and success is still reported.
                val files = File(folderPath).listFiles().orEmpty()
                for (file in files) {
                    scanner.scanPrivateTrack(file.absolutePath, mediaScannerListener)
                }
            } finally {
                appManager.subScanProcess(this.hashCode().toString())
            }

            // Not reached if scanning throws; in that case the exception propagates after the
            // finally block runs.
            notifySuccessListener()
    }

    override fun config(): UseCaseConfig {
        return UseCaseParamsBuilder()
            .addTag(ScanPrivateTrackUseCase::class.java.simpleName)
            .lock("SCAN_TRACKS_LOCK")
            .priority(UseCasePriority.MID)
            .build()
    }
}
