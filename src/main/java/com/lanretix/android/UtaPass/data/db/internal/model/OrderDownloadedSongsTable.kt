/*
 * Names the order_downloaded_song table and its single track_index_id column. It builds
 * ContentValues for a row, wraps nullable cursors, and holds a ready-made COUNT(*) query over the
 * table.
 */
package com.lanretix.android.UtaPass.data.db.internal.model

import android.content.ContentValues
import android.database.CursorWrapper
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder

class OrderDownloadedSongsTable {
    object Field {
        /**
         * Together these make Java call this as a static method,
         * OrderDownloadedSongsTable.Field.track_index_id().
         */
        @get:JvmName("track_index_id")
        @JvmStatic
        val track_index_id = "track_index_id"
    }

    object Helper {
        fun createContentValue(track_index_id: Int): ContentValues {
            return ContentValues().apply {
                put(Field.track_index_id, track_index_id)
            }
        }
    }

    /**
     * The constructor is private, so instances come only from wrap, which turns a null cursor into
     * null.
     */
    class Cursor private constructor(cursor: android.database.Cursor) : CursorWrapper(cursor) {
        private val TRACK_INDEX_ID = getColumnIndex(Field.track_index_id)

        val trackIndexId: Int
            get() = getInt(TRACK_INDEX_ID)

        companion object {
            fun wrap(cursor: android.database.Cursor?): Cursor? {
                if (cursor == null) {
                    return null
                }
                return Cursor(cursor)
            }
        }
    }

    companion object {
        @get:JvmName("NAME")
        @JvmStatic
        val NAME = "order_downloaded_song"

        /**
         * Built once when the companion is initialized. NAME is declared above it, so it is
         * already set when used here.
         */
        @JvmStatic
        val SQL_GET_COUNT = SQLStringBuilder()
            .select(SQLStringBuilder.AggregateFunction.Count("*"))
            .from(NAME)
            .build()
    }
}
