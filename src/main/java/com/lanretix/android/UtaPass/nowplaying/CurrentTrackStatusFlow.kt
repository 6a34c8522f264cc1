/*
 * Collecting this flow collects the Int source through CurrentTrackStatusCollector, giving one
 * track-status triple per source value; nothing runs until collect is called.
 */
package com.lanretix.android.UtaPass.nowplaying

import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentTrackStatusFlow(
    private val source: Flow<Int>,
    private val viewModel: NowPlayingViewModel
) : Flow<Triple<PlaylistTrack?, Int, Int?>> {

    override suspend fun collect(collector: FlowCollector<Triple<PlaylistTrack?, Int, Int?>>) {
        source.collect(CurrentTrackStatusCollector(collector, viewModel))
    }
}
