/*
 * On a rewind failure, logs the error and then emits a PlaybackError toast; the collector is
 * unused, so nothing flows downstream.
 */
package com.lanretix.android.UtaPass.nowplaying

import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlinx.coroutines.flow.FlowCollector

private class RewindErrorHandler(
    private val viewModel: NowPlayingViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
        KKDebug.e(e)
        viewModel._toast.emit(NowPlayingViewModel.Toast.PlaybackError)
    }
}
