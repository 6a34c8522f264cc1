/*
 * Lists every outcome a download can end with. Most cases are singletons; MultiLogin carries an
 * optional message and UnauthorizedSong carries the rejected track.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download

import com.lanretix.android.UtaPass.data.model.library.TrackProperty

sealed class DownloadResult {
    object Success : DownloadResult()
    object UserCancel : DownloadResult()
    class MultiLogin(val message: String?) : DownloadResult()
    /**
     * Holds the track that was refused, so the handler can tell which song failed.
     */
    class UnauthorizedSong(val trackProperty: TrackProperty) : DownloadResult()
    object SourceNotFound : DownloadResult()
    object NetworkError : DownloadResult()
    object NoSpaceLeftError : DownloadResult()
    object TimeOut : DownloadResult()
    object UnknownError : DownloadResult()
    object WifiOnly : DownloadResult()
}
