package com.lanretix.android.UtaPass.data.repository.analysis

import com.lanretix.android.UtaPass.data.model.AnalysisPlayTrackInfo
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore

interface AnalysisPlayTrackInfoLocalData: LocalDataStore<AnalysisPlayTrackInfo> {
    /**
     * Deletes the stored play-track info for the given track id.
     */
    fun removeTrack(trackId: Long)
}
