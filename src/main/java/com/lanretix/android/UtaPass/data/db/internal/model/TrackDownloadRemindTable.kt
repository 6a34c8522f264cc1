/*
 * Defines the pieces of the track_download_remind table: its name, a row-count query, its four
 * column names, a builder that packs one row into ContentValues, and a cursor wrapper that reads
 * those columns back as typed values. Helper writes and Cursor reads through the same Field names,
 * so changing a column name there keeps both sides aligned.
 */
package com.lanretix.android.UtaPass.data.db.internal.model

import android.content.ContentValues
import android.database.CursorWrapper

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder

class TrackDownloadRemindTable {

    companion object {
        @JvmStatic
        val NAME = "track_download_remind"

        @JvmStatic
        val SQL_GET_COUNT = SQLStringBuilder()
            .select(SQLStringBuilder.AggregateFunction.Count("*"))
            .from(NAME)
            .build()
    }

    object Field {
        val content_id = "content_id"
        val content_authority = "content_authority"
        val encrypted_song_id = "encrypted_song_id"
        val mime_type = "mime_type"
    }

    object Helper {
        fun createContentValue(mimeType: Int, contentId: String, contentAuthority: Int, encryptedSongId: String): ContentValues {
            val contentValues = ContentValues()
            contentValues.put(Field.mime_type, mimeType)
            contentValues.put(Field.content_id, contentId)
            contentValues.put(Field.content_authority, contentAuthority)
            contentValues.put(Field.encrypted_song_id, encryptedSongId)
            return contentValues
        }
    }

    class Cursor private constructor(cursor: android.database.Cursor): CursorWrapper(cursor) {
        companion object {
            /**
             * Returns null for a null cursor, so a query result can be passed straight through
             * without a check.
             */
            fun wrap(cursor: android.database.Cursor?): Cursor? {
                if (cursor == null) {
                    return null
                }
                return Cursor(cursor)
            }
        }

        /**
         * All four indexes are resolved once, at construction, so the wrapped cursor must already
         * carry these columns; a missing column gives -1.
         */
        private val CONTENT_AUTHORITY = this.getColumnIndex(Field.content_authority)
        private val CONTENT_ID = this.getColumnIndex(Field.content_id)
        private val ENCRYPTED_SONG_ID = this.getColumnIndex(Field.encrypted_song_id)
        private val MIME_TYPE = this.getColumnIndex(Field.mime_type)

        fun getContentAuthority(): Int {
            return this.getInt(CONTENT_AUTHORITY)
        }

        fun getContentId(): String {
            return this.getString(CONTENT_ID)
        }

        fun getEncryptedSongId(): String {
            return this.getString(ENCRYPTED_SONG_ID)
        }

        fun getMimeType(): Int {
            return this.getInt(MIME_TYPE)
        }
    }
}
