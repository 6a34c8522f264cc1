/*
 * Declares a flow-based lookup of best playlists for a sid and id list, with count defaulting to
 * 3.
 */
package com.lanretix.android.UtaPass.data.repository.onboard

import com.lanretix.android.UtaPass.data.model.OnBoardBestPlaylistInfo
import kotlinx.coroutines.flow.Flow

interface OnBoardBestPlaylistRepository {

    fun getOnBoardBestPlaylists(sid: String, idList: List<String>, count: Int = 3): Flow<List<OnBoardBestPlaylistInfo>?>

}
