/*
 * Reads media details for a local path. getMediaTrackInfos uses MediaExtractor to list each
 * track's MIME type and sample rate. getMediaFileInfo uses MediaMetadataRetriever for MIME type,
 * bit rate and duration, adds sample rate and bits per sample when isAndroidVersionAboveS() is
 * true, and adds the file size from File. Both methods log and swallow exceptions and release the
 * native object in finally. Missing values come back as -1, or as null for the MIME type, instead
 * of failing.
 */
package com.lanretix.android.UtaPass.data.common.media

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMetadataRetriever.METADATA_KEY_BITRATE
import android.media.MediaMetadataRetriever.METADATA_KEY_BITS_PER_SAMPLE
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.media.MediaMetadataRetriever.METADATA_KEY_MIMETYPE
import android.media.MediaMetadataRetriever.METADATA_KEY_SAMPLERATE
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveS
import com.lanretix.android.UtaPass.common.util.KKDebug
import java.io.File

object MediaFileUtils {
    /**
     * Numeric fields are -1 when unknown, and mimeType is null when metadata retrieval failed.
     */
    data class MediaFileInfo(
        val mimeType: String?,
        val sampleRate: Int,
        val bitRate: Int,
        val bitsPerSample: Int,
        val duration: Long,
        val fileSize: Long, // >=0: file size in bytes, -1: error, -2: file not found, -3: is not file
    )
    data class MediaTrackInfo(
        val trackIndex: Int,
        val mimeType: String?,
        val sampleRate: Int,
    )

    private const val TAG = "MediaFileUtils"

    fun getMediaTrackInfos(path: String?): List<MediaTrackInfo> {
        val trackInfoList = mutableListOf<MediaTrackInfo>()
        // A null or empty path returns an empty list before any MediaExtractor is created.
        if (path.isNullOrEmpty()) return trackInfoList

        val mediaExtractor = MediaExtractor()
        // Tracks added before an exception are kept. A failure on track 2 of 3 returns tracks 0
        // and 1.
        try {
            mediaExtractor.setDataSource(path)
            val trackCount = mediaExtractor.trackCount
            for (i in 0 until trackCount) {
                val format = mediaExtractor.getTrackFormat(i)
                val mime = getMimeType(format)
                val sampleRate = getSampleRate(format)

                trackInfoList.add(
                    MediaTrackInfo(
                        trackIndex = i,
                        mimeType = mime,
                        sampleRate = sampleRate ?: -1,
                    ),
                )
            }
        } catch (e: Exception) {
            KKDebug.i(TAG, "Failed to extract media track info for file: $path, cause: $e")
        } finally {
            try {
                // Errors from release are ignored so they cannot replace the result.
                mediaExtractor.release()
            } catch (e: Exception) {
            }
        }
        return trackInfoList
    }

    fun getMediaFileInfo(filePath: String?): MediaFileInfo? {
        // A null or empty path returns null here, while getMediaTrackInfos returns an empty list.
        if (filePath.isNullOrEmpty()) {
            return null
        }
        val retriever = MediaMetadataRetriever()
        var mimeType: String? = null
        var sampleRate = -1
        var bitRate = -1
        var bitsPerSample = -1
        var duration = -1L

        try {
            retriever.setDataSource(filePath)
            mimeType = retriever.extractMetadata(METADATA_KEY_MIMETYPE)
            // An absent or non-numeric value becomes -1 through toIntOrNull.
            bitRate = retriever.extractMetadata(METADATA_KEY_BITRATE)?.toIntOrNull() ?: -1
            duration =
                retriever.extractMetadata(METADATA_KEY_DURATION)?.toLongOrNull()
                    ?: -1L

            // When this check is false, sampleRate and bitsPerSample stay -1.
            if (isAndroidVersionAboveS()) {
                sampleRate =
                    retriever.extractMetadata(METADATA_KEY_SAMPLERATE)?.toIntOrNull()
                        ?: -1
                bitsPerSample =
                    retriever.extractMetadata(METADATA_KEY_BITS_PER_SAMPLE)?.toIntOrNull()
                        ?: -1
            }
        } catch (e: Exception) {
            KKDebug.i(TAG, "Failed to retrieve metadata for file: $filePath, cause: $e")
            // Only mimeType is reset. Bit rate or duration read before the failure keep their
            // values.
            mimeType = null
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
            }
        }
        // The size is read whatever happened with the metadata, so a MediaFileInfo is still
        // returned after a retrieval failure.
        val fileSize = getFileSize(filePath)

        return MediaFileInfo(
            mimeType = mimeType,
            sampleRate = sampleRate,
            bitRate = bitRate,
            bitsPerSample = bitsPerSample,
            duration = duration,
            fileSize = fileSize,
        )
    }

    /**
     * Returns the length for a regular file, -3 for an existing non-file such as a directory, -2
     * when nothing exists at the path, and -1 when File throws.
     */
    private fun getFileSize(path: String?): Long {
        try {
            val file = File(path.orEmpty())
            return if (file.exists()) {
                if (file.isFile) {
                    file.length()
                } else {
                    -3
                }
            } else {
                -2
            }
        } catch (e: Exception) {
            KKDebug.i(TAG, "Failed to get file size for path: $path, cause: $e")
        }
        return -1
    }

    /**
     * A missing or wrongly typed key throws inside MediaFormat and is mapped to null.
     */
    private fun getMimeType(format: MediaFormat): String? {
        return try {
            format.getString(MediaFormat.KEY_MIME)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * getInteger throws when the key is absent, which this turns into null. The caller then stores
     * -1.
     */
    private fun getSampleRate(format: MediaFormat): Int? {
        return try {
            format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
        } catch (e: Exception) {
            null
        }
    }
}
