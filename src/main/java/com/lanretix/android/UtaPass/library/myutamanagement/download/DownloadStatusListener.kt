/*
 * Callback that receives per-song download progress and a final DownloadResult, which may be null.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download

interface DownloadStatusListener {
    fun onProgressChanged(songId: String, progress: Float)
    fun onDownloadFinished(songId: String? = null, result: DownloadResult?)
}
