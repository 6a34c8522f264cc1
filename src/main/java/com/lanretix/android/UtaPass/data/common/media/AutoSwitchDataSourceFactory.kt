/*
 * Supplies ExoPlayer with a DataSource that picks its real reader only when opened, based on the
 * URI scheme. The factory creates a new AutoSwitchDataSource on every call, each sharing the
 * optional license key provider. Each open closes any earlier inner source, builds a new one, and
 * attaches the stored transfer listeners to it. Reads and getUri then delegate to that inner
 * source. Offline DRM URIs go through a cipher source that wraps the default one.
 */
package com.lanretix.android.UtaPass.data.common.media

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.upstream.TransferListener

/**
 * Factory for DataSource instances that are capable of utilizing their URI uri/path to
 * determine their type
 */
class AutoSwitchDataSourceFactory(
    private val context: Context,
    private val drmLicenseKeyProvider: DRMLicenseKeyProvider?
) :
    DataSource.Factory {

    override fun createDataSource(): DataSource {
        return AutoSwitchDataSource(context, drmLicenseKeyProvider)
    }

    /**
     * DataSource implementation that is capable of utilizing the passed in dataSource's URI to
     * determine which DataSource uri to use
     */
    class AutoSwitchDataSource(
        private val context: Context,
        private val drmLicenseKeyProvider: DRMLicenseKeyProvider?
    ) : DataSource {

        private var dataSource: DataSource? = null

        private val transferListeners: MutableList<TransferListener> = mutableListOf()

        override fun addTransferListener(transferListener: TransferListener) {
            transferListeners.add(transferListener)
        }

        override fun close() {
            // Clearing the listeners here means a later open on this same instance attaches no
            // listeners.
            transferListeners.clear()
            dataSource?.close()
        }

        override fun getResponseHeaders(): Map<String, List<String>> {
            return super.getResponseHeaders()
        }

        override fun getUri(): Uri? {
            return dataSource?.uri
        }

        private fun getHttpDataSource(): HttpDataSource.Factory {
            return DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setKeepPostFor302Redirects(true)
        }

        override fun open(dataSpec: DataSpec): Long {
            // Closing before replacing keeps only one inner source open at a time.
            dataSource?.close()

            val origin = dataSpec.uri
            // A URI with no scheme matches none of the listed branches, so it falls through to the
            // default source.
            val factory = when (origin.scheme) {
                "rawresource" ->
                    DataSource.Factory { RawResourceDataSource(context) }

                OFFLINE_KKDRM_SCHEME ->
                    OfflineKKDrmCipherDataSource.Factory(
                        DefaultDataSource.Factory(context), drmLicenseKeyProvider
                    )

                // A new HTTP factory is built on each open; it follows redirects between http and
                // https and keeps POST on a 302 redirect.
                HTTP_SCHEME -> getHttpDataSource()
                HTTPS_SCHEME -> getHttpDataSource()
                else -> DefaultDataSource.Factory(context)
            }
            dataSource = factory.createDataSource()
            // Only listeners added before this open reach the new source; ones added later are
            // stored for the next open.
            for (transferListener in transferListeners) dataSource?.addTransferListener(transferListener)

            // For the offline DRM scheme, the inner source receives the same DataSpec with only
            // its URI scheme replaced.
            return dataSource?.open(
                if (dataSpec.uri.scheme == OFFLINE_KKDRM_SCHEME)
                    dataSpec.buildUpon().setUri(dataSpec.uri.buildUpon().scheme("").build()).build()
                else
                    dataSpec
            ) ?: -1
        }

        override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
            // Returns -1 when nothing has been opened yet.
            return dataSource?.read(buffer, offset, readLength) ?: -1
        }
    }

    interface DRMLicenseKeyProvider {
        fun getLicenseKey(contentId: String): String
    }

    companion object {

        const val OFFLINE_KKDRM_SCHEME = "offlinekkdrm"
        const val HTTP_SCHEME = "http"
        const val HTTPS_SCHEME = "https"
    }
}
