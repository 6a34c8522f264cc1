/*
 * Turns each emitted Int into a triple with the media manager's current playlist track and buffer
 * status, both read at the moment of emission.
 */
package com.lanretix.android.UtaPass.nowplaying

import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import kotlinx.coroutines.flow.FlowCollector

class CurrentTrackStatusCollector(
    private val collector: FlowCollector<Triple<PlaylistTrack?, Int, Int>>,
    private val viewModel : NowPlayingViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        collector.emit(Triple(viewModel.mediaManager.currentPlaylistTrack, value, viewModel.mediaManager.bufferStatus))
    }
}
