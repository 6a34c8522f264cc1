/*
 * Wraps an ADPlaylistInfo flow as a cold Flow of lists. Each collect call starts a fresh upstream
 * collection and passes the downstream collector and song info to
 * SongInfoViewModelPlaylistMapCollector.
 */
package com.lanretix.android.UtaPass.detail.streamsong

import com.lanretix.android.UtaPass.data.model.ADPlaylistInfo
import com.lanretix.android.UtaPass.data.model.stream.StreamSongInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SongInfoViewModelPlaylistMapFlow(
    private val upstream: Flow<ADPlaylistInfo>,
    private val streamSongInfo: StreamSongInfo
) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        upstream.collect(SongInfoViewModelPlaylistMapCollector(collector, streamSongInfo))
    }
}
