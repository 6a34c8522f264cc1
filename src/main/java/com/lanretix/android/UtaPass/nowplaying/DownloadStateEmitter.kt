/*
 * Forwards each download state unchanged to the view model's dialog channel, the same channel the
 * error handler sets to null.
 */
package com.lanretix.android.UtaPass.nowplaying

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadState

class DownloadStateEmitter(private val viewModel: NowPlayingViewModel) :
    FlowCollector<DownloadState> {
    override suspend fun emit(value: DownloadState) {
        viewModel.dialogChannel.emit(value)
    }
}
