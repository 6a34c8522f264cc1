/*
 * Loads the song info view by collecting the view model's ad playlist info through
 * SongInfoViewModelPlaylistMapFlow. The collector turns each resulting list into an OnLoaded state
 * that also carries this song, its like flag, and the minute and second values.
 */
package com.lanretix.android.UtaPass.detail.streamsong

import com.lanretix.android.UtaPass.data.model.stream.StreamSongInfo

internal class SongInfoViewModelLoadSongInfoAction(
    private val viewModel: SongInfoViewModel,
    private val streamSongInfo: StreamSongInfo,
    private val isLiked: Boolean,
    private val minute: Long,
    private val second: Long
) {
    /**
     * Suspends for as long as the ad playlist info flow keeps emitting, and each new upstream
     * value produces another OnLoaded state.
     */
    suspend operator fun invoke() {
        SongInfoViewModelPlaylistMapFlow(
            upstream = viewModel.adPlaylistInfoRepository.adPlaylistInfo,
            streamSongInfo = streamSongInfo
        ).collect(
            SongInfoViewModelLoadedStateCollector(
                viewModel = viewModel,
                streamSongInfo = streamSongInfo,
                isLiked = isLiked,
                minute = minute,
                second = second
            )
        )
    }
}
