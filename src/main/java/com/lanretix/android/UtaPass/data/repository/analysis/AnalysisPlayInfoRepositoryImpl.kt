/*
 * Keeps one mutable AnalysisPlayInfo in tmpAnalysisPlayInfo, which the setters fill in place, plus
 * a local store of finished records that report sends. The setters write without locking, while
 * adding and reporting use the store under the object lock. report sends a copy of the buffer,
 * then clears it but keeps records added during the send. The generic repository operations return
 * null.
 */
package com.lanretix.android.UtaPass.data.repository.analysis

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager
import com.lanretix.android.UtaPass.data.model.AnalysisPlayInfo
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoModule

class AnalysisPlayInfoRepositoryImpl(
    private val analysisPlayInfoServerDataStore: AnalysisPlayInfoServerDataStore,
    private val analysisPlayInfoLocalDataStore: AnalysisPlayInfoLocalDataStore,
    private val analysisPlayInfoManager: AnalysisPlayInfoManager
) : AnalysisPlayInfoRepository {

    /**
     * The setters change this object in place, and reset() does not replace it; only assigning the
     * property gives a fresh record.
     */
    override var tmpAnalysisPlayInfo = AnalysisPlayInfo()

    @Throws(APIException::class)
    override fun report(sid: String) {
        // Unlike the favorite-song repository, emptiness is checked on the copy taken under the
        // lock.
        val analysisPlayInfo = synchronized(this) { analysisPlayInfoLocalDataStore.getAllAnalysisPlayInfo() }
        if (analysisPlayInfo.isNotEmpty()) {
            analysisPlayInfoServerDataStore.report(sid, analysisPlayInfo)
            // Records added during the send are kept.
            synchronized(this) {
                // Assumes insertion order in the store; if 4 records were sent and 6 are present
                // now, the last 2 are stored again after clear.
                val added = analysisPlayInfoLocalDataStore.getAllAnalysisPlayInfo().drop(analysisPlayInfo.size)
                analysisPlayInfoLocalDataStore.clear()
                added.forEach { analysisPlayInfoLocalDataStore.setData(it) }
            }
        }
    }

    override fun setModule(module: String) {
        tmpAnalysisPlayInfo.module = module
    }

    override fun setModuleInfo(moduleInfo: String) {
        tmpAnalysisPlayInfo.moduleInfo = moduleInfo
    }

    override fun setModuleInfo2(moduleInfo2: String) {
        tmpAnalysisPlayInfo.moduleInfo2 = moduleInfo2
    }

    override fun setPlaylistStartPlayTime(playlistPlayedAt: Long) {
        // Marks the manager's isStartPlaylist flag and stores the time as its decimal string, for
        // example 1500 becomes "1500".
        analysisPlayInfoManager.isStartPlaylist = true
        tmpAnalysisPlayInfo.playlistPlayedAt = playlistPlayedAt.toString()
    }

    override fun setCategoryModule(categoryName: String) {
        tmpAnalysisPlayInfo.module = getCategoryModule(categoryName)
        // The ID is looked up from the module just built, so this line depends on the assignment
        // above it.
        tmpAnalysisPlayInfo.moduleInfo = analysisPlayInfoManager.getCategoryModuleId(tmpAnalysisPlayInfo.module)
    }

    override fun setSourceInfo(sourceType: String, sourceId: String) {
        tmpAnalysisPlayInfo.sourceType = sourceType
        tmpAnalysisPlayInfo.sourceId = sourceId
    }

    override fun addAnalysisPlayInfo(analysisPlayInfo: AnalysisPlayInfo) {
        synchronized(this) { analysisPlayInfoLocalDataStore.setData(analysisPlayInfo) }
    }

    private fun getCategoryModule(folderTitle: String?) =
        AnalysisPlayInfoModule.ENTRANCE_CATEGORY.value + "_" + folderTitle

    @Throws(APIException::class)
    override fun add(data: Any?, vararg args: Any): Any? = null

    @Throws(APIException::class)
    override fun update(data: Any?, vararg args: Any): Any? = null

    @Throws(APIException::class)
    override fun remove(data: Any?, vararg args: Any): Any? = null

    @Throws(APIException::class)
    override fun get(vararg args: Any): Any? = null

    /**
     * Does nothing, so tmpAnalysisPlayInfo and the buffer keep their contents.
     */
    override fun reset() { }

}
