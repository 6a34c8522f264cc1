package com.lanretix.android.UtaPass.nowplaying

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger
import com.lanretix.android.UtaPass.data.model.PlaylistTrack

class NowPlayingTrackErrorHandler {
    /**
     * Logs under the view model tag and emits nothing, so the combined track flow ends.
     */
    suspend operator fun invoke(collector: FlowCollector<Triple<PlaylistTrack?, Int?, Int?>>, error: Throwable) {
        Logger.logMessage(
            "NowPlayingViewModel",
            "Error combining nowPlayingTrack, caused by: $error"
        )
    }
}
