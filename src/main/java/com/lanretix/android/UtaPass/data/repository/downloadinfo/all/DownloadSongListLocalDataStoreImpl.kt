/*
 * Stores the queue of tracks waiting to download in the TrackDownloadRemindTable, so the queue can
 * be read back later. Rows are written in bulk from TrackProperty values, read back through
 * PlaylistDataMapper, counted, deleted one at a time by encrypted song id, or cleared together.
 */
package com.lanretix.android.UtaPass.data.repository.downloadinfo.all

import android.content.ContentValues
import android.database.Cursor

import com.lanretix.android.UtaPass.common.util.DatabaseUtil
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter
import com.lanretix.android.UtaPass.data.db.execute
import com.lanretix.android.UtaPass.data.db.internal.model.TrackDownloadRemindTable
import com.lanretix.android.UtaPass.data.mapper.PlaylistDataMapper
import com.lanretix.android.UtaPass.data.model.library.TrackProperty

class DownloadSongListLocalDataStoreImpl(private val databaseAdapter: DatabaseAdapter) :
    DownloadSongListLocalDataStore {
    override fun get(): List<TrackProperty> {
        // The wrapped cursor can be null, which is why it is closed with a safe call below.
        val cursor = TrackDownloadRemindTable.Cursor.wrap(
            databaseAdapter.database.query(
                SQLStringBuilder()
                    .select("*")
                    .from(TrackDownloadRemindTable.NAME)
                    .build(),
                null
            )
        )
        // The mapper reads rows from the cursor, so the mapping has to finish before the cursor is
        // closed.
        val result = PlaylistDataMapper.toTrackProperties(cursor)
        cursor?.close()
        return result
    }

    override fun put(trackProperties: List<TrackProperty>) {
        databaseAdapter.database.execute {
            val values = ArrayList<ContentValues>(trackProperties.size)
            for (trackProperty in trackProperties) {
                // The table stores the mime type's numeric code, not the mime type object.
                val encodedMimeType = trackProperty.mimeType.mimeTypeCode
                values.add(
                    TrackDownloadRemindTable.Helper.createContentValue(
                        encodedMimeType, trackProperty.contentId,
                        trackProperty.contentAuthority, trackProperty.encryptedSongId
                    )
                )
            }
            // All rows are built first and then passed to a single insert call for the whole list;
            // an empty list passes no rows.
            insert(TrackDownloadRemindTable.NAME, values)
        }
    }

    override fun clear() {
        databaseAdapter.database.clearTable(TrackDownloadRemindTable.NAME)
    }

    override fun count(): Int {
        val cursor = databaseAdapter.database.query(
            TrackDownloadRemindTable.SQL_GET_COUNT,
            null
        )
        // A null cursor counts as 0; otherwise the first value is read and the cursor is closed
        // after that read.
        val count = cursor?.let {
            DatabaseUtil.cursorToInt(it).also { _ ->
                cursor.close()
            }
        } ?: 0
        return count
    }

    override fun delete(encryptedId: String) {
        databaseAdapter.database.execute {
            // The id is bound to the "?" placeholder rather than joined into the SQL string, and
            // only rows with that encrypted_song_id are removed.
            delete(TrackDownloadRemindTable.NAME, "${TrackDownloadRemindTable.Field.encrypted_song_id} = ?", arrayOf(encryptedId))
        }
    }
}
