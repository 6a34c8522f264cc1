/*
 * An ExoPlayer DataSource that reads a local file through RandomAccessFile, but only once the
 * Callback reports that the requested bytes are loaded, so playback can follow a file that is
 * still being filled. open records the start position and opens the path, read checks the callback
 * and then seeks and reads, and close releases the handle. All three share state under fileLock.
 * Factory builds a new source for each request, and every source uses the same callback.
 */
package com.lanretix.android.UtaPass.data.common.media

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.IOException
import java.io.RandomAccessFile

class ExoRandomAccessFileDataSource(private val callback: Callback) : DataSource {
    interface Callback {
        fun isPositionLoaded(url: String, pos: Long): Boolean

        fun errorException(url: String): IOException?

        fun isFetchFileError(url: String): Boolean
    }

    /**
     * Guards file, currentPosition and urlString, so open, read and close never see each other's
     * half-updated state.
     */
    private val fileLock = Object()
    private var urlString: String = ""
    /**
     * Absolute file offset for the next read, moved forward by the count each read returns.
     */
    private var currentPosition: Long = 0L
    private var requestRetried: Boolean = false
    private var uri: Uri? = null
    private var file: RandomAccessFile? = null

    class Factory(
        private val callback: Callback,
    ) : DataSource.Factory {
        override fun createDataSource(): DataSource {
            return ExoRandomAccessFileDataSource(callback)
        }
    }

    override fun addTransferListener(transferListener: TransferListener) {
        // No-op
    }

    override fun open(dataSpec: DataSpec): Long {
        synchronized(fileLock) {
            currentPosition = dataSpec.position
            uri = dataSpec.uri
            urlString = uri.toString()
            // Closes any handle left from an earlier open before replacing it.
            file?.close()
            file = RandomAccessFile(urlString, "r")
            requestRetried = false
            // Returns the requested length unchanged, and the file's real size is not checked.
            return dataSpec.length
        }
    }

    override fun read(
        buffer: ByteArray,
        offset: Int,
        readLength: Int,
    ): Int {
        synchronized(fileLock) {
            val offsetPosition = currentPosition
            // Asks whether everything up to the end of this read is loaded. With position 1000 and
            // readLength 4096, it asks about 5096. If that range is missing and no error is
            // reported, 0 is returned without touching the file.
            if (!callback.isPositionLoaded(urlString, offsetPosition + readLength) && !callback.isFetchFileError(urlString)) {
                // Not yet loaded, return 0
                return 0
            }

            // A fetch error is thrown even when the requested range is already loaded.
            if (callback.isFetchFileError(urlString)) {
                throw callback.errorException(urlString) ?: IOException("Read error")
            }

            file?.let {
                it.seek(offsetPosition)
                // Can return fewer bytes than readLength, so the position moves by the actual
                // count.
                val readCount = it.read(buffer, offset, readLength)
                currentPosition += readCount
                return readCount
            } ?: throw IOException("RandomAccessFile is not open")
        }
    }

    override fun getUri(): Uri? {
        return uri
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return super.getResponseHeaders()
    }

    override fun close() {
        synchronized(fileLock) {
            requestRetried = false
            file?.close()
            file = null
        }
    }
}
