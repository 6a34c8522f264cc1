package com.lanretix.android.UtaPass.nowplaying

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger
import unnamed.PlaybackContext

class NowPlayingPlaylistErrorHandler {
    /**
     * Only logs the error; no playlist context is emitted for the failed flow.
     */
    suspend operator fun invoke(collector: FlowCollector<PlaybackContext?>, error: Throwable) {
        Logger.logThrowable(error)
    }
}
