/*
 * Keeps first shuffle song records in the first_shuffle_song table. Rows are identified by msno
 * and playlist_id and hold a song_id. Each method builds its content values or its where condition
 * from the given info and hands it to the database adapter.
 */
package com.lanretix.android.UtaPass.data.repository.firstsong

import android.content.ContentValues
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter
import com.lanretix.android.UtaPass.data.model.FirstShuffleSongInfo

class FirstShuffleSongLocalDataStoreImpl(private val databaseAdapter: DatabaseAdapter) :
        FirstShuffleSongLocalDataStore {

    override fun insert(firstShuffleSongInfo: FirstShuffleSongInfo) {
        firstShuffleSongInfo.apply {
            val insertValues = ContentValues()
            insertValues.put("msno", msno)
            insertValues.put("playlist_id", playlistId)
            insertValues.put("song_id", firstShuffleSongId)
            databaseAdapter.database.insert("first_shuffle_song", insertValues)
        }
    }

    /**
     * Changes only song_id, in every row whose msno and playlist_id both match. Rows for other
     * playlists of the same msno are left unchanged.
     */
    override fun updateSongID(firstShuffleSongInfo: FirstShuffleSongInfo) {
        firstShuffleSongInfo.apply {
            val values = ContentValues()
            values.put("song_id", firstShuffleSongId)

            val whereCondition = SQLStringBuilder.Condition.IsEqual("msno", msno)
                    .And(SQLStringBuilder.Condition.IsEqual("playlist_id", playlistId))

            databaseAdapter.database.update("first_shuffle_song", values, whereCondition.toString(), null)
        }
    }

    override fun clear() {
        databaseAdapter.database.clearTable("first_shuffle_song")
    }

    /**
     * Returns true when at least one row matches the given condition, whichever columns that
     * condition uses.
     */
    override fun isExist(whereClause: SQLStringBuilder.Condition): Boolean {
        return databaseAdapter.database.queryNumEntries("first_shuffle_song", whereClause.toString(), null) > 0L
    }
}
