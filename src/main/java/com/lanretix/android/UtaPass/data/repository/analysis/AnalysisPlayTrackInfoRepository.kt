/*
 * Declares how played-track analysis records are added, read and removed by track ID;
 * addPlayedTrackInfo does nothing unless an implementation overrides it.
 */
package com.lanretix.android.UtaPass.data.repository.analysis

import com.lanretix.android.UtaPass.data.model.AnalysisPlayTrackInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo

interface AnalysisPlayTrackInfoRepository {
    fun addPlayedTrackInfo(info: TrackInfo?, moduleName: String) { }
    fun getPlayedTrackInfo(trackId : Long): AnalysisPlayTrackInfo
    fun removeTrack(trackId: Long)
}
