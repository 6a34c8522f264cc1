/*
 * Logs a now-playing playlist error with KKDebug.e and emits nothing else.
 */
package com.lanretix.android.UtaPass.nowplaying

import com.lanretix.android.UtaPass.common.util.KKDebug

private suspend fun NowPlayingViewModel.handleNowPlayingPlaylistError(error: Throwable) {
    KKDebug.e(error)
}
