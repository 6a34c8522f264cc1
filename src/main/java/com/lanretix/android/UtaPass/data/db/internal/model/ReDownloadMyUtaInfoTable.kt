/*
 * Describes the redownload_my_uta_info table: its name and two columns, queries for one track's
 * rows or all rows, ContentValues for inserting a row, and a cursor wrapper. Queries are
 * functions, so each call builds a new SQL string. The wrapper can only be made through wrap,
 * which maps a null cursor to null. Each getter reads the row the cursor is currently on.
 */
package com.lanretix.android.UtaPass.data.db.internal.model

import android.content.ContentValues
import android.database.CursorWrapper
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder

class ReDownloadMyUtaInfoTable {
    companion object {
        @get:JvmName("NAME")
        @JvmStatic
        val NAME = "redownload_my_uta_info"

        /**
         * Selects every column of rows whose track_index_id equals the given id.
         */
        @JvmStatic
        fun SQL_GET_REDOWNLOAD_MY_UTA(sdcard_track_info_id: Long) =
            SQLStringBuilder()
                .select("*")
                .from(NAME)
                .where(
                    SQLStringBuilder.Condition.IsEqual(
                        ReDownloadMyUtaInfoTable.Field.track_index_id,
                        sdcard_track_info_id
                    )
                )
                .build()

        @JvmStatic
        fun SQL_GET_REDOWNLOAD_MY_UTA_LIST() =
            SQLStringBuilder()
                .select("*")
                .from(NAME)
                .build()
    }

    object Field {
        @get:JvmName("track_index_id")
        @JvmStatic
        val track_index_id = "track_index_id"

        @get:JvmName("stream_encrypted_id")
        val stream_encrypted_id = "stream_encrypted_id"
    }

    object Helper {
        @JvmStatic
        fun createContentValue(
            track_index_id: Long,
            streamEncryptedId: String
        ): ContentValues {
            return ContentValues().apply {
                // The track id is stored as a Long value.
                put(Field.track_index_id, track_index_id)
                put(Field.stream_encrypted_id, streamEncryptedId)
            }
        }
    }

    class Cursor private constructor(cursor: android.database.Cursor) : CursorWrapper(cursor) {
        /**
         * The other table's constant holds the same text, "track_index_id", so this resolves this
         * table's column.
         */
        private val TRACK_INDEX_ID =
            getColumnIndex(OrderDownloadedSongsTable.Field.track_index_id)
        private val STREAM_ENCRYPTED_ID =
            getColumnIndex(Field.stream_encrypted_id)

        val trackIndexId: Int
            get() = getInt(TRACK_INDEX_ID)
        val streamEncryptedId: String
            get() = getString(STREAM_ENCRYPTED_ID)

        companion object {
            // A null cursor yields null instead of a wrapper; any other cursor is wrapped as is.
            fun wrap(cursor: android.database.Cursor?): ReDownloadMyUtaInfoTable.Cursor? {
                if (cursor == null) return null
                return ReDownloadMyUtaInfoTable.Cursor(cursor)
            }
        }
    }
}
