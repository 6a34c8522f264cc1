/*
 * Error handler for the combined track flow. It logs at info level under the NowPlayingViewModel
 * tag, puts the throwable's string form in the message, and emits no fallback triple.
 */
package com.lanretix.android.UtaPass.nowplaying

import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.model.PlaylistTrack

class NowPlayingTrackErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Triple<PlaylistTrack?, Int?, Int?>>, error: Throwable) {
        KKDebug.i(
            "NowPlayingViewModel",
            "Error combining nowPlayingTrack, caused by: $error"
        )
    }
}
