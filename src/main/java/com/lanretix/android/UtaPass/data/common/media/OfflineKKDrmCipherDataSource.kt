/*
 * Wraps an upstream ExoPlayer DataSource and decrypts the bytes it reads with a cipher keyed per
 * URI. open gets a licence key for the URI from the provider, builds the cipher and advances it to
 * the requested position. read then decrypts each upstream chunk in place, and close releases
 * upstream and drops the cipher. All three share the cipher field under one lock, so open must
 * come before read. Factory gives each new upstream source its own wrapper, and all wrappers share
 * one key provider.
 */
package com.lanretix.android.UtaPass.data.common.media

import android.net.Uri

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.lanretix.android.UtaPass.common.crypto.Crypto
import com.lanretix.android.UtaPass.common.util.KKDebug

import java.io.IOException

import javax.crypto.Cipher

import kotlin.math.min


class OfflineKKDrmCipherDataSource(
    private val upstream: DataSource,
    private val drmLicenseKeyProvider: AutoSwitchDataSourceFactory.DRMLicenseKeyProvider?
) : DataSource {
    private val locker = Any()
    private var cipher: Cipher? = null

    override fun addTransferListener(transferListener: TransferListener) {
        upstream.addTransferListener(transferListener)
    }

    override fun open(dataSpec: DataSpec): Long {
        return synchronized(locker) {
            // Upstream is opened before the key lookup, so a missing key throws while upstream is
            // already open.
            val dataLength = upstream.open(dataSpec)
            val licenseKey = drmLicenseKeyProvider?.getLicenseKey(dataSpec.uri.toString())
            // A null provider, a null key and an empty key all lead to this IOException.
            if (licenseKey.isNullOrEmpty()) {
                // throw licenseKey is empty exception
                throw IOException("License key is empty for URI: ${dataSpec.uri}")
            }
            val key = licenseKey.toByteArray(Charsets.UTF_8)
            val rc4Cipher = Crypto.getRc4Cipher(key, Cipher.DECRYPT_MODE)
            // Advance the RC4 keystream up to the requested position
            var skipBytes = dataSpec.position
            if (skipBytes > 0) {
                val cipherUpdateBuffer = ByteArray(BUFFER_SIZE)
                // Feeds dataSpec.position bytes through the cipher so its state matches the read
                // offset. The work goes in chunks of at most BUFFER_SIZE, so position 150000 runs
                // 65536, then 65536, then 18928.
                while (skipBytes > 0) {
                    val bytesToSkip = min(skipBytes, BUFFER_SIZE.toLong()).toInt()
                    rc4Cipher.update(cipherUpdateBuffer, 0, bytesToSkip, cipherUpdateBuffer);
                    skipBytes -= bytesToSkip
                }
            }
            cipher = rc4Cipher
            KKDebug.d(
                TAG,
                "open: dataSpec=$dataSpec, dataLength=$dataLength"
            )
            dataLength
        }
    }

    override fun read(target: ByteArray, offset: Int, length: Int): Int {
        synchronized(locker) {
            var bytesRead = upstream.read(target, offset, length)
            // Only positive counts are decrypted, so 0 and end-of-input results pass through
            // unchanged. If no cipher is set, a positive read reports 0.
            if (bytesRead > 0) {
                bytesRead = cipher?.update(target, offset, bytesRead, target, offset) ?: 0;
            }
            return bytesRead
        }
    }

    override fun getUri(): Uri? {
        return upstream.uri
    }

    override fun close() {
        synchronized(locker) {
            try {
                // Any exception from upstream.close is swallowed, and the cipher is cleared only
                // when that call returns normally.
                upstream.close()
                cipher = null
            } catch (e: Exception) {
            }
            KKDebug.d(TAG, "close")
        }
    }

    override fun getResponseHeaders(): MutableMap<String, MutableList<String>> {
        return super.getResponseHeaders()
    }

    class Factory(
        private val upstreamFactory: DataSource.Factory,
        private val drmLicenseKeyProvider: AutoSwitchDataSourceFactory.DRMLicenseKeyProvider?
    ) : DataSource.Factory {

        override fun createDataSource(): DataSource {
            return OfflineKKDrmCipherDataSource(
                upstreamFactory.createDataSource(),
                drmLicenseKeyProvider
            )
        }
    }

    companion object {
        private const val TAG = "OfflineKKDrmCipherDataSource"
        private const val BUFFER_SIZE = 65536
    }
}
