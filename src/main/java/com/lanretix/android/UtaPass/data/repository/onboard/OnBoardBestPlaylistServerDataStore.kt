/*
 * Turns the API client's onboarding best-playlist Flow into a Flow of OnBoardBestPlaylistInfo
 * lists, running the request and the conversion on Dispatchers.IO.
 */
package com.lanretix.android.UtaPass.data.repository.onboard

import com.lanretix.android.UtaPass.data.api.onboard.OnBoardAPIClient
import com.lanretix.android.UtaPass.data.model.OnBoardBestPlaylistInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class OnBoardBestPlaylistServerDataStore @Inject constructor(
    private val onBoardAPIClient: OnBoardAPIClient
) {
    /**
     * count defaults to 3 and is passed straight to the API client along with sid and idList.
     */
    fun getOnBoardBestPlaylists(
        sid: String,
        idList: List < String >,
        count: Int = 3
    ): Flow < List<OnBoardBestPlaylistInfo>?> {
        return onBoardAPIClient.getOnBoardBestPlaylist(sid, idList, count).catch {
            throw it
        }.map {
            // A null response maps to null, not to an empty list, so collectors must handle null.
            it?.toOnBoardBestPlaylistInfo()
        }.flowOn(Dispatchers.IO)
    }
}
