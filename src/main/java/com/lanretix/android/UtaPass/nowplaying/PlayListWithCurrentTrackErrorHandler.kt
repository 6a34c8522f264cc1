/*
 * Logs a flow failure and emits nothing, so the downstream collector gets no replacement value.
 */
package com.lanretix.android.UtaPass.nowplaying

import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlinx.coroutines.flow.FlowCollector

private class PlayListWithCurrentTrackErrorHandler {

    operator fun invoke(collector: FlowCollector<NowPlayingViewModel.NowPlayTrackInfo>, e: Throwable) {
        KKDebug.e(e)
    }
}
