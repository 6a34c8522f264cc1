/*
 * Names the first_shuffle_song table and its three columns, and wraps a cursor so the current row
 * is read by property. Column indexes are looked up once, when the wrapper is built, so the query
 * must select these columns before wrapping. A column the query lacks resolves to -1.
 */
package com.lanretix.android.UtaPass.data.db.internal.model

import android.database.CursorWrapper

object FirstShuffleSongTable {
    const val NAME = "first_shuffle_song"

    class Field {
        companion object {
            const val msno = "msno"
            const val playlist_id = "playlist_id"
            const val song_id = "song_id"
        }
    }

    class Cursor(cursor: android.database.Cursor) : CursorWrapper(cursor) {
        private val MSNO_INDEX = getColumnIndex(Field.msno)
        private val PLAYLIST_ID = getColumnIndex(Field.playlist_id)
        private val SONG_ID = getColumnIndex(Field.song_id)

        val playlistId: String
            get() = getString(PLAYLIST_ID)

        val songId: String
            get() = getString(SONG_ID)

        val  msno: String
        get() = getString(MSNO_INDEX)
    }
}
