/*
 * Emits null into _downloadStateChecker for any error, without reading the throwable.
 */
package com.lanretix.android.UtaPass.nowplaying

private suspend fun NowPlayingViewModel.emitNullDownloadState(err: Throwable) {
    _downloadStateChecker.emit(null)
}
