/*
 * Error handler for a download state flow: on any failure it emits null to the dialog channel,
 * whatever the error was.
 */
package com.lanretix.android.UtaPass.nowplaying

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadState

class DownloadStateCollector(
    private val viewModel: NowPlayingViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<DownloadState>, error: Throwable) {
        viewModel.dialogChannel.emit(null)
    }
}
