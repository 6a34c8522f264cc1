/*
 * Turns the rows of an AnalysisFavoriteSongTable cursor into a list of AnalysisFavoriteSongInfo,
 * one item per row and in cursor order. The public function walks the cursor, and the private
 * helper reads the current row's columns into the constructor.
 */
package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.db.internal.model.AnalysisFavoriteSongTable
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongInfo

class AnalysisFavoriteSongMapper {

    companion object {

        fun toAnalysisFavoriteSongInfos(cursor: AnalysisFavoriteSongTable.Cursor?): List<AnalysisFavoriteSongInfo> {
            // A null or empty cursor returns before the cursor is moved, and the cursor is never
            // closed here, so closing it stays with the caller.
            if (cursor == null || cursor.count == 0) return emptyList()
            val list = mutableListOf<AnalysisFavoriteSongInfo>()

            // moveToFirst makes reading start at the first row whatever the cursor's earlier
            // position was; the do-while reads that row before advancing.
            if (cursor.moveToFirst()) {
                do {
                    list.add(toAnalysisFavoriteSongInfo(cursor))
                } while (cursor.moveToNext())
            }
            return list
        }

        /**
         * Arguments are positional, so the column order here must match the constructor's
         * parameter order, because swapping two String columns would still compile.
         */
        private fun toAnalysisFavoriteSongInfo(cursor: AnalysisFavoriteSongTable.Cursor): AnalysisFavoriteSongInfo {
            val action: String = cursor.action
            val songType: String = cursor.songType
            val songId: String = cursor.songId
            val songName: String = cursor.songName
            val artistName: String = cursor.artistName
            val albumName: String = cursor.albumName
            val module = cursor.module
            val moduleInfo = cursor.moduleInfo
            val playlistId = cursor.playlistId
            val payload = cursor.payload

            return AnalysisFavoriteSongInfo(
                action,
                songType,
                songId,
                songName,
                artistName,
                albumName,
                module,
                moduleInfo,
                playlistId,
                payload
            )
        }
    }
}
