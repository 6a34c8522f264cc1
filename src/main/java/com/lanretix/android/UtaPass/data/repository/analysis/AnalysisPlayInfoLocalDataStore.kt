/*
 * Stores play-analysis records as rows in the "analysis_play_info" table and reads them back.
 * setData is the only write path. It calls putAnalysisPlayInfoData, which fills empty fields of
 * the incoming object with defaults, normalises the module, and hands a fresh ContentValues to one
 * module-specific helper. That helper copies some fields and forces others to fixed values, and
 * the row is inserted before setData records lastUpdateTime. getAllAnalysisPlayInfo reads rows
 * back by mapping every row through AnalysisPlayInfoMapper, and isEmpty runs a count query.
 * getData returns null, and clear empties the table but leaves lastUpdateTime unchanged.
 */
package com.lanretix.android.UtaPass.data.repository.analysis

import android.content.ContentValues

import com.lanretix.android.UtaPass.common.util.DatabaseUtil
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter
import com.lanretix.android.UtaPass.data.db.internal.model.AnalysisPlayInfoTable
import com.lanretix.android.UtaPass.data.mapper.AnalysisPlayInfoMapper
import com.lanretix.android.UtaPass.data.model.AnalysisPlayInfo
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoModule
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoModuleInfo
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoSongType
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoSourceId
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoSourceType
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore

/**
 * Keeps no cache of rows; every read and write goes directly to databaseAdapter.database, so
 * lastUpdateTime is the only state held in memory.
 */
