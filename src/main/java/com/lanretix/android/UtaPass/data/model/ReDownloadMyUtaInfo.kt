/*
 * Immutable snapshot of one song's re-download state, keyed by encrypted song id, with progress.
 */
package com.lanretix.android.UtaPass.data.model

data class ReDownloadMyUtaInfo(val encryptedSongId: String,
                               val isDownloading: Boolean,
                               val isDownloaded: Boolean,
                               val progress: Float)
