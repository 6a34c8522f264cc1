/*
 * Bundles a favorite-song action with its track and playlist id into one event object; the
 * companion's addData only calls the constructor.
 */
package com.lanretix.android.UtaPass.data.manager.event

import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongAction
import com.lanretix.android.UtaPass.data.model.TrackInfo

class AnalysisFavoriteSongEvent(
    val action: AnalysisFavoriteSongAction,
    val trackInfo: TrackInfo,
    val playlistId: String
) {

    companion object {

        fun addData(
            action: AnalysisFavoriteSongAction,
            trackInfo: TrackInfo,
            playlistId: String
        ): AnalysisFavoriteSongEvent = AnalysisFavoriteSongEvent(action, trackInfo, playlistId)

    }
}
