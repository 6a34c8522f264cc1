/*
 * Rebuilds AnalysisPlayInfo records from an AnalysisPlayInfoTable cursor, one record per row in
 * cursor order. toAnalysisPlayInfos walks the rows from the first, and toAnalysisPlayInfo copies
 * each column of the current row onto a new record.
 */
package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.db.internal.model.AnalysisPlayInfoTable
import com.lanretix.android.UtaPass.data.model.AnalysisPlayInfo

object AnalysisPlayInfoMapper {

    fun toAnalysisPlayInfos(cursor: AnalysisPlayInfoTable.Cursor?): List<AnalysisPlayInfo> {
        // Null or empty input gives an empty list without moving the cursor, and the cursor is
        // left open for the caller to close.
        if (cursor == null || cursor.count == 0) return emptyList()
        val list = mutableListOf<AnalysisPlayInfo>()

        if (cursor.moveToFirst()) {
            do {
                list.add(toAnalysisPlayInfo(cursor))
            } while (cursor.moveToNext())
        }
        return list
    }

    private fun toAnalysisPlayInfo(cursor: AnalysisPlayInfoTable.Cursor): AnalysisPlayInfo {
        // A new instance is made for each row so that records share no state; run assigns every
        // column onto it, with isFirst read through getIsFirst.
        val trackInfoModel = AnalysisPlayInfo()

        trackInfoModel.run {
            module = cursor.module
            moduleInfo = cursor.moduleInfo
            moduleInfo2 = cursor.moduleInfo2
            moduleInfo3 = cursor.moduleInfo3
            moduleOrder = cursor.moduleOrder
            songId = cursor.songId
            songType = cursor.songType
            sourceId = cursor.sourceId
            sourceType = cursor.sourceType
            playedAt = cursor.playedAt
            playlistPlayedAt = cursor.playlistPlayedAt
            playedTime = cursor.playedTime
            songLength = cursor.songLength
            isFirst = cursor.getIsFirst()
            payload = cursor.payload
            songName = cursor.songName
            artistName = cursor.artistName
            albumName = cursor.albumName
        }

        return trackInfoModel
    }
}
