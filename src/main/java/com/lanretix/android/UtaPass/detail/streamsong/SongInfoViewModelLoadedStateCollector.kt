/*
 * Wraps each list it receives in an OnLoaded state and emits it on the view model's view state
 * flow, along with the song info, like flag, minute and second.
 */
package com.lanretix.android.UtaPass.detail.streamsong

import com.lanretix.android.UtaPass.data.model.stream.StreamSongInfo
import kotlinx.coroutines.flow.FlowCollector

internal class SongInfoViewModelLoadedStateCollector(
    private val viewModel: SongInfoViewModel,
    private val streamSongInfo: StreamSongInfo,
    private val isLiked: Boolean,
    private val minute: Long,
    private val second: Long
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        // The grace period flag is read from the login repository on every emission, so each new
        // state carries the value current at that moment.
        viewModel._viewState.emit(
            SongInfoViewModel.SongInfoViewState.OnLoaded(
                streamSongInfo,
                value,
                viewModel.loginRepository.isInGracePeriod(),
                isLiked,
                minute,
                second
            )
        )
    }
}
