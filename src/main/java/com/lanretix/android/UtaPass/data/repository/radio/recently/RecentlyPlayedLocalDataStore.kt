/*
 * Keeps a database table of recently played radio stations and reads it back as RadioInfo objects.
 * Writing flattens a station's fields, its ad settings and the current time in milliseconds into
 * one row of recently_played_radio. Reading queries that table with a row limit, maps the cursor
 * to RadioInfo, then swaps in the in-memory cached instance for any station the cache already
 * holds. lastUpdateTime is kept only in this object, starts at 0 and changes only when setData
 * writes a row.
 */
package com.lanretix.android.UtaPass.data.repository.radio.recently

import android.content.ContentValues
import com.lanretix.android.UtaPass.common.cache.MemorySingleObjectCache
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter
import com.lanretix.android.UtaPass.data.db.internal.model.RecentlyPlayedRadioTable
import com.lanretix.android.UtaPass.data.mapper.RadioMapper
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore

class RecentlyPlayedLocalDataStore(private val databaseAdapter: DatabaseAdapter,
                                   private val radioInfoCache: MemorySingleObjectCache<RadioInfo>,
                                   private val radioMapper: RadioMapper) : LocalDataStore<RadioInfo> {

    private var lastUpdateTime: Long = 0

    /**
     * Returns at most limit stations in the order the query gives; limit is built into the SQL
     * text rather than passed as an argument.
     */
    fun getRecentlyData(limit: Int): List<RadioInfo> {
        val cursor = RecentlyPlayedRadioTable.Cursor
                .wrap(databaseAdapter.database.query(
                        RecentlyPlayedRadioTable.SQL_GET_RECENTLY_PLAYED_DATA(limit), null))
        val radioEntityList = radioMapper.toRadioInfoList(cursor)
        // Prefer the cached instance of a station when one is held in memory
        return radioEntityList.map {
            // The cache is checked by station id, so a cached object (which may carry a fresher
            // program) replaces the row built from the database.
            if (radioInfoCache.idSet().contains(it.radioStation.id)) {
                radioInfoCache.get(it.radioStation.id)
            } else {
                it
            }
        }.apply { cursor.close() }
    }

    override fun setData(radioInfo: RadioInfo?) {
        // The safe calls also stop on a null radioInfo or a null station, so nothing is written
        // and lastUpdateTime is left unchanged.
        if (radioInfo?.radioStation?.id == null) {
            return
        }
        val contentValues = ContentValues()
        // The same timestamp is stored as played_time and returned by getLastUpdateTime, so both
        // always agree for the latest write.
        lastUpdateTime = System.currentTimeMillis()
        contentValues.put("radio_id", radioInfo.radioStation.id)
        contentValues.put("name", radioInfo.radioStation.name)
        contentValues.put("bw_logo_url", radioInfo.radioStation.bwLogoUrl)
        contentValues.put("streaming_url", radioInfo.radioStation.streamingUrl)
        contentValues.put("color_logo_url", radioInfo.radioStation.colorLogoUrl)
        contentValues.put("adswizz_server", radioInfo.radioStation.adBean.adswizzServer)
        contentValues.put("companion_zone_id", radioInfo.radioStation.adBean.companionZoneId)
        contentValues.put("fallback_zone_id", radioInfo.radioStation.adBean.fallbackZoneId)
        contentValues.put("category", radioInfo.radioStation.category)
        contentValues.put("played_time", lastUpdateTime)
        databaseAdapter.database.insertOrReplace("recently_played_radio", contentValues)
    }

    override fun getData(): RadioInfo? {
        return null
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun getLastUpdateTime(): Long {
        return lastUpdateTime
    }

    override fun clear() {
        // Only the table is emptied; lastUpdateTime keeps the time of the last write.
        databaseAdapter.database.clearTable("recently_played_radio")
    }
}
