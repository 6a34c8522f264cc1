/*
 * Events raised during song downloads; the unauthorized case may carry an encrypted song id.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download

sealed class DownloadSongEvent {
    class UnauthorizedSongEvent(val unauthorizedEncryptedSongId: String? = null): DownloadSongEvent()
    class NoSpaceLeftErrorEvent: DownloadSongEvent()
}
