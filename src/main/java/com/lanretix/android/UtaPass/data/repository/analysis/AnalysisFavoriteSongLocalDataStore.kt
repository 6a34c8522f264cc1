/*
 * Stores favorite-song analytics events as rows in the local analysis_favorite_song table.
 * setData, also reached through addAnalysisFavoriteSongInfo, first normalizes the info's nullable
 * fields in place. It then maps each field to a column and inserts one row, recording the insert
 * time in memory. getAllAnalysisFavoriteSong reads every row back through a cursor and mapper,
 * isEmpty counts the rows, and clear empties the table. lastUpdateTime is the only state kept
 * between calls.
 */
package com.lanretix.android.UtaPass.data.repository.analysis

import android.content.ContentValues
import com.lanretix.android.UtaPass.common.util.DatabaseUtil
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter
import com.lanretix.android.UtaPass.data.db.internal.model.AnalysisFavoriteSongTable
import com.lanretix.android.UtaPass.data.mapper.AnalysisFavoriteSongMapper
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongInfo
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore

class AnalysisFavoriteSongLocalDataStore(private val databaseAdapter: DatabaseAdapter):
    LocalDataStore<AnalysisFavoriteSongInfo> {

    /**
     * Epoch milliseconds of the last insert made through this instance; it stays 0 until the first
     * setData and is not reset by clear.
     */
    private var lastUpdateTime: Long = 0

    /**
     * Normalizes nullable fields in place before the insert: a null or empty module or playlistId
     * becomes an empty string, moduleInfo becomes "0", and an empty payload becomes null, so those
     * columns get a fixed default.
     */
    private fun checkAnalysisFavoriteSongValid(analysisFavoriteSongInfo: AnalysisFavoriteSongInfo) {
        if (analysisFavoriteSongInfo.songId.isEmpty()) {
            analysisFavoriteSongInfo.songId = ""
        }
        if (analysisFavoriteSongInfo.songName.isEmpty()) {
            analysisFavoriteSongInfo.songName = ""
        }
        if (analysisFavoriteSongInfo.artistName.isEmpty()) {
            analysisFavoriteSongInfo.artistName = ""
        }
        if (analysisFavoriteSongInfo.albumName.isEmpty()) {
            analysisFavoriteSongInfo.albumName = ""
        }
        if (analysisFavoriteSongInfo.module.isNullOrEmpty()) {
            analysisFavoriteSongInfo.module = ""
        }
        if (analysisFavoriteSongInfo.moduleInfo.isNullOrEmpty()) {
            analysisFavoriteSongInfo.moduleInfo = "0"
        }
        if (analysisFavoriteSongInfo.playlistId.isNullOrEmpty()) {
            analysisFavoriteSongInfo.playlistId = ""
        }
        if (analysisFavoriteSongInfo.payload.isNullOrEmpty()) {
            analysisFavoriteSongInfo.payload = null
        }
    }

    private fun getAnalysisFavoriteSongCount(): Long {
        return databaseAdapter.database.queryNumEntries("analysis_favorite_song", null, null)
    }

    fun addAnalysisFavoriteSongInfo(analysisFavoriteSongInfo: AnalysisFavoriteSongInfo){
        setData(analysisFavoriteSongInfo)
    }

    override fun getData(): AnalysisFavoriteSongInfo? = null

    override fun clear() {
        // Removes every row from the table, while lastUpdateTime keeps its old value.
        databaseAdapter.database.clearTable("analysis_favorite_song")
        KKDebug.i("analysisFavoriteSong.clearAnalysisFavoriteSong")
    }

    override fun setData(analysisFavoriteSongInfo: AnalysisFavoriteSongInfo) {
        // Runs before the ContentValues are built, because it rewrites the fields that are read
        // below.
        checkAnalysisFavoriteSongValid(analysisFavoriteSongInfo)

        val values = ContentValues()
        values.put("action", analysisFavoriteSongInfo.action)
        values.put("song_type", analysisFavoriteSongInfo.songType)
        values.put("song_id", analysisFavoriteSongInfo.songId)
        values.put("song_name", analysisFavoriteSongInfo.songName)
        values.put("artist_name", analysisFavoriteSongInfo.artistName)
        values.put("album_name", analysisFavoriteSongInfo.albumName)
        values.put("module", analysisFavoriteSongInfo.module)
        values.put("module_info", analysisFavoriteSongInfo.moduleInfo)
        values.put("playlist_id", analysisFavoriteSongInfo.playlistId)
        values.put("payload", analysisFavoriteSongInfo.payload)
        databaseAdapter.database.insert("analysis_favorite_song", values)
        // Set only after insert returns, so an insert that throws leaves the previous time in
        // place.
        lastUpdateTime = System.currentTimeMillis()
    }

    internal fun getAllAnalysisFavoriteSong(): List<AnalysisFavoriteSongInfo> {
        val cursor = AnalysisFavoriteSongTable.Cursor.wrap(
            databaseAdapter.database.query(AnalysisFavoriteSongTable.SQL_GET_ALL_FAVORITESONG_DATA, null))
        val trackInfos = AnalysisFavoriteSongMapper.toAnalysisFavoriteSongInfos(cursor)
        // The cursor is closed only after mapping, so the returned list no longer depends on it.
        DatabaseUtil.close(cursor)
        return trackInfos
    }

    override fun getLastUpdateTime(): Long {
        return lastUpdateTime
    }

    override fun isEmpty(): Boolean {
        // True only when the unfiltered row count is zero.
        return getAnalysisFavoriteSongCount() == 0L
    }
}
