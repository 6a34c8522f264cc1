package com.lanretix.android.UtaPass.domain.usecase.scanner

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LismoTrackInfo
import com.lanretix.android.UtaPass.data.repository.media.model.TrackIndexInfo
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import java.io.File
import javax.inject.Inject

/**
 *  Removes downloaded LISMO records whose track index or track file no longer exists
 */

class SyncLISOMRecordUseCase @Inject constructor(
    private val appManager: AppManager,
    private val mediaRepository: MediaRepository
) : UseCase() {
    /**
     * Collects a LismoTrackInfo for each downloaded mmid, drops records whose index, property,
     * path or file is gone, and logs the dropped ones as one error. Success is always notified.
     */
    override fun execute() {
        // The key is this instance's hash code and must match the subScanProcess call at the end.
        appManager.plusScanProcess(this.hashCode().toString())
        try {

        val downloadedMmidList = mediaRepository.downloadedMmidList
        val lismoTrackInfos = mutableListOf<LismoTrackInfo>()
        val removedLismoTrackInfos = mutableListOf<LismoTrackInfo>()

        KKDebug.i(Companion.TAG, "Downloaded LISMO: downloadedMmidList=${downloadedMmidList}")

        // Add all found LISMO to record
        downloadedMmidList.forEach { mmid ->
            try {
                // A null result or a lookup exception skips this mmid, which is then neither
                // checked nor removed.
                mediaRepository.getLismoTrackInfo(mmid)?.let {
                    lismoTrackInfos.add(it)
                }
            } catch (e: Exception) {
                KKDebug.w(Companion.TAG, "Find track mmid=${mmid} failed, cause: ${e.stackTraceToString()}")
            }
        }

        KKDebug.i(Companion.TAG, "LISMO record: lismoTrackInfos=${lismoTrackInfos}")

        // Check all downloaded LISMO files if null or non-existent
        lismoTrackInfos.forEach { lismoTrackInfo ->
            val mmid = lismoTrackInfo.mmid
            val trackIndexId = lismoTrackInfo.trackIndexId
            // Obtain the current index of this LISMO
            var trackIndexInfo: TrackIndexInfo? = null
            // A lookup exception skips this record, which is then neither checked nor removed.
            try {
                trackIndexInfo = mediaRepository.getTrackIndexInfo(trackIndexId)
            } catch (e: Exception) {
                KKDebug.w(Companion.TAG, "Find TrackIndexInfo mmid=${mmid}, trackIndexId=${trackIndexId} failed, cause: ${e.stackTraceToString()}")
                return@forEach
            }

            if (trackIndexInfo == null) {
                KKDebug.d(Companion.TAG, "Fail find TrackIndexInfo mmid=${mmid}, trackIndexId=${trackIndexId}")
                KKDebug.i(Companion.TAG, "Sync Result: mmid=${mmid}, Track index info is null")
                // Without a track index only the metadata can be removed
                val removeMetadataResult = removeMetadata(trackIndexId)
                KKDebug.i(
                    Companion.TAG,
                    "Remove Result: mmid=${lismoTrackInfo.mmid}, removeTrackResult=false, removeMetadataResult=$removeMetadataResult"
                )
                removedLismoTrackInfos.add(lismoTrackInfo)
                return@forEach
            }
            KKDebug.d(Companion.TAG, "Find TrackIndexInfo mmid=${mmid}, trackIndexId=${trackIndexId}, trackIndexInfo=${trackIndexInfo}")

            val trackProperty = mediaRepository.getTrackProperty(trackIndexInfo.storageId, trackIndexInfo.trackReference)
            // An empty string stands in for a null property or path, so the single isEmpty check
            // below covers both.
            val trackFileAbsolutePath = trackProperty?.filePath?.absoluteFilePath ?: ""
            val contentAuthority = trackProperty?.contentAuthority
            val mimeType = trackProperty?.mimeType
            val isLismoDRM = trackProperty?.isLismoDRM
            val isLismo = trackProperty?.isLismo
            KKDebug.i(Companion.TAG, "TrackProperty(mmid=${mmid}, absoluteFilePath=${trackFileAbsolutePath}, contentAuthority=${contentAuthority}, miniType=${mimeType}, isLismoDRM=${isLismoDRM}, isLismo=${isLismo})")
            if (trackProperty == null || trackFileAbsolutePath.isEmpty()) {
                KKDebug.i(Companion.TAG, "Sync Result: mmid=${mmid}, Track file path is null or empty")
                // If absoluteFilePath is empty or trackProperty is null, remove the record and keep it for the report
                removeTrackIndexAndMetadata(lismoTrackInfo)
                removedLismoTrackInfos.add(lismoTrackInfo)
                return@forEach
            } else {
                try {
                    // Use the obtained absoluteFilePath to examine whether the LISMO file does exist
                    val isFileExists = File(trackFileAbsolutePath).exists()
                    if (isFileExists) {
                        KKDebug.i(Companion.TAG, "Sync Result: mmid=${mmid}, Track file exists, absoluteFilePath=${trackFileAbsolutePath}")
                        // If the file still exists, the record is kept
                    } else {
                        KKDebug.i(Companion.TAG, "Sync Result: mmid=${mmid}, Track file does not exist, absoluteFilePath=${trackFileAbsolutePath}")
                        // If the file no longer exists, remove the record and add it to the removed list
                        removeTrackIndexAndMetadata(lismoTrackInfo)
                        removedLismoTrackInfos.add(lismoTrackInfo)
                    }
                } catch (e: Exception) {
                    KKDebug.e(Companion.TAG, "Failed to check file existence for mmid=${mmid}, error=${e.stackTraceToString()}")
                }
            }
        }

        // Finally, if the removed list is not empty, report the exception and include the detailed list in the exception.
        if (removedLismoTrackInfos.isNotEmpty()) {
            KKDebug.e(
                Companion.TAG,
                RemoveWrongLISOMRecordException("Remove wrong LISMO record: count=${removedLismoTrackInfos.size}, tracks=${removedLismoTrackInfos}")
            )
        }
        } finally {
            appManager.subScanProcess(this.hashCode().toString())
        }

        notifySuccessListener()
    }

    /**
     * Metadata is removed only after the index removal succeeds. If the index removal fails, the
     * metadata stays.
     */
    private fun removeTrackIndexAndMetadata(lismoTrackInfo: LismoTrackInfo) {
        val removeTrackResult = removeTrackIndex(lismoTrackInfo.trackIndexId)
        val removeMetadataResult: Boolean = if (removeTrackResult) {
            removeMetadata(lismoTrackInfo.trackIndexId)
        } else false

        KKDebug.i(
            Companion.TAG,
            "Remove Result: mmid=${lismoTrackInfo.mmid}, removeTrackResult=${removeTrackResult}, removeMetadataResult=${removeMetadataResult}"
        )
    }

    /**
     * Exceptions become false so that one failing record does not stop the loop over the others.
     */
    private fun removeTrackIndex(trackIndexId: Long): Boolean = try {
        mediaRepository.removeTrackIndex(trackIndexId)
    } catch (e: Exception) {
        KKDebug.e(Companion.TAG, "Failed to remove track for trackIndexId=${trackIndexId}, error=${e.stackTraceToString()}")
        false
    }

    private fun removeMetadata(trackIndexId: Long): Boolean = try {
        mediaRepository.removeMetadata(trackIndexId)
    } catch (e: Exception) {
        KKDebug.e(Companion.TAG, "Failed to remove metadata for trackIndexId=${trackIndexId}, error=${e.stackTraceToString()}")
        false
    }

    companion object {
        private const val TAG = "SyncLISOMRecordUseCase"
    }
}
