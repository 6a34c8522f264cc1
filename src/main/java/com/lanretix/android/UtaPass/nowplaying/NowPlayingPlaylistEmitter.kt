/*
 * Passes each playback context, null included, straight to the view model's playlist channel, with
 * no filtering.
 */
package com.lanretix.android.UtaPass.nowplaying

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PlaybackContext

class NowPlayingPlaylistEmitter(private val viewModel: NowPlayingViewModel) :
    FlowCollector<PlaybackContext?> {
    override suspend fun emit(value: PlaybackContext?) {
        viewModel.playlistChannel.emit(value)
    }
}
