/*
 * Declares the play-info analysis repository. It has setters that fill a pending record's module,
 * module info, playlist start time and source, a method to buffer finished records, and report,
 * which sends the buffered records for a sid and may throw APIException.
 */
package com.lanretix.android.UtaPass.data.repository.analysis

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.AnalysisPlayInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository

interface AnalysisPlayInfoRepository : NewRepository<Any> {

    var tmpAnalysisPlayInfo: AnalysisPlayInfo

    fun addAnalysisPlayInfo(analysisPlayInfo: AnalysisPlayInfo)

    fun setModule(module: String)

    fun setModuleInfo(moduleInfo: String)

    fun setModuleInfo2(moduleInfo2: String)

    fun setCategoryModule(categoryName: String)

    @Throws(APIException::class)
    fun report(sid: String)

    fun setPlaylistStartPlayTime(playlistPlayedAt: Long)

    fun setSourceInfo(sourceType: String, sourceId: String)
}
