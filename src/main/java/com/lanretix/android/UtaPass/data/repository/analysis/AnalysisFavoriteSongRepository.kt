/*
 * Declares the contract for favorite-song analytics. Callers set the module context, then add
 * events either from a track with an action and playlist id or as a prepared info object, and
 * finally report with a sid.
 */
package com.lanretix.android.UtaPass.data.repository.analysis

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongAction
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository
import kotlin.jvm.Throws

interface AnalysisFavoriteSongRepository: NewRepository<AnalysisFavoriteSongInfo> {

    fun setModule(module: String)

    fun setModuleInfo(moduleInfo: String)

    fun addAnalysisFavoriteSongInfo(action: AnalysisFavoriteSongAction, trackInfo: TrackInfo, playlistId: String)

    fun addAnalysisFavoriteSongInfo(analysisFavoriteSongInfo: AnalysisFavoriteSongInfo)

    fun setCategoryModule(categoryName: String?)

    /**
     * Reporting may throw APIException.
     */
    @Throws(APIException::class)
    fun report(sid: String)
}
