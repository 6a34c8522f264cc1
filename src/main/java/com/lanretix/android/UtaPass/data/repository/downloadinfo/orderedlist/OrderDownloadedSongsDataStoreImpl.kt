/*
 * Keeps the order of downloaded songs as one row per track ID in a database table. count runs a
 * count query, and put rewrites the table from a list inside one execute block.
 */
package com.lanretix.android.UtaPass.data.repository.downloadinfo.orderedlist

import com.lanretix.android.UtaPass.common.util.DatabaseUtil
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter
import com.lanretix.android.UtaPass.data.db.execute
import com.lanretix.android.UtaPass.data.db.internal.model.OrderDownloadedSongsTable

internal class OrderDownloadedSongsDataStoreImpl(
    private val databaseAdapter: DatabaseAdapter
) : OrderDownloadedSongsDataStore {

    /**
     * Returns 0 when the query gives no cursor, so a missing result reads the same as an empty
     * table.
     */
    override fun count(): Int {
        val cursor = databaseAdapter.database
            .query(
                OrderDownloadedSongsTable.SQL_GET_COUNT,
                null
            ) ?: return 0
        val count = DatabaseUtil.cursorToInt(cursor)
        // The count is read out before the cursor is closed, and the cursor is closed on every
        // path where one exists.
        cursor.close()
        return count
    }

    override fun put(trackIds: List<Int>) {
        databaseAdapter.database.execute {
            // Replace the whole table with the given order
            clearTable(OrderDownloadedSongsTable.NAME)
            // Makes one row value per track ID, in list order. An empty list still clears the
            // table first.
            val contentValuesList = trackIds.map { OrderDownloadedSongsTable.Helper.createContentValue(it) }
            insert(OrderDownloadedSongsTable.NAME, contentValuesList)
        }
    }
}
