/*
 * Injectable repository that hands best-playlist requests to the server data store and returns its
 * flow.
 */
package com.lanretix.android.UtaPass.data.repository.onboard

import com.lanretix.android.UtaPass.data.model.OnBoardBestPlaylistInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class OnBoardBestPlaylistRepositoryImpl @Inject constructor(
    private val onBoardBestPlaylistServerDataStore: OnBoardBestPlaylistServerDataStore,
) : OnBoardBestPlaylistRepository {


    override fun getOnBoardBestPlaylists(sid: String, idList: List<String>, count: Int): Flow<List<OnBoardBestPlaylistInfo>?> {
        // The catch block rethrows whatever the upstream flow throws, so errors still reach the
        // collector. When a caller omits count, it arrives as the interface default of 3.
        return onBoardBestPlaylistServerDataStore.getOnBoardBestPlaylists(sid, idList, count).catch { throw it }
    }
}
