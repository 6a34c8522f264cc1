/*
 * Persists played-track analysis records in a local database table, one row per track index ID,
 * and reads, counts or deletes them by that ID. setData writes a row with insert-or-replace and
 * then stamps the last update time; getData always returns null and clear does nothing, so reads
 * go through getPlayTrackInfo instead.
 */
package com.lanretix.android.UtaPass.data.repository.analysis

import android.content.ContentValues
import com.lanretix.android.UtaPass.common.util.DatabaseUtil
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter
import com.lanretix.android.UtaPass.data.db.execute
import com.lanretix.android.UtaPass.data.db.internal.model.AnalysisPlayTrackInfoTable
import com.lanretix.android.UtaPass.data.model.AnalysisPlayTrackInfo
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore

class AnalysisPlayTracksInfoLocalDataStore(private val databaseAdapter: DatabaseAdapter) : LocalDataStore<AnalysisPlayTrackInfo> {

    /**
     * Zero until the first setData call, then the wall-clock time in milliseconds of the latest
     * write.
     */
    private var lastUpdateTime: Long = 0
        private set
    override fun getLastUpdateTime(): Long = lastUpdateTime

    private val analysisPlayTracksInfoCount: Int
        get() {
            // Counts rows with a raw query; a null cursor counts as zero, which makes isEmpty
            // report true.
            val cursor = databaseAdapter.database
                    .query(AnalysisPlayTrackInfoTable.SQL_GET_COUNT, null)
            return if (cursor != null) {
                val count = DatabaseUtil.cursorToInt(cursor)
                cursor.close()
                count
            } else {
                0
            }
        }

    private fun putAnalysisPlayTrackInfoData(playTrackInfo: AnalysisPlayTrackInfo) {
        val insertValues = ContentValues()
        insertValues.put("track_index_id", playTrackInfo.track_id)
        insertValues.put("from_module_name", playTrackInfo.fromModuleName)
        val database = databaseAdapter.database
        // Insert-or-replace means a row that conflicts on a table constraint is replaced instead
        // of making the insert fail.
        database.insertOrReplace("analysis_play_track_info", insertValues)
    }

    override fun getData(): AnalysisPlayTrackInfo? {
        return null
    }

    fun getPlayTrackInfo(trackId: Long) : AnalysisPlayTrackInfo {
        val cursor =
            AnalysisPlayTrackInfoTable.Cursor.wrap(databaseAdapter.database.query(AnalysisPlayTrackInfoTable.SQL_GET_PLAYED_TRACK_DATA(trackId), null))

        val trackInfo = toAnalysisPlayTrackInfo(cursor)

        // Closed only after conversion, because toAnalysisPlayTrackInfo reads the cursor's first
        // row.
        cursor?.close()

        return trackInfo
    }

    override fun isEmpty(): Boolean {
        return analysisPlayTracksInfoCount == 0
    }

    fun removeTrack(trackId : Long) {
        val whereAttribute = SQLStringBuilder.Condition.IsEqual(
            "track_index_id", trackId
        ).toString()

        // Deletes every row whose track index ID equals trackId; nothing changes if no row
        // matches.
        databaseAdapter.database.execute {
            delete("analysis_play_track_info", whereAttribute, null)
        }
    }

    fun toAnalysisPlayTrackInfo(cursor: AnalysisPlayTrackInfoTable.Cursor?) : AnalysisPlayTrackInfo {
        // Only the first row is read; a null or empty cursor yields a placeholder with track ID -1
        // and module name "na" instead of null, so callers must check for that.
        if (cursor != null && cursor.moveToFirst()) {
            val trackId = cursor.trackID
            val fromModuleName = cursor.moduleName

            return AnalysisPlayTrackInfo(trackId, fromModuleName)
        }

        return AnalysisPlayTrackInfo(-1, "na")
    }

    override fun setData(playTrackInfo: AnalysisPlayTrackInfo) {
        putAnalysisPlayTrackInfoData(playTrackInfo)
        this.lastUpdateTime = System.currentTimeMillis()
    }

    override fun clear() {
    }
}