class AnalysisPlayInfoLocalDataStore(private val databaseAdapter: DatabaseAdapter) :
    LocalDataStore<AnalysisPlayInfo> {
    /**
     * Holds System.currentTimeMillis() taken at the end of the latest successful setData. It is 0
     * until the first write on this instance and is never persisted, so a new instance starts
     * again at 0.
     */
    private var lastUpdateTime: Long = 0
        private set
    /**
     * Returns the in-memory timestamp required by the LocalDataStore contract; nothing here reads
     * it from the database.
     */
    override fun getLastUpdateTime(): Long = lastUpdateTime

    /**
     * Mutates the caller's object in place, so after setData the caller's instance also holds the
     * filled-in defaults. Each of the thirteen checked fields is replaced only when it is exactly
     * empty, so a string of blanks is kept. payload, songName, artistName and albumName are not
     * checked and reach the helpers unchanged.
     */
    private fun checkAnalysisPlayInfoValid(analysisPlayInfo: AnalysisPlayInfo) {
        // Running before dispatch matters: an empty module becomes the DEFAULT module value, and
        // putAnalysisPlayInfoData then matches that value in its when.
        if (analysisPlayInfo.module.isEmpty()) {
            analysisPlayInfo.module = AnalysisPlayInfoModule.DEFAULT.value
        }
        // Five helpers ignore this field and write the DEFAULT value themselves, and
        // MYUTA_BEST_FIFTY writes "0". This fallback reaches the table only through the other
        // thirteen helpers, which copy moduleInfo.
        if (analysisPlayInfo.moduleInfo.isEmpty()) {
            analysisPlayInfo.moduleInfo = AnalysisPlayInfoModuleInfo.DEFAULT.value
        }

        // Only the SEARCH, ENTRANCE_RECENTLY_PLAY and YOU_MAY_ALSO_LIKE helpers copy moduleInfo2
        // into the row; every other helper writes "0" regardless of this value.
        if (analysisPlayInfo.moduleInfo2.isEmpty()) {
            analysisPlayInfo.moduleInfo2 = "0"
        }

        // Every helper writes the literal "0" to module_info3, so whatever this field holds, the
        // stored column is "0".
        if (analysisPlayInfo.moduleInfo3.isEmpty()) {
            analysisPlayInfo.moduleInfo3 = "0"
        }

        // moduleOrder is copied by nine helpers: DAILY_MIX, the entrance category, customized,
        // runway and spotlight helpers, MYUTA_BEST_FIFTY, TOP_CHART, WHATS_NEW and
        // YOU_MAY_ALSO_LIKE. The other ten store "0".
        if (analysisPlayInfo.moduleOrder.isEmpty()) {
            analysisPlayInfo.moduleOrder = "0"
        }
        if (analysisPlayInfo.songId.isEmpty()) {
            analysisPlayInfo.songId = "0"
        }
        // Every helper copies song_type from here except MY_UTA, which always stores the PREMIUM
        // value.
        if (analysisPlayInfo.songType.isEmpty()) {
            analysisPlayInfo.songType = AnalysisPlayInfoSongType.DEFAULT.value
        }
        // Copied by every helper except MYUTA_BEST_FIFTY, MY_UTA, PUSH and SONG_PAGE, which each
        // write a fixed source type instead.
        if (analysisPlayInfo.sourceType.isEmpty()) {
            analysisPlayInfo.sourceType = AnalysisPlayInfoSourceType.DEFAULT.value
        }
        if (analysisPlayInfo.sourceId.isEmpty()) {
            analysisPlayInfo.sourceId = AnalysisPlayInfoSourceId.DEFAULT.value
        }
        // All helpers copy playedAt, playlistPlayedAt, playedTime and songLength unchanged, so an
        // empty timing value is stored as "0". For example, a record with playedTime "" is
        // inserted with played_time "0" whatever its module.
        if (analysisPlayInfo.playedAt.isEmpty()) {
            analysisPlayInfo.playedAt = "0"
        }
        if (analysisPlayInfo.playlistPlayedAt.isEmpty()) {
            analysisPlayInfo.playlistPlayedAt = "0"
        }
        if (analysisPlayInfo.playedTime.isEmpty()) {
            analysisPlayInfo.playedTime = "0"
        }
        if (analysisPlayInfo.songLength.isEmpty()) {
            analysisPlayInfo.songLength = "0"
        }
    }

    /**
     * Always returns null. In this class, rows are read back only through getAllAnalysisPlayInfo.
     */
    override fun getData(): AnalysisPlayInfo? = null

    /**
     * Counts rows by running SQL_GET_COUNT and reading the single result as an Int through
     * DatabaseUtil.cursorToInt.
     */
    private val analysisPlayInfoCount: Int
        get() {
            // A null cursor from the query counts as 0 rows, which isEmpty then reports as an
            // empty table.
            val cursor = databaseAdapter.database.query(AnalysisPlayInfoTable.SQL_GET_COUNT, null)
                ?: return 0

            val count = DatabaseUtil.cursorToInt(cursor)
            // Closed once the count is read, so repeated isEmpty calls do not each leave an open
            // cursor.
            cursor.close()

            return count
        }

    // Any module starting with the entrance category prefix is treated as the entrance category
    private fun getModule(module: String): String =
        if (module.startsWith(AnalysisPlayInfoModule.ENTRANCE_CATEGORY.value)) {
            // Only the key used for dispatch is normalised; analysisPlayInfo.module itself is not
            // changed. Example: if ENTRANCE_CATEGORY's value is P, a module of P followed by any
            // suffix selects the entrance category branch, and that helper writes the bare
            // constant, so the suffix is not stored.
            AnalysisPlayInfoModule.ENTRANCE_CATEGORY.value
        } else module

    /**
     * Runs a new count query on every call; the result is not cached.
     */
    override fun isEmpty(): Boolean = analysisPlayInfoCount == 0

    /**
     * Builds and inserts exactly one row per call. Nothing here looks for an existing row, so two
     * setData calls with equal objects each reach insert.
     */
    private fun putAnalysisPlayInfoData(analysisPlayInfo: AnalysisPlayInfo) {
        // Starts empty. If the module matches none of the nineteen branches below, no helper fills
        // it and insert receives an empty ContentValues.
        val contentValues = ContentValues()
        // Must run before the when: the helpers copy fields directly from the object, so defaults
        // applied later would not reach contentValues.
        checkAnalysisPlayInfoValid(analysisPlayInfo)

        // Matches on the normalised module. Every branch passes the same contentValues to a helper
        // that writes all seventeen keys, so each row stored through a branch has the same set of
        // columns.
        when (getModule(analysisPlayInfo.module)) {
            AnalysisPlayInfoModule.YOU_MAY_ALSO_LIKE.value -> putYouMayAlsoLikePlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.DAILY_MIX.value -> putDailyMixPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            // Any module that starts with the entrance category prefix lands in this branch
            // because of getModule.
            AnalysisPlayInfoModule.ENTRANCE_CATEGORY.value -> putEntranceCategoryPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.SEARCH_CATEGORY.value -> putSearchCategoryPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.SEARCH.value -> putSearchPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.ENTRANCE_RUNWAY.value -> putEntranceRunwayPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.ENTRANCE_SPOTLIGHT.value -> putEntranceSpotlightPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.ENTRANCE_CUSTOMIZED.value -> putEntranceCustomizedPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.TOP_CHART.value -> putTopChartPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.WHATS_NEW.value -> putWhatsNewPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.LIBRARY.value -> putLibraryPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.LIKED.value -> putLikedPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.PLAY_HISTORY.value -> putPlayHistoryPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.PUSH.value -> putPushPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.MY_UTA.value -> putMyUtaPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.RELATED_PLAYLIST.value -> putRelatedPlaylistPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.SONG_PAGE.value -> putSongPagePlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.MYUTA_BEST_FIFTY.value -> putMyUtaBestFiftyPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
            AnalysisPlayInfoModule.ENTRANCE_RECENTLY_PLAY.value -> putRecentlyPlayInfoData(
                contentValues,
                analysisPlayInfo
            )
        }
        // The ContentValues keys are used as column names for this insert, so renaming a key in
        // any helper changes which column that value is written to.
        databaseAdapter.database.insert("analysis_play_info", contentValues)
    }

    override fun setData(analysisPlayInfo: AnalysisPlayInfo) {
        putAnalysisPlayInfoData(analysisPlayInfo)
        // Taken only after the insert returns, so if putAnalysisPlayInfoData throws,
        // lastUpdateTime keeps its previous value.
        lastUpdateTime = System.currentTimeMillis()
    }

    /**
     * Empties the table without resetting lastUpdateTime, so getLastUpdateTime still reports the
     * last write after a clear, while isEmpty reflects the cleared table.
     */
    override fun clear() {
        databaseAdapter.database.clearTable("analysis_play_info")
        KKDebug.i("analysisPlayInfo.clearAnalysisPlayInfo")
    }

    /**
     * Reads every row with SQL_GET_ALL_PLAYINFO_DATA and converts them through
     * AnalysisPlayInfoMapper; mapping finishes before the cursor is closed.
     */
    fun getAllAnalysisPlayInfo(): List<AnalysisPlayInfo> {
        val cursor = AnalysisPlayInfoTable.Cursor.wrap(
            databaseAdapter.database.query(
                AnalysisPlayInfoTable.SQL_GET_ALL_PLAYINFO_DATA, null
            )
        )
        val list = AnalysisPlayInfoMapper.toAnalysisPlayInfos(cursor)
        // The safe call is needed because the wrapped cursor is typed as nullable here; closing
        // after mapping means the mapper reads from an open cursor.
        cursor?.close()
        return list
    }

    /**
     * DAILY_MIX rows keep the caller's payload and module order, but always store module_info as
     * the DEFAULT value and module_info2 as "0", discarding whatever the caller set.
     */
    private fun putDailyMixPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put("module", AnalysisPlayInfoModule.DAILY_MIX.value)
            put("module_info", AnalysisPlayInfoModuleInfo.DEFAULT.value)
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", analysisPlayInfo.moduleOrder)
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", analysisPlayInfo.sourceType)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            // This helper and the YOU_MAY_ALSO_LIKE helper are the only two that store payload;
            // every other helper writes NULL to that column.
            put("payload", analysisPlayInfo.payload)
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * ENTRANCE_RECENTLY_PLAY keeps module_info and module_info2 from the object but stores
     * module_order as "0".
     */
    private fun putRecentlyPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo,
    ) {
        with(contentValues) {
            put("module", AnalysisPlayInfoModule.ENTRANCE_RECENTLY_PLAY.value)
            put("module_info", analysisPlayInfo.moduleInfo)
            put("module_info2", analysisPlayInfo.moduleInfo2)
            put("module_info3", "0")
            put("module_order", "0")
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", analysisPlayInfo.sourceType)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * Writes the bare ENTRANCE_CATEGORY constant as module, so any suffix the caller appended is
     * lost. module_info and module_order are copied and module_info2 is "0".
     */
    private fun putEntranceCategoryPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put("module", AnalysisPlayInfoModule.ENTRANCE_CATEGORY.value)
            put("module_info", analysisPlayInfo.moduleInfo)
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", analysisPlayInfo.moduleOrder)
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", analysisPlayInfo.sourceType)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * Same column mapping as the entrance category, runway and spotlight helpers; only the module
     * constant differs.
     */
    private fun putEntranceCustomizedPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put(
                "module",
                AnalysisPlayInfoModule.ENTRANCE_CUSTOMIZED.value
            )
            put("module_info", analysisPlayInfo.moduleInfo)
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", analysisPlayInfo.moduleOrder)
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", analysisPlayInfo.sourceType)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * Same column mapping as the entrance category helper, with module_info and module_order
     * copied; only the module constant differs.
     */
    private fun putEntranceRunwayPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put("module", AnalysisPlayInfoModule.ENTRANCE_RUNWAY.value)
            put("module_info", analysisPlayInfo.moduleInfo)
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", analysisPlayInfo.moduleOrder)
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", analysisPlayInfo.sourceType)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * Same mapping as the other entrance helpers except ENTRANCE_RECENTLY_PLAY: module_info and
     * module_order are copied and module_info2 is "0".
     */
    private fun putEntranceSpotlightPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put(
                "module",
                AnalysisPlayInfoModule.ENTRANCE_SPOTLIGHT.value
            )
            put("module_info", analysisPlayInfo.moduleInfo)
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", analysisPlayInfo.moduleOrder)
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", analysisPlayInfo.sourceType)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * LIBRARY copies module_info and both source fields but stores module_order as "0".
     */
    private fun putLibraryPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put("module", AnalysisPlayInfoModule.LIBRARY.value)
            put("module_info", analysisPlayInfo.moduleInfo)
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", "0")
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", analysisPlayInfo.sourceType)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * LIKED always stores module_info as DEFAULT and module_order as "0", so only the song,
     * source, timing and name fields come from the caller.
     */
    private fun putLikedPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put("module", AnalysisPlayInfoModule.LIKED.value)
            put("module_info", AnalysisPlayInfoModuleInfo.DEFAULT.value)
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", "0")
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", analysisPlayInfo.sourceType)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * MYUTA_BEST_FIFTY stores module_info as "0" rather than the DEFAULT enum value. It always
     * records source_type as EDITORIAL_PLAYLIST whatever the caller passed, while module_order and
     * source_id are copied.
     */
    private fun putMyUtaBestFiftyPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put("module", AnalysisPlayInfoModule.MYUTA_BEST_FIFTY.value)
            put("module_info", "0")
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", analysisPlayInfo.moduleOrder)
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put(
                "source_type",
                AnalysisPlayInfoSourceType.EDITORIAL_PLAYLIST.value
            )
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * MY_UTA overrides more columns than any other helper: song_type is always PREMIUM, and
     * source_id and source_type are always their DEFAULT values. Only the song id, timing and name
     * fields come from the object.
     */
    private fun putMyUtaPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put("module", AnalysisPlayInfoModule.MY_UTA.value)
            put("module_info", AnalysisPlayInfoModuleInfo.DEFAULT.value)
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", "0")
            put("song_id", analysisPlayInfo.songId)
            put("song_type", AnalysisPlayInfoSongType.PREMIUM.value)
            put("source_id", AnalysisPlayInfoSourceId.DEFAULT.value)
            put("source_type", AnalysisPlayInfoSourceType.DEFAULT.value)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * PLAY_HISTORY has the same shape as LIKED: module_info is DEFAULT, module_order is "0", and
     * the source fields are copied.
     */
    private fun putPlayHistoryPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo,
    ) {
        with(contentValues) {
            put("module", AnalysisPlayInfoModule.PLAY_HISTORY.value)
            put("module_info", AnalysisPlayInfoModuleInfo.DEFAULT.value)
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", "0")
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", analysisPlayInfo.sourceType)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * PUSH copies module_info and source_id but always stores source_type as DEFAULT and
     * module_order as "0".
     */
    private fun putPushPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put("module", AnalysisPlayInfoModule.PUSH.value)
            put("module_info", analysisPlayInfo.moduleInfo)
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", "0")
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", AnalysisPlayInfoSourceType.DEFAULT.value)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * RELATED_PLAYLIST copies module_info and both source fields; module_order is stored as "0".
     */
    private fun putRelatedPlaylistPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put(
                "module",
                AnalysisPlayInfoModule.RELATED_PLAYLIST.value
            )
            put("module_info", analysisPlayInfo.moduleInfo)
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", "0")
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", analysisPlayInfo.sourceType)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * SEARCH_CATEGORY matches the SEARCH helper except that module_info2 is always "0" here.
     */
    private fun putSearchCategoryPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put("module", AnalysisPlayInfoModule.SEARCH_CATEGORY.value)
            put("module_info", analysisPlayInfo.moduleInfo)
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", "0")
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", analysisPlayInfo.sourceType)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * SEARCH is one of three helpers that keep module_info2 from the object; module_order is
     * stored as "0".
     */
    private fun putSearchPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put("module", AnalysisPlayInfoModule.SEARCH.value)
            put("module_info", analysisPlayInfo.moduleInfo)
            put("module_info2", analysisPlayInfo.moduleInfo2)
            put("module_info3", "0")
            put("module_order", "0")
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", analysisPlayInfo.sourceType)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * SONG_PAGE, like PUSH, always stores source_type as DEFAULT while keeping the caller's
     * source_id; module_order is "0".
     */
    private fun putSongPagePlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put("module", AnalysisPlayInfoModule.SONG_PAGE.value)
            put("module_info", analysisPlayInfo.moduleInfo)
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", "0")
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", AnalysisPlayInfoSourceType.DEFAULT.value)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * TOP_CHART copies module_info and module_order and uses the same column mapping as WHATS_NEW.
     */
    private fun putTopChartPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put("module", AnalysisPlayInfoModule.TOP_CHART.value)
            put("module_info", analysisPlayInfo.moduleInfo)
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", analysisPlayInfo.moduleOrder)
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", analysisPlayInfo.sourceType)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * WHATS_NEW has the same mapping as TOP_CHART apart from the module constant.
     */
    private fun putWhatsNewPlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put("module", AnalysisPlayInfoModule.WHATS_NEW.value)
            put("module_info", analysisPlayInfo.moduleInfo)
            put("module_info2", "0")
            put("module_info3", "0")
            put("module_order", analysisPlayInfo.moduleOrder)
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", analysisPlayInfo.sourceType)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            putNull("payload")
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }

    /**
     * YOU_MAY_ALSO_LIKE always stores module_info as DEFAULT but copies module_info2, module_order
     * and payload from the object.
     */
    private fun putYouMayAlsoLikePlayInfoData(
        contentValues: ContentValues,
        analysisPlayInfo: AnalysisPlayInfo
    ) {
        with(contentValues) {
            put(
                "module",
                AnalysisPlayInfoModule.YOU_MAY_ALSO_LIKE.value
            )
            put("module_info", AnalysisPlayInfoModuleInfo.DEFAULT.value)
            put("module_info2", analysisPlayInfo.moduleInfo2)
            put("module_info3", "0")
            put("module_order", analysisPlayInfo.moduleOrder)
            put("song_id", analysisPlayInfo.songId)
            put("song_type", analysisPlayInfo.songType)
            put("source_id", analysisPlayInfo.sourceId)
            put("source_type", analysisPlayInfo.sourceType)
            put("played_at", analysisPlayInfo.playedAt)
            put("playlist_play_at", analysisPlayInfo.playlistPlayedAt)
            put("played_time", analysisPlayInfo.playedTime)
            put("song_length", analysisPlayInfo.songLength)
            put("payload", analysisPlayInfo.payload)
            put("song_name", analysisPlayInfo.songName)
            put("artist_name", analysisPlayInfo.artistName)
            put("album_name", analysisPlayInfo.albumName)
        }
    }
}
