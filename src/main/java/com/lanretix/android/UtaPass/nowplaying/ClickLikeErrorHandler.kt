/*
 * Error handler for the like flow: whatever the throwable, it emits a pause action and then a
 * cleared message to the view model.
 */
package com.lanretix.android.UtaPass.nowplaying

import kotlinx.coroutines.flow.FlowCollector

class ClickLikeErrorHandler(private val viewModel: NowPlayingViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        viewModel.actionChannel.emit(NowPlayingViewModel.PlayerAction.PauseAction)
        viewModel.errorChannel.emit(NowPlayingViewModel.NowPlayingMessage.ClearedMessage)
    }
}
