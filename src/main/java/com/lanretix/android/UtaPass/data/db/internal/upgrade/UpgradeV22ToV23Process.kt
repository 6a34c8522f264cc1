/*
 * Adds the last_login table and then three TEXT columns on analysis_favorite_song for the
 * v22-to-v23 upgrade. onUpgrade has no error handling, so any exception reaches the caller. It
 * returns true whenever both steps finish.
 */
package com.lanretix.android.UtaPass.data.db.internal.upgrade

import android.database.sqlite.SQLiteDatabase

import com.lanretix.android.UtaPass.common.util.DatabaseUtil
import com.lanretix.android.UtaPass.common.util.DatabaseUtil.ColumnType
import com.lanretix.android.UtaPass.data.db.base.UpgradeProcess

class UpgradeV22ToV23Process : UpgradeProcess {
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int): Boolean {
        createTableLastLoginIfNotExists(db)
        updateTableAnalysisFavoriteSong(db)

        return true
    }

    private fun createTableLastLoginIfNotExists(database: SQLiteDatabase) {
        // IF NOT EXISTS makes this a no-op when the table is already there, and msno is its
        // primary key.
        database.execSQL("CREATE TABLE IF NOT EXISTS last_login (msno TEXT PRIMARY KEY NOT NULL,login_date INTEGER NOT NULL,uid TEXT,package_type INTEGER NOT NULL DEFAULT 0,license_due_date INTEGER NOT NULL DEFAULT 0,in_grace_period INTEGER NOT NULL DEFAULT 0);")
    }

    private fun updateTableAnalysisFavoriteSong(database: SQLiteDatabase) {
        "analysis_favorite_song".let { table ->
            DatabaseUtil.createColumnIfNotExists(database, table, "module", ColumnType.TEXT, "")
            DatabaseUtil.createColumnIfNotExists(database, table, "module_info", ColumnType.TEXT, "")
            DatabaseUtil.createColumnIfNotExists(database, table, "playlist_id", ColumnType.TEXT, "")
        }
    }
}
