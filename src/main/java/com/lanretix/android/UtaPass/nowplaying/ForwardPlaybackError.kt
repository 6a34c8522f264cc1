/*
 * Logs a playback error with KKDebug.e, then emits Toast.PlaybackError into _toast.
 */
package com.lanretix.android.UtaPass.nowplaying

import com.lanretix.android.UtaPass.common.util.KKDebug

private suspend fun NowPlayingViewModel.forwardPlaybackError(err: Throwable) {
    KKDebug.e(err)
    _toast.emit(NowPlayingViewModel.Toast.PlaybackError)
}
