/*
 * Keeps a local table of re-download records, each keyed by a MyUta id and holding an encrypted
 * song id. Adding first queries for an existing row and inserts only when none is found. Listing
 * walks a cursor over all rows and collects their encrypted ids. Reset empties the table. All
 * three go through the same database adapter.
 */
package com.lanretix.android.UtaPass.data.repository.myuta

import android.database.Cursor
import com.lanretix.android.UtaPass.common.util.DatabaseUtil
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter
import com.lanretix.android.UtaPass.data.db.internal.model.ReDownloadMyUtaInfoTable

class ReDownloadedMyUtaInfoRepositoryImpl(private val databaseAdapter: DatabaseAdapter) :
    ReDownloadedMyUtaInfoRepository {

    override fun addMyUtaInfo(myUtaId: Long, encryptedSongId: String) {
        // check if is existed
        val db = databaseAdapter.database
        var rawCursor: Cursor? =
            db.query(ReDownloadMyUtaInfoTable.SQL_GET_REDOWNLOAD_MY_UTA(myUtaId), null)
        val cursor = ReDownloadMyUtaInfoTable.Cursor.wrap(rawCursor)

        // Avoid duplicate
        val existed = cursor == null || rawCursor!!.moveToFirst()
        DatabaseUtil.close(cursor)
        if (existed) {
            return
        }

        // insert
        val values =
            ReDownloadMyUtaInfoTable.Helper.createContentValue(myUtaId, encryptedSongId)
        databaseAdapter.database.insert(ReDownloadMyUtaInfoTable.NAME, values)
    }

    override fun getMyUtaInfoList(): List<String> {
        var rawCursor: Cursor? =
            databaseAdapter.database.query(ReDownloadMyUtaInfoTable.SQL_GET_REDOWNLOAD_MY_UTA_LIST(), null)
        val cursor = ReDownloadMyUtaInfoTable.Cursor.wrap(rawCursor)
        val list: MutableList<String> = ArrayList()
        // A null cursor or an empty result gives back an empty list rather than failing.
        if (cursor != null && rawCursor!!.moveToFirst()) {
            do {
                list.add(cursor.streamEncryptedId)
            } while (rawCursor!!.moveToNext())
        }
        DatabaseUtil.close(cursor)
        return list
    }

    override fun reset() {
        databaseAdapter.database.clearTable(ReDownloadMyUtaInfoTable.NAME)
        KKDebug.i("ReDownloadMyUtaRepository.clear")
    }
}
