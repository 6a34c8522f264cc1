/*
 * Logs any error from the playback context flow through KKDebug.e and emits no replacement value
 * to the collector.
 */
package com.lanretix.android.UtaPass.nowplaying

import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.common.util.KKDebug
import unnamed.PlaybackContext

class NowPlayingPlaylistErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<PlaybackContext?>, error: Throwable) {
        KKDebug.e(error)
    }
}
